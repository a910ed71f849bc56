/*
 * Feeds a RecyclerView with trending places, where a null entry in items stands for a loading row.
 * getItemViewType maps each position to type 1 for a place or to PROGRESS_VIEW_TYPE for null,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Taps on a row
 * and on its favourite icon go to the FavouriteListener passed to the constructor.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.PlaceItemBinding
import pitcher.io.com.pitcher.binding.ProgressBarBinding
import pitcher.io.com.pitcher.common.model.FavouriteItemData
import pitcher.io.com.pitcher.home.foryou.ProgressViewHolder
import pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem
import pitcher.io.com.pitcher.home.model.trendingplaces.TrendingPlacesItem
import pitcher.io.com.pitcher.util.ContextUtils

class TrendingPlacesAdapter(var items: ArrayList<TrendingPlacesItem?>?,
                            private val listener: FavouriteListener) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    companion object {
        private var PROGRESS_VIEW_TYPE = 2
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BindingViewHolder<*, *>

        if (viewHolder is TrendingPlacesViewHolder) {
            val viewHolder = viewHolder
            // Typed as PlaceItem so the binding and the listener calls work through the shared
            // interface.
            val item: PlaceItem? = items?.get(position)
            val c: FavouriteListener? = listener
            // A new object is made on each bind, so state from a recycled row never carries over
            // to the next item.
            var favouriteItem = FavouriteItemData()

            viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (c != null) {
                        c.onPlaceClicked(item?.getId())
                    }
                }
            })

            viewHolder.itemView.findViewById<ImageView>(R.id.checkbox_fav).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // When offline, a tap leaves the icon and isFavourited unchanged, but the
                    // listener below is still called with the current state.
                    if (ContextUtils.isNetworkAvailable(PitcherApplication.getAppContext())) {
                        // Flips the selection; for example, an unselected icon becomes selected
                        // and isFavourited becomes true.
                        favouriteItem.isFavourited = !viewHolder.itemView.findViewById<ImageView>(R.id.checkbox_fav).isSelected
                        viewHolder.itemView.findViewById<ImageView>(R.id.checkbox_fav).isSelected = !viewHolder.itemView.findViewById<ImageView>(R.id.checkbox_fav).isSelected
                    }
                    favouriteItem.placeId = item?.getId()
                    if (c != null) {
                        c.onFavouriteChanged(item, favouriteItem, viewHolder.itemView.findViewById<ImageView>(R.id.checkbox_fav).isSelected)                    }
                }
            })
            viewHolder.binding.place = item
            // Applies the binding at once, so the row shows the new item before it is drawn
            // instead of on a later frame.
            viewHolder.binding.executePendingBindings()
        } else if (viewHolder is ProgressViewHolder) {
            viewHolder.showProgress()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolder: BindingViewHolder<*, *>
        // Type 1 is a place row; any type other than this and PROGRESS_VIEW_TYPE throws an
        // exception.
        if (viewType == 1) {
            val binding = DataBindingUtil.inflate<PlaceItemBinding>(layoutInflater, R.layout.item_trending_places, parent, false)
            viewHolder = TrendingPlacesViewHolder(binding)
        } else if (viewType == PROGRESS_VIEW_TYPE) {
            val binding = DataBindingUtil.inflate<ProgressBarBinding>(layoutInflater, R.layout.item_progress, parent, false)
            viewHolder = ProgressViewHolder(binding)
        } else
            throw IllegalArgumentException("Invalid view type")

        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // Null entries become progress rows, so appending null to items shows a loading indicator.
        return if (items?.get(position) == null) PROGRESS_VIEW_TYPE else 1
    }

    override fun getItemCount(): Int {
        // Null placeholder entries are counted too, so each progress row takes a position.
        return (if (items != null) items!!.size else 0)
    }

    inner class TrendingPlacesViewHolder(trendingPlacesBinding: PlaceItemBinding): BindingViewHolder<PlaceItem, FavouriteListener>(trendingPlacesBinding) {
        val binding = trendingPlacesBinding
    }

    /**
     * Gets row taps with the place id, and favourite taps with the item, a FavouriteItemData
     * holding its id, and the icon's selected state after the tap.
     */
    interface FavouriteListener {
        fun onPlaceClicked(placeId: String?)
        fun onFavouriteChanged(placeItemData: PlaceItem?, favouriteItemData: FavouriteItemData?, isChecked: Boolean)
    }
}
