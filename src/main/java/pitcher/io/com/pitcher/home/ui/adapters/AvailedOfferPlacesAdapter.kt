/*
 * Shows availed-offer places in a RecyclerView, where any null entry in items is drawn as a
 * loading row instead of a place. getItemViewType picks type 1 or PROGRESS_VIEW_TYPE for each
 * position, onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills the
 * row and wires its clicks. Row taps and favourite-icon taps go to the FavouriteCallbacks
 * listener. The favourite toggle acts only while a network connection is reported.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.common.model.FavouriteItemData
import pitcher.io.com.pitcher.binding.AvailedOfferPlaceBinding
import pitcher.io.com.pitcher.binding.ProgressBarBinding
import pitcher.io.com.pitcher.home.callback.FavouriteCallbacks
import pitcher.io.com.pitcher.home.foryou.ProgressViewHolder
import pitcher.io.com.pitcher.home.model.foryou.AvailedOfferPlaceItem
import pitcher.io.com.pitcher.util.ContextUtils

class AvailedOfferPlacesAdapter(var items: ArrayList<AvailedOfferPlaceItem?>?, private val listener: FavouriteCallbacks) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class AvailedOfferViewHolder(val offerAvailedPlaceBinding: AvailedOfferPlaceBinding) :
        BindingViewHolder<AvailedOfferPlaceItem, FavouriteCallbacks>(offerAvailedPlaceBinding)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is AvailedOfferViewHolder -> {
                // Captured by the click lambdas below; the listeners are replaced on every bind,
                // so a recycled holder always reports its latest item.
                val item = items?.get(position)
                // One FavouriteItemData per bind, reused and overwritten by every tap on this row
                // until it is bound again.
                val favouriteItemData = FavouriteItemData()
                holder.itemView.setOnClickListener {
                    listener?.onItemClicked(item?.placeId)

                }
                holder.itemView.findViewById<ImageView>(R.id.checkbox_fav).setOnClickListener {
                    // Without a connection the tap is ignored and the icon keeps its state.
                    if (ContextUtils.isNetworkAvailable(PitcherApplication.appContext)) {

                        // Computed from the state before the flip below, so it matches the new
                        // icon: an unselected icon gives isFavourited true and then becomes
                        // selected.
                        favouriteItemData.isFavourited = !holder.itemView.findViewById<ImageView>(R.id.checkbox_fav).isSelected
                        holder.itemView.findViewById<ImageView>(R.id.checkbox_fav).isSelected = !holder.itemView.findViewById<ImageView>(R.id.checkbox_fav).isSelected
                        favouriteItemData.placeId = item?.placeId

                        // The last argument is read after the flip, so it is the new favourite
                        // state.
                        listener?.onFavouriteToggled(
                            item?.placeId ?: null,
                            favouriteItemData,
                            item,
                            holder.itemView.findViewById<ImageView>(R.id.checkbox_fav).isSelected
                        )
                    }
                }
                // executePendingBindings applies the item at once, so a recycled row does not
                // briefly show its previous place.
                holder.offerAvailedPlaceBinding.item = item
                holder.offerAvailedPlaceBinding.executePendingBindings()
            }

            is ProgressViewHolder ->
                holder.showProgress()

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val bindingHolder: BindingViewHolder<*, *>

        // These cases must mirror the values returned by getItemViewType; any other type throws.
        bindingHolder = when (viewType) {
            1 -> {
                val bindingItem = DataBindingUtil.inflate<AvailedOfferPlaceBinding>(
                    inflater,
                    R.layout.item_availed_offer_place,
                    parent,
                    false
                )
                AvailedOfferViewHolder(bindingItem)
            }
            PROGRESS_VIEW_TYPE -> {
                val bindingItem = DataBindingUtil.inflate<ProgressBarBinding>(
                    inflater,
                    R.layout.item_progress,
                    parent,
                    false
                )
                ProgressViewHolder(bindingItem)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
        return bindingHolder
    }


    // A null entry stands for the loading row
    override fun getItemViewType(position: Int): Int {
        return if (items?.get(position) == null)
            PROGRESS_VIEW_TYPE
        else
            1

    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so RecyclerView never asks getItemViewType about a
        // position in a null list.
        return if (items != null) items!!.size else 0
    }

    companion object {

        private var PROGRESS_VIEW_TYPE = 2

    }

}
