/*
 * Shows newly opened places in a RecyclerView, drawing each null entry in items as a loading row.
 * getItemViewType maps a position to type 1 or PROGRESS_VIEW_TYPE, onCreateViewHolder inflates the
 * layout for that type, and onBindViewHolder binds the item and sets its click handlers. Taps are
 * reported through the nested NewlyOpenedListener. Favourite changes happen only while a network
 * connection is reported.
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
import pitcher.io.com.pitcher.binding.NewlyOpenedItemBinding
import pitcher.io.com.pitcher.binding.ProgressBarBinding
import pitcher.io.com.pitcher.home.foryou.ProgressViewHolder
import pitcher.io.com.pitcher.home.model.newlyopened.NewlyOpenedItem
import pitcher.io.com.pitcher.util.ContextUtils

class NewlyOpenedAdapter(var items: ArrayList<NewlyOpenedItem?>?, private val listener: NewlyOpenedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class NewlyOpenedViewHolder(val newlyOpenedBinding: NewlyOpenedItemBinding)
        : BindingViewHolder<NewlyOpenedItem, NewlyOpenedListener>(newlyOpenedBinding)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is NewlyOpenedViewHolder -> {
                // Read once per bind and captured by both click lambdas below.
                val item = items?.get(position)
                holder.itemView.setOnClickListener {
                    listener?.onItemClicked(item?.id)
                }
                holder.itemView.findViewById<ImageView>(R.id.checkbox_favorite).setOnClickListener {
                    // With no connection the tap does nothing.
                    if (ContextUtils.isNetworkAvailable(PitcherApplication.appContext)) {
                        // The icon is flipped first, so the selected state read afterwards is the
                        // new favourite state.
                        holder.itemView.findViewById<ImageView>(R.id.checkbox_favorite).isSelected = !holder.itemView.findViewById<ImageView>(R.id.checkbox_favorite).isSelected
                        // The listener is called before the item's favouriteStatus is updated, so
                        // inside the callback the item still holds the old value.
                        listener?.onItemFavouriteChanged(item, holder.itemView.findViewById<ImageView>(R.id.checkbox_favorite).isSelected)
                        if (item != null) {
                            item.favouriteStatus = holder.itemView.findViewById<ImageView>(R.id.checkbox_favorite).isSelected
                        }
                    }
                }
                holder.newlyOpenedBinding.item = item
                holder.newlyOpenedBinding.executePendingBindings()
            }

            is ProgressViewHolder ->
                holder.showProgress()

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val bindingHolder: BindingViewHolder<*, *>

        // Type 1 is a place row and PROGRESS_VIEW_TYPE is a loading row; any other value throws.
        bindingHolder = when (viewType) {
            1 -> {
                val bindingItem = DataBindingUtil.inflate<NewlyOpenedItemBinding>(inflater, R.layout.item_newly_opened, parent, false)
                NewlyOpenedViewHolder(bindingItem)
            }
            PROGRESS_VIEW_TYPE -> {
                val bindingItem = DataBindingUtil.inflate<ProgressBarBinding>(inflater, R.layout.item_progress, parent, false)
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
        // A null list yields zero rows.
        return if (items != null) items!!.size else 0
    }

    /**
     * Implemented by the host to receive row taps, given as item ids, and favourite changes, given
     * with the new state.
     */
    interface NewlyOpenedListener {
        fun onItemFavouriteChanged(item: NewlyOpenedItem?, isFavourite: Boolean)
        fun onItemClicked(id: String?)

    }


    companion object {

        private var PROGRESS_VIEW_TYPE = 2

    }


}
