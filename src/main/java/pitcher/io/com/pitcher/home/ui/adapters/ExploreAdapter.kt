/*
 * Builds the Explore screen as a list with one header row followed by one row per deal. The header
 * row holds a featured-offers pager and a horizontal "latest" list, and nested listener classes
 * pass their events on to the shared FeaturedCallbacks. The size of itemTypes sets how many
 * leading rows are headers, and getItemCount, getItemViewType, toDealIndex and the deal binding
 * all subtract or add it, so they must change together. exploreResponse is read again on every
 * bind, so a new value shows up only in rows that are bound after it is set.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.EntityType
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.EventListItemBinding
import pitcher.io.com.pitcher.binding.HomeFragmentBinding
import pitcher.io.com.pitcher.binding.ProgressBarBinding
import pitcher.io.com.pitcher.home.callback.FeaturedActionCallbacks
import pitcher.io.com.pitcher.home.callback.FeaturedCallbacks
import pitcher.io.com.pitcher.home.foryou.ProgressViewHolder
import pitcher.io.com.pitcher.home.model.adapteritems.EventItem
import pitcher.io.com.pitcher.home.model.explore.DealsItem
import pitcher.io.com.pitcher.home.model.explore.ExploreResponse
import pitcher.io.com.pitcher.home.model.explore.FeaturedItem

/**
 * The adapter to host the layout of Explore screen
 *
 * @property exploreResponse the explore response to display
 * @property listener the callback to be triggered on Featured items in the list
 */
class ExploreAdapter(var exploreResponse: ExploreResponse?, private val listener: FeaturedCallbacks) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the view type of each leading header row in order; with its single DEALS_HEADER entry,
     * deal index 0 sits at adapter position 1.
     */
    private val itemTypes = arrayListOf(DEALS_HEADER)

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder switches on; any other id
     * makes onCreateViewHolder throw IllegalArgumentException.
     */
    companion object {
        private const val DEALS_HEADER = 0
        private const val ITEM = 1
        private var progressViewType = 2
    }

    inner class DealsHeaderViewHolder(val binding: HomeFragmentBinding) : BindingViewHolder<ExploreResponse,
            FeaturedCallbacks>(binding) {

        /**
         * Adapts the pager's FeaturedActionCallbacks to FeaturedCallbacks, forwarding a details
         * request as onFeaturedSelected with the same item.
         */
        inner class FeaturedListener(private val listener: FeaturedCallbacks?): FeaturedActionCallbacks {

            override fun onFeaturedDetails(item: FeaturedItem?) {
                listener?.onFeaturedSelected(item)
            }

            override fun onFeaturedBooked(entity_id: String?, title: String?, image: String?, entity_type: String?, booked: Boolean) {
            }
        }

        /**
         * Given to the AvailedOfferAdapter of the latest list; an error message is forwarded
         * unchanged to onFeaturedOpen.
         */
        inner class EventItemListener(private val listener: FeaturedCallbacks?) : PlaceEventListener {

            override fun onEventChanged(item: EventItem?, position: Boolean) {
                if (listener != null && item != null) {
                    item.getId()
                }
            }

            override fun onError(message: String?) {
                listener?.onFeaturedOpen(message)
            }
        }
    }

    inner class DealsViewHolder(val binding: EventListItemBinding) : BindingViewHolder<ExploreResponse, FeaturedCallbacks>(binding) {

        /**
         * Forwards the clicked deal's id, or null if the item is null, to onFeaturedShare.
         */
        inner class DealClickListener(private val item: DealsItem?, private val holder: DealsViewHolder,
                                      private val position: Int, private val listener: FeaturedCallbacks?) : View.OnClickListener {

            override fun onClick(v: View?) {
                listener?.onFeaturedShare(item?.getId())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            DEALS_HEADER -> {
                val binding = DataBindingUtil.inflate<HomeFragmentBinding>(inflater, R.layout.item_explore_deals_header, parent, false)
                DealsHeaderViewHolder(binding)
            }

            ITEM -> {
                val binding = DataBindingUtil.inflate<EventListItemBinding>(inflater, R.layout.item_explore_deals, parent, false)
                DealsViewHolder(binding)
            }

            progressViewType -> {
                val binding = DataBindingUtil.inflate<ProgressBarBinding>(inflater, R.layout.item_progress, parent, false)
                ProgressViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException for any holder that is not a BindingViewHolder.
        val viewHolder = holder as BindingViewHolder<*, *>

        when (viewHolder) {
            is DealsHeaderViewHolder -> {
                val dealsHeaderViewHolder = viewHolder
                val explore = exploreResponse

                dealsHeaderViewHolder.binding.setHomeHandler(listener)

                // A new pager adapter is built on each header bind, and it receives the featured
                // list even when that list is null.
                dealsHeaderViewHolder.binding.dealsViewPager.adapter = FeaturedOffersPagerAdapter(dealsHeaderViewHolder.FeaturedListener(listener), explore?.response?.featured, EntityType.getDeal())

                // Tabs are linked to the pager only for two or more featured items, so a single
                // offer gets no page indicator.
                if (explore?.response?.featured != null && explore.response?.featured!!.size > 1) {
                    dealsHeaderViewHolder.binding.dealsPagerTab.setupWithViewPager(dealsHeaderViewHolder.binding.dealsViewPager)
                }

                // The pager collapses to zero_dp when the featured list is null or empty, and
                // otherwise takes dimen_253dp.
                dealsHeaderViewHolder.binding.dealsViewPager.layoutParams.height = if (explore?.response?.featured.isNullOrEmpty()) {
                    dealsHeaderViewHolder.binding.dealsViewPager.context.resources.getDimension(R.dimen.zero_dp).toInt()
                } else {
                    dealsHeaderViewHolder.binding.dealsViewPager.context.resources.getDimension(R.dimen.dimen_253dp).toInt()
                }

                // When latest is null the see-all visibility is left as it was; otherwise it shows
                // only for 5 or more items, so 4 items hide it.
                if (explore?.response?.latest != null) {
                    dealsHeaderViewHolder.binding.seeAllText.visibility = if (explore.response?.latest?.size!! >= 5) View.VISIBLE
                    else View.GONE
                }

                // Bind recycler view
                dealsHeaderViewHolder.binding.latestRecyclerView.layoutManager = LinearLayoutManager(dealsHeaderViewHolder.binding.latestRecyclerView.context, LinearLayoutManager.HORIZONTAL,
                        false)
                // The latest list is bound to the same latest data that decides the see-all
                // visibility above.
                dealsHeaderViewHolder.binding.latestRecyclerView.adapter = AvailedOfferAdapter(explore?.response?.latest, dealsHeaderViewHolder.EventItemListener(listener), EntityType.getDeal())
            }

            is DealsViewHolder -> {
                val dealsViewHolder = viewHolder
                val explore = exploreResponse
                val callbacks = listener

                // Deals start after the header rows. With the single header in itemTypes, adapter
                // position 3 maps to deals index 2. This uses the position argument, not the
                // holder's current adapter position.
                val itemPos = position - itemTypes.size

                // A null deals list ends the bind early and leaves the row unbound; an itemPos
                // outside the list throws IndexOutOfBoundsException.
                val item = (explore?.response?.deals ?: return).get(itemPos)

                dealsViewHolder.itemView.setOnClickListener(dealsViewHolder.DealClickListener(item, dealsViewHolder, itemPos, callbacks))

                // The padding is 10dp on the left, top and right, with half of it at the bottom;
                // if 10dp is 25 px, the bottom gets 12 px by integer division.
                val padding = dealsViewHolder.itemView.context.resources.getDimension(R.dimen.dimen_10dp).toInt()
                dealsViewHolder.itemView.setPadding(padding, padding, padding, (padding / 2))

                dealsViewHolder.binding.eventItem = item
                dealsViewHolder.binding.executePendingBindings()
            }

            is ProgressViewHolder -> viewHolder.showProgress()
        }
    }

    /**
     * Converts an adapter position to an index in the deals list, skipping the headers
     */
    fun toDealIndex(position: Int): Int {
        return position - itemTypes.size
    }

    /**
     * Returns null when the response or the deals list is null; for a header position the index is
     * negative, and get throws.
     */
    fun getItem(position: Int) = exploreResponse?.response?.deals?.get(toDealIndex(position))

    /**
     * With 4 deals there are 1 + 4 = 5 rows; with no deals list there is only the header row.
     */
    override fun getItemCount(): Int = (itemTypes.size + (exploreResponse?.response?.deals?.size ?: 0))

    /**
     * Position 0 gives DEALS_HEADER; at position 2 with 3 deals, deal index 1 exists, so the
     * result is ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < itemTypes.size)
            return itemTypes[position]

        // Only a null response or null deals list yields progressViewType; an index outside a
        // non-null list throws instead.
        val eventResponse = exploreResponse?.response?.deals?.get(toDealIndex(position)) ?: return progressViewType
        return ITEM
    }
}
