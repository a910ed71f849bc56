/*
 * Feeds a RecyclerView of latest deals in which a null entry stands for a loading row.
 * getItemViewType picks the progress type for null entries and the item type otherwise.
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then either binds the deal and
 * its click handler or starts the progress indicator. Taps are reported to the listener as the
 * deal's id and name.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.EventItemBinding
import pitcher.io.com.pitcher.home.foryou.ProgressViewHolder
import pitcher.io.com.pitcher.home.model.adapteritems.EventItem
import pitcher.io.com.pitcher.home.model.latestdeals.LatestDealsItems

class LatestDealsAdapter(var items: ArrayList<LatestDealsItems?>?, private val listener: LatestDealClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts with no list, so the count stays zero until items is assigned.
     */
    constructor(listener: LatestDealClickListener) : this(null, listener)

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (type) {
            VIEW_TYPE_ITEM ->
                LatestDealViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_latest_deals, parent, false))
            VIEW_TYPE_PROGRESS ->
                ProgressViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_progress, parent, false))
            else ->
                throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BindingViewHolder<*, *>
        when (viewHolder) {
            is LatestDealViewHolder -> {
                // Non-null entries must be EventItem instances, or this cast throws
                // ClassCastException; the item is captured here, so a tap reports the entry bound
                // at this point.
                val item = items?.get(position) as EventItem?
                viewHolder.itemView.setOnClickListener {
                    listener.onItemSelected(item?.getId(), item?.getName())
                }
                viewHolder.binding.item = item
                viewHolder.binding.executePendingBindings()
            }
            is ProgressViewHolder -> viewHolder.showProgress()
        }
    }


    /**
     * With a list such as [deal, deal, null], the last position maps to VIEW_TYPE_PROGRESS (2) and
     * the others to VIEW_TYPE_ITEM (1).
     */
    override fun getItemViewType(position: Int): Int =
            if (items?.get(position) == null) VIEW_TYPE_PROGRESS else VIEW_TYPE_ITEM

    inner class LatestDealViewHolder(latestDealsBinding: EventItemBinding) : BindingViewHolder<EventItem, LatestDealClickListener>(latestDealsBinding) {
        val binding = latestDealsBinding
    }

    interface LatestDealClickListener {
        fun onItemSelected(itemId: String?, name: String?)
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_PROGRESS = 2
    }
}
