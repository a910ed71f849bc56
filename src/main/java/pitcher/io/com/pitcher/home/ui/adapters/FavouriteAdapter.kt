/*
 * Shows a list of favourite places in a RecyclerView, using a progress row as the placeholder for
 * any entry whose name is null or empty. getItemViewType picks the row kind from the data,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder fills item
 * rows and attaches three click actions. The owning FavouriteListFragment is the only
 * collaborator: it starts activities, supplies strings and its child fragment manager, and
 * receives the remove callback. The public items list is read at bind and click time.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.base.ConfirmDialogFragment
import pitcher.io.com.pitcher.binding.FavouriteItemBinding
import pitcher.io.com.pitcher.binding.ProgressBarBinding
import pitcher.io.com.pitcher.home.model.favourite.FavouriteItem
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity
import pitcher.io.com.pitcher.home.ui.explore.FavouriteListFragment

/**
 * items may be null, and every reader treats null as an empty list.
 */
class FavouriteAdapter private constructor(var items: MutableList<FavouriteItem>?, private val listener: FavouriteListFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private var VIEW_TYPE_PROGRESS = 1
    }

    constructor(listener: FavouriteListFragment): this(mutableListOf<FavouriteItem>(), listener) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                // The !! throws if data binding returns no binding for the layout.
                val binding: FavouriteItemBinding? = DataBindingUtil.inflate(inflater, R.layout.item_favourite, parent, false)
                FavouriteViewHolder(binding!!)
            }
            VIEW_TYPE_PROGRESS -> {
                val binding: ProgressBarBinding? = DataBindingUtil.inflate(inflater, R.layout.item_progress, parent, false)
                ProgressViewHolder(binding!!)
            }

            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is FavouriteViewHolder) {
            // With a null list, item is null and the row binds null.
            val item = items?.get(position)
            holder.itemFavouriteBinding.favouriteItem = item
            holder.itemFavouriteBinding.executePendingBindings()
            holder.itemFavouriteBinding.txtNavigate.setOnClickListener{
                // If locationData is null, toString yields the text "null", so the URI becomes
                // "google.navigation:q=null,null"; with 52.5 and 13.4 it becomes
                // "google.navigation:q=52.5,13.4".
                val destLat = item?.locationData?.latitude.toString()
                val destLng = item?.locationData?.longtitude.toString()
                val uri: Uri = Uri.parse("google.navigation:q=${destLat},${destLng}")
                val mapIntent = Intent(Intent.ACTION_VIEW, uri)
                // Setting the package limits the intent to the Google Maps app instead of any
                // handler of the URI.
                mapIntent.setPackage("com.google.android.apps.maps")
                listener.startActivity(mapIntent)
            }
            
            holder.itemFavouriteBinding.txtRemove.setOnClickListener{
                // The position is read at click time, so it reflects moves since binding; it
                // shadows onBindViewHolder's position parameter.
                val position = holder.getAdapterPosition()
                val callback = FavouriteListFragment.RemoveFavouriteCallback(listener, item, position)
                val confirmDialog = ConfirmDialogFragment.newInstance(callback, listener.getString(R.string.remove_fav_dialog_msg), listener.getString(R.string.remove_fav_dialog_title))
                confirmDialog.show(listener.childFragmentManager, "")
                (listener.activity as HomeActivity).addFragment(confirmDialog)
            }

            holder.itemFavouriteBinding.parentContainer.setOnClickListener {
                // The fragment is told before the details screen opens; the final true is passed
                // to showPlaceDetails.
                listener.prepareForNavigation()
                Navigator.showPlaceDetails(listener.requireActivity(), item?.id, true)
            }

        } else if (holder is ProgressViewHolder) {
                // Visibility is set on every bind, so a recycled progress row always shows its
                // spinner.
                holder.itemBinding.progressBar.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return items?.size?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return when {

            // A name of null or "" gives the progress type, and "Cafe" gives the item type.
            items?.get(position)?.name.isNullOrEmpty() -> {
                VIEW_TYPE_PROGRESS
            }

            else -> VIEW_TYPE_ITEM
        }
    }

    /**
     * Gives the same count as getItemCount.
     */
    fun getSize() = items?.size?: 0


    inner class FavouriteViewHolder(val itemFavouriteBinding: FavouriteItemBinding): RecyclerView.ViewHolder(itemFavouriteBinding.root){

    }

    inner class ProgressViewHolder(val itemBinding: ProgressBarBinding): RecyclerView.ViewHolder(itemBinding.root){

    }

}
