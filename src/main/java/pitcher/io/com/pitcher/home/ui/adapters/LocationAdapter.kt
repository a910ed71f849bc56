/*
 * Shows a list of locations, binding each entry to a tag view and reporting taps on that view to
 * the selection listener. A null list gives an empty adapter, and null entries are bound and
 * passed on as they are.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.binding.LocationItemBinding
import pitcher.io.com.pitcher.home.model.adapteritems.LocationItem

class LocationAdapter(private val locations: List<LocationItem?>?,
                      private val onItemClickListener: LocationSelectionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = locations?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val categoryBinding = DataBindingUtil.inflate<LocationItemBinding>(LayoutInflater.from(parent.context), R.layout.item_location_view, parent, false)
        return LocationViewHolder(categoryBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LocationViewHolder
        val item = locations?.get(position)
        viewHolder.binding.item = item
        viewHolder.binding.tagView.setOnClickListener {
            // The position is read when the tap happens rather than when the row is bound, so the
            // listener gets the entry now at this holder's place even after items move.
            onItemClickListener.onLocationSelected(locations?.get(viewHolder.adapterPosition))
        }
        viewHolder.binding.executePendingBindings()
    }


    inner class LocationViewHolder(locationBinding: LocationItemBinding) : RecyclerView.ViewHolder(locationBinding.root) {
        val binding = locationBinding
    }
}
