/*
 * Builds the explore places list. Position 0 is a header holding a featured carousel and a
 * horizontal trending strip. Each later row shows two places side by side. All content is read
 * from exploreResponse at bind time. Row count and view types are derived from the size of its
 * places list and from null entries in that list. Clicks and bookings reach the single
 * FeaturedBookingCallbacks listener through small inner adapter classes that tag where the event
 * came from. The two fav-status methods change items in place and return the item's index within
 * its own list.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AppConfig
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.HomePlacesBinding
import pitcher.io.com.pitcher.binding.PlacePairBinding
import pitcher.io.com.pitcher.binding.ProgressBarBinding
import pitcher.io.com.pitcher.home.callback.FeaturedActionCallbacks
import pitcher.io.com.pitcher.home.callback.FeaturedBookingCallbacks
import pitcher.io.com.pitcher.home.foryou.ProgressViewHolder
import pitcher.io.com.pitcher.home.model.adapteritems.EventItem
import pitcher.io.com.pitcher.home.model.explore.ExploreResponse
import pitcher.io.com.pitcher.home.model.explore.FeaturedItem
import pitcher.io.com.pitcher.home.model.explore.PlacesItem

class ExplorePlacesAdapter(var exploreResponse: ExploreResponse?,
                      private val listener: FeaturedBookingCallbacks) :
        RecyclerView.Adapter<BindingViewHolder<*, *>>() {

    /**
     * Holds the view types of the leading rows. Only HEADER is added, so its size is 1 and place
     * rows start at adapter position 1.
     */
    private val itemTypes = ArrayList<Int>();

    init {
        itemTypes.add(HEADER);

    }

    companion object {
        private val HEADER = 0;
        private val ITEM_TYPE_ONE = 1;
        private var progressViewType = 2
    }


    override fun onBindViewHolder(holder: BindingViewHolder<*, *>, position: Int) {
        if (holder is HeaderViewHolder) {
            val exploreData = exploreResponse;
            holder.binding.places = listener;
            // A new pager adapter is built on every header bind. Featured items are flagged as
            // place items first.
            holder.binding.placesViewpager.adapter = FeaturedOffersPagerAdapter(
                holder.CarouselListenerAdapter(listener),
                markAsPlaceItems(exploreData?.response?.featured),
                AppConfig.EntityType.place);

            // A null or empty featured list collapses the pager to zero_dp height. Otherwise it
            // uses dimen_253dp.
            if (exploreData?.response?.featured.isNullOrEmpty()) {
                holder.binding.placesViewpager.layoutParams.height = holder.binding.placesViewpager.context.resources.getDimension(R.dimen.zero_dp).toInt()
            } else {
                holder.binding.placesViewpager.layoutParams.height = holder.binding.placesViewpager.context.resources.getDimension(R.dimen.dimen_253dp).toInt()
            }
            // This block runs only when featured is non-null, so a null list leaves the carousel
            // container's visibility untouched.
            exploreData?.response?.featured?.apply {
                if (this.size == 0) {
                    holder.binding.carouselContainer.visibility = View.GONE;
                }
                // The tab indicator is attached only when there is more than one page to move
                // between.
                if (this.size > 1) {
                    holder.binding.placesPagerTab.setupWithViewPager(holder.binding.placesViewpager);

                }
                // Setting the limit to the item count keeps every featured page retained rather
                // than recreated while swiping.
                holder.binding.placesViewpager.offscreenPageLimit = this.size

            }
            // As above, a null trending list skips these visibility changes.
            exploreData?.response?.trending?.apply {
                if (this.size == 0) {
                    holder.binding.trendingPlacesContainer.visibility = View.GONE;
                    holder.binding.trendingRecyclerView.visibility=View.GONE;
                }
                // "See all" appears only with five or more trending items. For example, 4 items
                // hides it and 5 shows it.
                if (this.size >= 5) {
                    holder.binding.seeAll.visibility = View.VISIBLE;
                } else {
                    holder.binding.seeAll.visibility = View.GONE
                }
            }

            holder.binding.trendingRecyclerView.layoutManager = LinearLayoutManager(holder.binding.trendingRecyclerView.context, LinearLayoutManager.HORIZONTAL, false);
            holder.binding.trendingRecyclerView.adapter = AvailedOfferAdapter(exploreData?.response?.trending, holder.TrendingListenerAdapter(listener), AppConfig.EntityType.place);
        } else if (holder is ItemViewHolder) {
            val exploreData = exploreResponse;
            val itemListener = listener;
            // For example, adapter position 3 gives index (3 - 1) * 2 = 4. That row binds
            // places[4] on the left and places[5] on the right when it exists.
            val index = toPlaceIndex(holder.adapterPosition);
            exploreData?.response?.places?.apply places@{
                val place = this[index];
                holder.binding.place = place;
                holder.binding.leftItem.root.setOnClickListener(holder.LeftItemClickListener(place, holder, index, itemListener));
                // With an odd count the last row has no partner. For example, with 5 places the
                // row at index 4 fails 5 > 5 and clears secondaryPlace.
                if (this.size > index + 1) {
                    val rightPlace = this[index + 1];
                    holder.binding.secondaryPlace = rightPlace;
                    holder.binding.rightItem.root.setOnClickListener(holder.RightItemClickListener(rightPlace, holder, index, itemListener));
                } else {
                    holder.binding.secondaryPlace = null
                }
            }
        } else if (holder is ProgressViewHolder) {
            holder.showProgress()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context);
        val viewHolder: BindingViewHolder<*, *>;
        if (viewType == HEADER) {
            val binding: HomePlacesBinding = DataBindingUtil.inflate(inflater, R.layout.item_explore_places_header, parent, false);
            viewHolder = HeaderViewHolder(binding);
        } else if (viewType == ITEM_TYPE_ONE) {
            val binding: PlacePairBinding = DataBindingUtil.inflate(inflater, R.layout.item_for_you_hand_picked, parent, false);
            viewHolder = ItemViewHolder(binding);
        } else if (viewType == progressViewType) {
            val binding: ProgressBarBinding = DataBindingUtil.inflate(inflater, R.layout.item_progress, parent, false);
            viewHolder = ProgressViewHolder(binding);
        } else {
            // Only the three types produced by getItemViewType are expected here.
            throw IllegalArgumentException("Invalid view type")
        }
        return viewHolder;
    }

    override fun getItemCount(): Int {

        // The header count plus one row per pair of places, rounded up. For example, 5 places
        // gives 1 + ceil(2.5) = 4 rows. A null or empty places list gives the header alone.
        return itemTypes.size + Math.ceil((exploreResponse?.response?.places?.size ?: 0) / 2.0).toInt();
    }

    override fun getItemViewType(position: Int): Int {
        if (position < itemTypes.size) return itemTypes[position];
        val index = toPlaceIndex(position);
        // A null entry at a row's first index turns that row into a progress row instead of a
        // place pair.
        val place = exploreResponse?.response?.places?.get(index);
        return if (place == null) progressViewType else ITEM_TYPE_ONE;
    }

    /**
     * Its nested classes translate carousel and trending callbacks into calls on
     * FeaturedBookingCallbacks.
     */
    inner class HeaderViewHolder(val binding: HomePlacesBinding) : BindingViewHolder<ExploreResponse, FeaturedBookingCallbacks>(binding) {

        inner class CarouselListenerAdapter(private val listener: FeaturedBookingCallbacks?) : FeaturedActionCallbacks {

            override fun onFeaturedDetails(item: FeaturedItem?) {
                listener?.onFeaturedClicked(item)
            }

            override fun onFeaturedBooked(eventId: String?, city: String?, dealName: String?, restaurantId: String?, isBooked: Boolean) {
                // Booking from the carousel is reported with the source tag "tray_carousel".
                listener?.onEventBooked(eventId, city, dealName, restaurantId, isBooked, "tray_carousel");
            }

        }

        inner class TrendingListenerAdapter(private val listener: FeaturedBookingCallbacks?) : PlaceEventListener {

            override fun onEventChanged(event: EventItem?, isBooked: Boolean) {
                // Trending bookings are unpacked from the EventItem and tagged
                // "tray_trending_places". A null event passes nulls for every field.
                listener?.onEventBooked(event?.getId(), event?.getRestaurantCity(), event?.getName(), event?.getCity(), isBooked, "tray_trending_places");
            }

            override fun onError(s: String?) {
                listener?.onPlaceClicked(s)
            }

        }
    }

    inner class ItemViewHolder(val binding: PlacePairBinding) : BindingViewHolder<ExploreResponse, FeaturedBookingCallbacks>(binding) {
        /**
         * Both click listeners report only the clicked item's placeId. A null item reports a null
         * id.
         */
        inner class LeftItemClickListener(private val item: PlacesItem?, private val itemHolder: ItemViewHolder, private val index: Int, private val listener: FeaturedBookingCallbacks?) : View.OnClickListener {

            override fun onClick(v: View?) {
                listener?.onPlaceClicked(item?.placeId);
            }
        }

        inner class RightItemClickListener(private val item: PlacesItem?, private val itemHolder: ItemViewHolder, private val index: Int, private val listener: FeaturedBookingCallbacks?) : View.OnClickListener {

            override fun onClick(v: View?) {
                listener?.onPlaceClicked(item?.placeId);
            }
        }


    }

    /**
     * Finds the first trending entry whose placeId equals the argument and sets its favStatus in
     * place. It returns that entry's index in the trending list, not an adapter position. It
     * returns -1 when trending is null or empty or no id matches.
     */
    fun updateTrendingFavStatus(favStatus: Boolean?, placeId: String?): Int? {

        exploreResponse?.response?.trending?.let {
            if (this.exploreResponse?.response?.trending?.isNotEmpty() == true) {
                this.exploreResponse?.response?.trending?.let {
                    for (trending in it) {
                        if (trending?.placeId == placeId) {
                            trending?.favStatus = favStatus;
                            return this.exploreResponse?.response?.trending?.indexOf(trending);
                        }
                    }
                }
            }
        }
        return -1;
    }


    /**
     * Same search as the trending version, run over featured items, setting favouriteStatus
     * instead.
     */
    fun updateFeaturedFavStatus(favStatus: Boolean?, placeId: String?): Int? {
        exploreResponse?.response?.featured?.let {
            if (this.exploreResponse?.response?.featured?.isNotEmpty() == true) {
                this.exploreResponse?.response?.featured?.let {
                    for (featured in it) {
                        if (featured?.placeId == placeId) {
                            featured?.favouriteStatus = favStatus;
                            return this.exploreResponse?.response?.featured?.indexOf(featured);
                        }
                    }
                }
            }
        }
        return -1;
    }

    // Every row after the header items shows two places, so a row maps to twice its offset.
    fun toPlaceIndex(apdapterPosition: Int) = (apdapterPosition - itemTypes.size) * 2;

    /**
     * Flags every non-null featured item as a place item in place and returns the same list. A
     * null list is returned unchanged.
     */
    private fun markAsPlaceItems(list: List<FeaturedItem>?): List<FeaturedItem>? {
        list?.forEach {
            it?.isPlaceItem = true;
        }
        return list;
    }

}
