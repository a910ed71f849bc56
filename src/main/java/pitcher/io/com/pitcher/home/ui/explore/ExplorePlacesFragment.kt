/*
 * Shows the explore places screen. It requests page 1 of the explore feed through HomeViewModel,
 * observes exploreResult, and in handleResponse either builds a fresh ExplorePlacesAdapter,
 * appends a later page, or shows an error state. loadMore, AppendPlacesRunnable and handleResponse
 * share paging state: loadMore sets isLastPage to true while a later page is loading, which makes
 * handleResponse append instead of rebuild, and the runnable clears it again. Retry and event tag
 * 3 reset currentPage, isLoadingMore and isLastPage, so the next response rebuilds the list.
 */
package pitcher.io.com.pitcher.home.ui.explore

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.app.AppConfig
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.common.model.FavouriteItemData
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.common.model.RxEvents
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.custom.PitchersLinearLayoutManager
import pitcher.io.com.pitcher.binding.ExplorePlacesBinding
import pitcher.io.com.pitcher.home.callback.FeaturedBookingCallbacks
import pitcher.io.com.pitcher.home.di.HomeViewModel
import pitcher.io.com.pitcher.home.model.explore.ExploreResponse
import pitcher.io.com.pitcher.home.model.explore.FeaturedItem
import pitcher.io.com.pitcher.home.ui.adapters.AvailedOfferAdapter
import pitcher.io.com.pitcher.home.ui.adapters.ExplorePlacesAdapter
import pitcher.io.com.pitcher.home.ui.adapters.FeaturedOffersPagerAdapter
import pitcher.io.com.pitcher.util.ContextUtils

/**
 * Adapter rows report place clicks, favourite toggles, banner taps and see-all taps back through
 * the FeaturedBookingCallbacks methods below.
 */
class ExplorePlacesFragment : BaseFragment(), FeaturedBookingCallbacks {

    lateinit var binding: ExplorePlacesBinding
    lateinit var placesView: View

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var adapter: ExplorePlacesAdapter? = null
    /**
     * Total from the pagination block of a first-page response; stays 0 until one arrives, and
     * loadMore stops paging once the adapter's place count equals it.
     */
    private var totalItems: Int = 0;
    /**
     * 1-based page counter, advanced only by loadMore and reset to 1 by setupViews, retry and
     * event tag 3.
     */
    private var currentPage: Int = 1


    /**
     * Each access goes through ViewModelProviders for this fragment, which returns the same
     * HomeViewModel instance while the fragment lives, so repeated calls share one state.
     */
    val homeViewModel: HomeViewModel
        get() = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)

    override fun getViewModel(): BaseViewModel {
        return homeViewModel;
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_explore_places, container, false)
        placesView = binding.root
        return placesView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.errorLayout.retryButton.setOnClickListener(RetryClickListener(this))
        binding.recyclerView.layoutManager = PitchersLinearLayoutManager(context)
        setupPagination(binding.recyclerView)
    }

    override fun setupViews() {
        super.setupViews()
        // Clearing the stored result before observing makes the observer's first delivery null,
        // which is skipped, so an older response is not rendered again before the fresh page-1
        // load.
        homeViewModel.exploreResult.value = null
        homeViewModel.exploreResult.observe(viewLifecycleOwner, Observer {
            it?.let { handleResponse(this, it) }
        })
        currentPage = 1
        homeViewModel.loadExplore(AppConfig.getInstance(), currentPage, false)
    }

    /**
     * A null error clears the error layout; executePendingBindings applies the change at once
     * rather than on the next frame.
     */
    private fun showError(netError: NetworkError?) {
        binding.error = netError
        binding.executePendingBindings()
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        // Any event that is not an RxEvents throws ClassCastException here.
        val eventData = event as RxEvents
        when (eventData.mEventTag) {
            // Tag 3 forces a full reload: with isLastPage false, the response rebuilds the adapter
            // instead of appending.
            3 -> {
                currentPage = 1
                isLoadingMore = false
                isLastPage = false
                homeViewModel.loadExplore(AppConfig.getInstance(), currentPage, false)
            }

            // Tag 11 carries a FavouriteItemData; only the trending status in an existing adapter
            // is updated, and nothing happens before the first page has built one.
            11 -> {
                adapter?.let {
                    val favouriteData = eventData.mData
                    if (favouriteData is FavouriteItemData) {
                        it.updateTrendingFavStatus(favouriteData.isFavourited, favouriteData.placeId)
                    }
                }
            }
        }
    }

    class RetryClickListener(val fragment: ExplorePlacesFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Retry resets paging exactly as event tag 3 does, also after a page that failed.
            fragment.isLoadingMore = false;
            fragment.isLastPage = false
            fragment.currentPage = 1
            fragment.homeViewModel.loadExplore(AppConfig.getInstance(), fragment.currentPage, false)
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.container.visibility = View.GONE
    }

    override fun showProgress(message: String?) {
        super.showProgress(message)
        binding.container.visibility = View.VISIBLE
    }

    override fun onPlaceClicked(id: String?) {
        prepareForNavigation()
        Navigator.showPlaceDetails(activity, id, true)
    }

    override fun onEventBooked(placeId: String?, city: String?, placeName: String?, placeCategory: String?, isFav: Boolean, trayType: String?) {
        // Offline, nothing is tracked or sent and only the network dialog is shown.
        if (ContextUtils.isNetworkAvailable(requireActivity())) {

            val firebaseBundleProperties = Bundle()
            firebaseBundleProperties.putString("name", placeName)
            firebaseBundleProperties.putString("location", placeCategory)
            firebaseBundleProperties.putString("city", city)

            if (isFav) {
//              add to favourites
                AnalyticsTracker.trackEvent("favourite_added", firebaseBundleProperties)
            } else {
//              remove from favourites
                AnalyticsTracker.trackEvent("favourite_removed", firebaseBundleProperties)
            }
            homeViewModel.addFavourite(placeId)
            adapter?.let {
                if (trayType == "tray_carousel") {
                    val index = it.updateTrendingFavStatus(isFav, placeId)
                    // The header row at position 0 holds the carousel and trending trays
                    val headerVh = binding.recyclerView.findViewHolderForAdapterPosition(0)
                    // An index of -1 skips the view update, and null is treated as position 0; for
                    // example, an index of 2 refreshes row 2 of the carousel. The header holder is
                    // null when row 0 is not laid out, and then only the adapter data changes.
                    if ((index == null || index != -1) && headerVh is ExplorePlacesAdapter.HeaderViewHolder) {
                        val carouselAdapter = headerVh.binding.trendingRecyclerView.adapter as AvailedOfferAdapter
                        carouselAdapter.notifyItemChanged(index ?: 0)
                    }

                } else if (trayType == "tray_trending_places") {

                    // Same flow for the featured pager, but pager pages have no per-item notify,
                    // so the page view is found and patched directly.
                    val index = it.updateFeaturedFavStatus(isFav, placeId )
                    val headerVh = binding.recyclerView.findViewHolderForAdapterPosition(0)
                    if ((index == null || index != -1) && headerVh is ExplorePlacesAdapter.HeaderViewHolder) {
                        val featuredPagerAdapter = headerVh.binding.placesViewpager.adapter as FeaturedOffersPagerAdapter
                        // The page is taken by child position in the pager's container, and it is
                        // null when that child is not present, which skips the update.
                        val pagerView = featuredPagerAdapter.container?.getChildAt(index ?: 0)
                        if (pagerView != null && pagerView is ConstraintLayout) {
                            val like = pagerView.getChildAt(6)
                            if (like != null && like is ImageView) {
                                like.isSelected = isFav
                            }
                        }
                    }
                }
            }
        } else {
            showNetworkErrorDialog()
        }
    }

    override fun onLoadMore() {
        // Opens the offers list and records which screen and section the see-all tap came from.
        prepareForNavigation()
        Navigator.showOffers(activity)
        //track
        val trackingEventBundle = Bundle()
        trackingEventBundle.putString("from", "Explore Places")
        trackingEventBundle.putString("section", "Trending Places")
        AnalyticsTracker.trackEvent("see_all_tapped", trackingEventBundle)
    }

    /**
     * A null item is ignored entirely; otherwise the network check guards both navigation and
     * tracking.
     */
    override fun onFeaturedClicked(featuredItem: FeaturedItem?) {
        featuredItem?.let {
            if (ContextUtils.isNetworkAvailable(requireActivity())) {
                prepareForNavigation()
                Navigator.showPlaceDetails(activity, featuredItem.placeId, true)
                val placeName = featuredItem.name

                val firebaseBundleProperties = Bundle()
                firebaseBundleProperties.putString("name", placeName)
                firebaseBundleProperties.putString("from", "Explore Places")
                AnalyticsTracker.trackEvent("banner_tapped", firebaseBundleProperties)
            } else {
                showNetworkErrorDialog()
            }
        }

    }

    /**
     * Stops once the adapter already holds every place: with totalItems 25 and 25 places,
     * isLoadingMore is set and no request is made. A null adapter yields null, which never equals
     * totalItems, so the request still goes out.
     */
    override fun loadMore() {
        var localOfferSize = adapter?.let {
            it.exploreResponse?.response?.places?.size ?: 0
        }
        if (totalItems == localOfferSize) {
            isLoadingMore = true
            return
        }
        // Here isLastPage marks a later page as in flight; handleResponse reads it to choose
        // appending over rebuilding.
        isLastPage = true
        currentPage += 1
        adapter?.let {
            // Placeholder entry shown as the loading row
            it.exploreResponse?.response?.places?.add(null)
            // The placeholder is the last row, so its position is itemCount - 1 after the add.
            it.notifyItemInserted(it.itemCount - 1)
        }

        homeViewModel.loadExplore(AppConfig.getInstance(), currentPage, true)
    }

    /**
     * Runs after the delay set in handleResponse; it swaps the loading placeholder for the new
     * page's places and clears the in-flight flag.
     */
    class AppendPlacesRunnable(private val fragment: ExplorePlacesFragment, private val exploreResponse: ExploreResponse) : Runnable {
        override fun run() {
            exploreResponse.response?.let {
                it.places?.let { places ->
                    fragment.isLastPage = false
                    fragment.adapter?.let {
                        // After removeAt, itemCount has already dropped by one, so itemCount is
                        // the placeholder's old position: with 12 rows the placeholder sits at 11,
                        // and after removal notifyItemRemoved(11) is sent.
                        it.exploreResponse?.response?.places?.removeAt(it.toPlaceIndex(it.itemCount - 1))
                        it.notifyItemRemoved(it.itemCount)
                    }
                    fragment.adapter?.let {
                        // Captured before addAll so the inserted range starts right after the
                        // existing rows.
                        val positionStart = it.itemCount
                        it.exploreResponse?.response?.places?.addAll(places)
                        // The inserted range is the rows that the new places add to the adapter.
                        it.notifyItemRangeInserted(positionStart, it.itemCount - positionStart)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * A response counts as content when any of featured, trending or places is non-empty and
         * it carries no networkError; callers pass only non-null responses, as the observer
         * filters nulls.
         */
        fun handleResponse(fragment: ExplorePlacesFragment, exploreResponse: ExploreResponse?) {
            if ((!exploreResponse?.response?.featured.isNullOrEmpty() || !exploreResponse?.response?.trending.isNullOrEmpty() || !exploreResponse?.response?.places.isNullOrEmpty())
                    && exploreResponse?.networkError == null) {

                if (fragment.isLastPage) {
                    val appendPlacesRunnable = ExplorePlacesFragment.AppendPlacesRunnable(fragment, exploreResponse!!)
                    // Appending is delayed by 700 ms through a Handler on the current thread's
                    // looper, which is the main thread for LiveData observers.
                    Handler().postDelayed(appendPlacesRunnable, 700)
                } else {
                    exploreResponse?.pagination?.totalItems?.let {
                        fragment.totalItems  = it
                    }
                    fragment.showError(null)
                    // A first-page response replaces the whole adapter, discarding any rows
                    // appended earlier.
                    fragment.adapter = ExplorePlacesAdapter(exploreResponse!!, fragment)
                    fragment.binding.recyclerView.adapter = fragment.adapter
                    // Tag 9 with true is published only after a first-page result is shown;
                    // appended pages publish nothing.
                    fragment.rxBus.publish(RxEvents(9, true))
                }
            } else if (exploreResponse!!.networkError != null) {
                // A network failure publishes tag 8 with false and shows the server's message with
                // error type 2.
                fragment.rxBus.publish(RxEvents(8, false))
                fragment.showError(createNetworkError(exploreResponse.networkError?.errorMessage, 2))
            } else {
                // A response with no content and no error is shown as the not-available-in-city
                // message with error type 1.
                fragment.showError(createNetworkError(PitcherApplication.appContext.getString(R.string.string_not_available_in_city), 1))
            }
        }
    }

}
