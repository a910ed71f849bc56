/*
 * Lists places as cards in a RecyclerView and reports the id of a tapped card to the click
 * listener. Each card layout is inflated through data binding and given its place in
 * onBindViewHolder. executePendingBindings then applies the new values at once, before the row is
 * drawn.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.binding.PlaceCardBase
import pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem

class PlaceAdapter(private val places: List<PlaceItem>?,
                   private val listener: OnPlaceClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = places?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val categoryBinding = DataBindingUtil.inflate<PlaceCardBase>(LayoutInflater.from(parent.context), R.layout.item_handpicked, parent, false)
        return PlaceViewHolder(categoryBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PlaceViewHolder
        val item = places?.get(position)
        // The listener is set again on every bind, replacing the one left from the holder's
        // earlier use, and reports the id of the place bound here.
        viewHolder.itemView.setOnClickListener {
            listener.onPlaceSelected(item?.getId())
        }
        viewHolder.binding.place = item
        viewHolder.binding.executePendingBindings()
    }

    inner class PlaceViewHolder(offerBinding: PlaceCardBase) : RecyclerView.ViewHolder(offerBinding.root) {
        val binding = offerBinding
    }

    interface OnPlaceClickListener {
        fun onPlaceSelected(placeId: String?)
    }
}
