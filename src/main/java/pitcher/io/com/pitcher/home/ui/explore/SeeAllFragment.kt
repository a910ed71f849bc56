/*
 * Shows the availed-offer places in a paged list backed by HomeViewModel. setupViews observes
 * availedOffersResult and asks for page 1. handleResponse then shows a network error, builds a
 * fresh adapter for a first page, or appends a later page to that adapter's list. loadMore, the
 * base fragment's paging hook, adds a null loading row, requests the next page and sets the
 * inherited isLastPage flag, which handleResponse reads to choose appending over rebuilding.
 * Favourite taps come back through onFavouriteToggled, which calls the view model, publishes an
 * RxEvents and logs analytics.
 */
package pitcher.io.com.pitcher.home.ui.explore

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.binding.ErrorListBinding
import pitcher.io.com.pitcher.common.model.FavouriteItemData
import pitcher.io.com.pitcher.common.model.RxEvents
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.home.callback.FavouriteCallbacks
import pitcher.io.com.pitcher.home.di.HomeViewModel
import pitcher.io.com.pitcher.home.model.foryou.AvailedOfferPlaceItem
import pitcher.io.com.pitcher.home.model.foryou.AvailedOfferPlaceListResponse
import pitcher.io.com.pitcher.home.ui.adapters.AvailedOfferPlacesAdapter

/**
 * Lists every place where the user availed an offer ("see all" on the For You availed row), paged
 * onto the end of the list like the other place lists.
 */
class SeeAllFragment : BaseFragment(), FavouriteCallbacks {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: ErrorListBinding
    private var adapter: AvailedOfferPlacesAdapter? = null
    /**
     * The server's total place count, taken from the pagination data. It stays 0 until a response
     * carries one.
     */
    private var totalItems = 0
    /**
     * A 1-based page number. loadMore raises it by one, and retry resets it to 1.
     */
    private var page = 1

    /**
     * Each access goes through ViewModelProviders, which returns the same HomeViewModel stored for
     * this fragment.
     */
    private val homeViewModel: HomeViewModel
        get() = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)

    override fun getViewModel(): BaseViewModel? = homeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_availed_offer_place_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        setupPagination(binding.recyclerView)
        // Retry clears both paging flags, so the page 1 response rebuilds the adapter instead of
        // appending.
        binding.errorLayout.retryButton.setOnClickListener {
            page = 1
            isLoadingMore = false
            isLastPage = false
            homeViewModel.loadAvailedOffers(page, false)
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Cleared first so an earlier list is not replayed before page 1 arrives.
        homeViewModel.availedOffersResult.value = null
        homeViewModel.availedOffersResult.observe(viewLifecycleOwner, Observer { response ->
            response?.let { handleResponse(it) }
        })
        homeViewModel.loadAvailedOffers(page, false)
    }

    private fun handleResponse(response: AvailedOfferPlaceListResponse) {
        // An error response leaves the current list untouched.
        if (response.networkError != null) {
            binding.setError(createNetworkError(response.networkError?.errorMessage, 2))
        } else if (!isLastPage) {
            binding.setError(null)
            // A missing pagination or count keeps the previous total.
            response.pagination?.totalItems?.let { totalItems = it }
            adapter = AvailedOfferPlacesAdapter(response.response, this)
            binding.recyclerView.adapter = adapter
        } else {
            // A following page replaces the loading row after the same 700 ms delay as the other lists.
            Handler().postDelayed({
                isLastPage = false
                adapter?.let {
                    // Example: 10 places plus the loading null give 11 rows. removeAt(10) drops
                    // the null, then notifyItemRemoved(10) fires. start is 10, and 10 new places
                    // make notifyItemRangeInserted(10, 10). A null page appends nothing.
                    it.items?.removeAt(it.itemCount - 1)
                    it.notifyItemRemoved(it.itemCount)
                    val start = it.itemCount
                    it.items?.addAll(response.response ?: arrayListOf())
                    it.notifyItemRangeInserted(start, it.itemCount - start)
                }
            }, 700)
        }
    }

    override fun loadMore() {
        // Stops once every place the server counted is shown.
        if (totalItems == adapter?.itemCount) {
            isLoadingMore = true
            return
        }
        // This is set before the request so the response is appended.
        isLastPage = true
        page++
        adapter?.let {
            // The adapter draws this null as the last row's progress view until handleResponse
            // removes it.
            it.items?.add(null)
            it.notifyItemInserted(it.itemCount - 1)
        }
        homeViewModel.loadAvailedOffers(page, true)
    }

    override fun onItemClicked(id: String?) {
        // The id is the tapped row's placeId and may be null.
        Navigator.showPlaceDetails(activity, id, true)
    }

    override fun onFavouriteToggled(id: String?, item: FavouriteItemData, availedOfferPlaceItem: AvailedOfferPlaceItem?, selected: Boolean) {
        // The adapter calls this only while the network is available.
        homeViewModel.addFavourite(id)
        // This changes the adapter's own item object, so the list keeps the new status.
        availedOfferPlaceItem?.favouriteStatus = selected
        // Tag 10 updates the same heart on the For You availed row.
        rxBus.publish(RxEvents(10, item))
        // Missing name or address fields are stored as null in the bundle.
        val bundle = Bundle()
        bundle.putString("name", availedOfferPlaceItem?.outletName)
        bundle.putString("location", availedOfferPlaceItem?.locationData?.addressLine3)
        bundle.putString("city", availedOfferPlaceItem?.locationData?.city)
        AnalyticsTracker.trackEvent(if (selected) "favourite_added" else "favourite_removed", bundle)
    }
}
