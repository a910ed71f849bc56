/*
 * Shows a nullable list of DishItem rows in a RecyclerView. Each row uses the item_dish layout
 * through data binding. onCreateViewHolder wraps the inflated MenuItemBinding in a DishViewHolder,
 * and onBindViewHolder casts the holder back to reach that binding. It then hands the binding the
 * dish image, the place id, the holder's adapter position and the shared PitcherOfferView
 * listener.
 */
package pitcher.io.com.pitcher.placedetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.binding.MenuItemBinding
import pitcher.io.com.pitcher.placedetails.view.PitcherOfferView
import pitcher.io.com.pitcher.placedetails.model.DishItem

class DishAdapter(private val dishes: List<DishItem>?, private val placeId: String?, private val listener: PitcherOfferView?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on every holder coming from onCreateViewHolder; a holder of any other
        // type would throw ClassCastException.
        val holder = holder as DishViewHolder
        val dish = dishes?.get(position)
        holder.binding.label = dish?.dishImage
        holder.binding.drinkId = placeId
        holder.binding.description = holder.adapterPosition
        holder.binding.itemActions = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding : MenuItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_dish, parent, false)
        return DishViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so onBindViewHolder is never asked to read from it.
        return dishes?.size?:0
    }

    class DishViewHolder(val binding: MenuItemBinding) : RecyclerView.ViewHolder(binding.root)

}
