/*
 * Shows a "For You" feed built from HomeViewModel's forYouResult, for a location kept in
 * UserSession. If a preferred city is already stored, page 1 loads at once; otherwise the fragment
 * gets fine-location permission, takes one network-provider fix, reverse-geocodes it into
 * UserSession and reloads. When location is off or denied it falls back to the recent location,
 * LocationActivity, or the config default location. Paging uses the inherited isLastPage as a
 * "page in flight" flag: loadMore sets it and adds a null placeholder row, and handleResponse then
 * either rebuilds the adapter (first page) or schedules AppendItemsTask, which swaps the
 * placeholder for the new items.
 */
package pitcher.io.com.pitcher.home.ui.explore

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.ceil
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.binding.ForYouBinding
import pitcher.io.com.pitcher.common.model.FavouriteItemData
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.common.model.RxEvents
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.common.viewmodel.ConfigViewModel
import pitcher.io.com.pitcher.custom.PitchersLinearLayoutManager
import pitcher.io.com.pitcher.home.callback.ForYouCallbacks
import pitcher.io.com.pitcher.home.di.HomeViewModel
import pitcher.io.com.pitcher.home.model.adapteritems.EventItem
import pitcher.io.com.pitcher.home.model.foryou.ForYouResponse
import pitcher.io.com.pitcher.home.model.foryou.OffersItem
import pitcher.io.com.pitcher.home.ui.activity.LocationActivity
import pitcher.io.com.pitcher.home.ui.adapters.ForYouAdapter
import pitcher.io.com.pitcher.util.AppUtils
import pitcher.io.com.pitcher.util.ContextUtils
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.util.emptyText
import pitcher.io.com.pitcher.util.BindingAdapters

class ForYouFragment : BaseFragment(), LocationListener, ForYouCallbacks {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: ForYouBinding

    /**
     * ViewModelProviders returns the instance cached for this fragment, so each access gives the
     * same HomeViewModel; viewModelFactory must be injected before the first access.
     */
    val homeViewModel get() = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)

    private lateinit var forYouView: View

    /**
     * Used only in onActivityResult, to read the default location from the loaded config.
     */
    private lateinit var configViewModel: ConfigViewModel
    /**
     * Set only on the path with no preferred city, which is why onDestroy checks isInitialized
     * before removing updates.
     */
    private lateinit var locationManager: LocationManager

    /**
     * Null until the first page without an error arrives; handleResponse replaces it for every
     * first-page response.
     */
    private var adapter: ForYouAdapter? = null
    private lateinit var geocoder: Geocoder
    /**
     * Set by LocationSettingsListener just before the system location settings open; onResume
     * reads it once the user returns.
     */
    private var pendingAction: String? = null
    private var snackbar: Snackbar? = null

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private val requestLocationCode = 1
    private val pendingActionKey = "PENDING_ACTION_REQUEST_LOCATION_UPDATES"

    /**
     * Page last requested; loadMore increments it and refreshForYou puts it back to 1.
     */
    private var pageNumber = 1

    override fun getViewModel(): BaseViewModel {
        return homeViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configViewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel::class.java)
    }

    override fun setupViews() {
        super.setupViews()
        // LiveData hands its last value to a new observer, so clearing it keeps a response from an
        // earlier view out of this one; the null is skipped by the let below.
        homeViewModel?.forYouResult?.value = null
        homeViewModel?.forYouResult?.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                handleResponse(it)
                hideProgress()
            }
        })

        // With a stored city, location is not requested at all; for example, a returning user gets
        // page 1 straight away.
        if (!UserSession.preferredCity.isNullOrEmpty()) {
            homeViewModel?.loadForYou(page = 1, hide = false)
        } else {
            locationManager  = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Without the permission the request's answer arrives in onRequestPermissionsResult;
            // with it, updates start now.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestLocationCode)
            } else {
                startLocationUpdates()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_for_you, container, false)

        forYouView = binding.root
        binding.listener = this

        geocoder = Geocoder(requireContext(), Locale.getDefault())

        return forYouView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built once per view and indefinite; onNetworkDisconnected shows it only while
        // isRefreshing is true, and the action dismisses it.
        snackbar = Snackbar.make(binding.coordinatorLayout, getString(R.string.string_connection_lost), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.string_dismiss), DismissSnackbarListener(this))
                .setActionTextColor(resources.getColor(R.color.dark_red))
        binding.recyclerView.layoutManager = PitchersLinearLayoutManager(context)
        setupPagination(binding.recyclerView)
        binding.errorLayout.retryButton.setOnClickListener(RetryListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs only when the GPS dialog sent the user to settings; clearing the key means later
        // resumes don't request updates again.
        when (pendingAction) {
            pendingActionKey -> {
                startLocationUpdates()
                pendingAction = null
            }
        }
    }

    override fun onDestroy() {
        if (::locationManager.isInitialized) {
            locationManager.removeUpdates(this)
        }
        super.onDestroy()
    }

    /**
     * A null error clears the error layout. Setting isRefreshing false also stops the
     * connection-lost snackbar from showing.
     */
    private fun showError (await: NetworkError?) {
        isRefreshing = false
        binding.error = await
        binding.executePendingBindings()
    }

    /**
     * Reached only after the permission was checked or granted, in setupViews,
     * onRequestPermissionsResult or, through the GPS dialog, onResume.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        if (AppUtils.isLocationEnabled(context)) {
            showProgress(null)
            // Asks for fixes at most every 1000 ms or 1 m; onLocationChanged removes the listener
            // on the first fix, so only one fix is handled.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000L, 1f, this)
        } else {
            showGpsDialog()
        }
    }

    /**
     * "Yes" opens location settings and sets pendingAction; "No" goes to chooseLocation instead.
     */
    private fun showGpsDialog() {
        val builder = AlertDialog.Builder(context!!)
        builder.setMessage(getString(R.string.gps_off_error))
        builder.setPositiveButton(R.string.positive_text, LocationSettingsListener(builder, this))
        builder.setNegativeButton(android.R.string.no, ChooseLocationOnCancel(this))
        builder.show()
    }

    /**
     * A recent location with a name is reused without asking; otherwise LocationActivity opens
     * under request code 100, handled in onActivityResult.
     */
    private fun chooseLocation() {
        if (!UserSession.recentLocation?.name.isNullOrEmpty()) {
            UserSession.recentLocation?.name?.let { trackLocationUpdate(it) }
            UserSession.setLocationFromRecent(UserSession.recentLocation)
            refreshForYou(true)
        } else {
            startActivityForResult(Intent(requireContext(), LocationActivity::class.java), 100)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            requestLocationCode -> {
                // An empty grantResults array, as from an interrupted request, is treated like a
                // denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationUpdates()
                } else {
                    chooseLocation()
                }
            }
        }
    }

    override fun handleEvent(event: Any) {
        super.handleEvent(event)
        // The cast throws ClassCastException for any event that is not an RxEvents.
        event as RxEvents
        handleRxEvent(event)
    }

    /**
     * Code 100 comes from chooseLocation and onRetry. A cancelled pick changes the location only
     * when no preferred city exists yet, using the config default.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    refreshForYou(true)
                } else {
                    if (UserSession.preferredCity.isNullOrEmpty()) {
                        UserSession.setLocationFromDefault(configViewModel.configState.value?.response?.defaultLocation)
                        refreshForYou(true)
                    }
                }
            }
        }
    }

    /**
     * shouldReload makes the view model update its location first; retry and the RxEvents reloads
     * pass false and keep the current location.
     */
    private fun refreshForYou(shouldReload: Boolean) {
        if (shouldReload) {
            homeViewModel?.updateLocation()
        }
        // Restarts paging from page 1 and re-enables load-more for the new location; a page still
        // marked as loading (one that failed) no longer makes page 1 an appended page.
        pageNumber = 1
        isLoadingMore = false
        isLastPage = false

        // Refreshes the title text with the location before the new page arrives.
        BindingAdapters.setLocation(binding.titleText)
        homeViewModel?.loadForYou(page = 1, hide = false)
    }

    /**
     * isLastPage false means a first page, so the adapter is rebuilt from this response. True
     * means an appended page, added after a 700 ms delay while the placeholder row stays visible.
     */
    private fun handleResponse(response: ForYouResponse) {
        if (response.networkError == null) {
            if (!isLastPage) {
                showError(null)
                binding.response = response
                binding.listener = this
                binding.executePendingBindings()

                adapter = ForYouAdapter(response, this)
                binding.recyclerView.adapter = adapter
                isRefreshing = true
            } else {
                Handler().postDelayed(AppendItemsTask(this, response), 700)
            }

            val totalItems = response.pagination?.totalItems
            // The places shown once this response is in: a first page's own, else those shown (the
            // list still holds the placeholder, as the append is delayed) and this page's. With no
            // adapter the result is null, so it never equals totalItems.
            val itemSize = adapter?.let { (it.forYouResponse?.response?.handPicked?.size ?: 0) + if (isLastPage) (response.response?.handPicked?.size ?: 0) - 1 else 0 }
            // With 25 total items, a first page of 10 gives 10 and paging goes on. Later, 20 shown
            // plus the placeholder is 21, and a page of 5 gives 21 + 5 - 1 = 25. That matches, so
            // isLoadingMore is set and no further page is requested until refreshForYou clears it.
            if (totalItems == itemSize) {
                isLoadingMore = true
            }
        } else {
            // An error on any page replaces the list state with the error layout, whose retry
            // button calls refreshForYou(false).
            showError(createNetworkError(response.networkError?.errorMessage, 2))
        }
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        event as RxEvents
        handleRxEvent(event)
    }

    private fun handleRxEvent(event: RxEvents) {
        // Tag 10 carries FavouriteItemData and updates that place's row; tags 12, 5 and 6 reload
        // the feed; tag 1 redraws the header row. Other tags are ignored.
        when (event.mEventTag) {
            10 -> {
                adapter?.let {
                    val favouriteStatusData = event.mData as? FavouriteItemData
                    favouriteStatusData?.let { data ->
                        it.updateFavouriteStatus(data.isFavourited, data.placeId)
                    }
                }
            }
            12, 5, 6 -> {
                // The reload touches the binding and view model, so it is skipped while the
                // fragment is detached or being removed.
                if (!isDetached && !isRemoving) {
                    refreshForYou(shouldReload = false)
                }
            }
            1 -> {
                // The header row is found by its view type rather than a fixed position.
                adapter?.notifyItemChanged(adapter!!.findFirstPositionOfViewType(ForYouAdapter.getHeaderViewType()))
            }
            else -> {}
        }
    }

    override fun showProgress(message: String?) {
        super.showProgress(message)
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Updates are removed first, so a second fix arriving during geocoding is never handled.
     */
    override fun onLocationChanged(location: Location) {
        locationManager.removeUpdates(this)
        // A fix can arrive after the fragment has left its activity, where requireActivity would
        // throw.
        if (isAdded && !isDetached && !isRemoving) {
            try {
                // An empty result list makes address[0] throw; the catch turns that, like any
                // geocoder failure, into a toast, and the feed still reloads below.
                val address: List<Address> = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                // Tracked before UserSession changes, so the "previous" value is still the old
                // area. The name falls back from sub-locality to locality to empty text.
                trackLocationUpdate(address[0].subLocality ?: address[0].locality ?: String.emptyText())
                UserSession.setLocationFromAddress(address[0])
            } catch (e: Exception) {
                ContextUtils.showToast(requireActivity(), getString(R.string.fail_connect_geocoder))
            }
            hideProgress()
            refreshForYou(true)
        }
    }

    override fun onProviderEnabled(provider: String?) {
        // Not in use
    }

    override fun onProviderDisabled(provider: String?) {
        // Not in use
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        // Not in use
    }

    override fun onPlaceSelected(placeId: String?) {
        prepareForNavigation()
        Navigator.showPlaceDetails(activity, placeId, true)
    }

    /**
     * A null event is ignored. Offline, the dialog appears and nothing is sent; online, the view
     * model gets the item's id and the analytics name follows isFavourite.
     */
    override fun onEventFavourite(event: EventItem?, isFavourite: Boolean) {
        event?.let {
            if (ContextUtils.isNetworkAvailable(requireActivity())) {
                homeViewModel?.addFavourite(it.getId())
                val trackBundle = Bundle()
                trackBundle.putString("name", it.getName())
                trackBundle.putString("location", it.getCity())
                trackBundle.putString("city", it.getRestaurantCity())
                if (isFavourite) {
                    AnalyticsTracker.trackEvent("favourite_added", trackBundle)
                } else {
                    AnalyticsTracker.trackEvent("favourite_removed", trackBundle)
                }
            } else {
                showNetworkErrorDialog()
            }
        }
    }

    /**
     * Uses request code 100, so the result is handled the same way as a pick made from
     * chooseLocation.
     */
    override fun onRetry() {
        startActivityForResult(Intent(requireContext(), LocationActivity::class.java), 100)
    }

    /**
     * Each "view more" handler calls prepareForNavigation before navigating, then logs its own
     * analytics event.
     */
    override fun onViewMoreOffers() {
        prepareForNavigation()
        Navigator.addFragment(requireActivity(), FavouriteListFragment(), true)
        AnalyticsTracker.trackEvent("favourite_list_tapped", null)
    }

    override fun onViewMoreEvents() {
        prepareForNavigation()
        Navigator.showOffers(activity)
        AnalyticsTracker.trackEvent("trending_places_tapped", null)
    }

    override fun onViewMoreFeatured() {
        prepareForNavigation()
        Navigator.showHistory(activity)
        AnalyticsTracker.trackEvent("latest_deals_tapped", null)
    }

    override fun onViewMorePlaces() {
        prepareForNavigation()
        Navigator.addFragment(activity, NewlyOpenedFragment(), true)
        AnalyticsTracker.trackEvent("newly_opened_tapped", null)
    }

    override fun onSeeAllPlaces() {
        prepareForNavigation()
        Navigator.addFragment(activity, SeeAllFragment(), true)
        val bundle = Bundle()
        bundle.putString("from", "For You")
        bundle.putString("section", "places you availed offers")
        AnalyticsTracker.trackEvent("see_all_tapped", bundle)
    }

    override fun onSeeAllEvents() {
        // Opens the home tab with extra value 12 only when the network is up; otherwise the
        // network error dialog appears.
        if (ContextUtils.isNetworkAvailable(requireActivity())) {
            prepareForNavigation()
            Navigator.showHomeTab(requireActivity(), R.id.nav_plus, false, 12)
        } else {
            showNetworkErrorDialog()
        }
    }

    override fun onOfferClicked(offer: OffersItem?) {
        if (ContextUtils.isNetworkAvailable(requireActivity())) {
            prepareForNavigation()
            // A null offer still navigates, passing a null id and false for the referral flag.
            Navigator.showOfferDetails(activity, offer?.offerId, offer?.isReferralOffer ?: false)
            val bundle = Bundle()
            bundle.putString("name", offer?.offerName)
            bundle.putString("from", "For You")
            AnalyticsTracker.trackEvent("banner_tapped", bundle)
        } else {
            showNetworkErrorDialog()
        }
    }

    /**
     * Hides the connection-lost snackbar once the network returns, if it is on screen.
     */
    override fun onNetworkConnected() {
        snackbar?.let {
            if (it.isShown) {
                it.dismiss()
            }
        }
    }

    override fun onNetworkDisconnected() {
        snackbar?.let {
            if (!it.isShown && isRefreshing) {
                it.show()
            }
        }
    }

    /**
     * For example, after page 1, pageNumber becomes 2, a null item is added to the adapter's
     * hand-picked list and the new last row is announced, so a loading row shows until
     * AppendItemsTask removes it.
     */
    override fun loadMore() {
        isLastPage = true
        pageNumber++
        adapter?.let {
            it.forYouResponse?.response?.handPicked?.add(null)
            it.notifyItemInserted(it.itemCount - 1)
        }
        homeViewModel?.loadForYou(page = pageNumber, hide = true)
    }

    /**
     * Handles button click to dismiss Snackbar
     */
    private class DismissSnackbarListener(private val fragment: ForYouFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            fragment.snackbar?.dismiss()
        }
    }

    /**
     * Handles retry button click
     */
    private class RetryListener(private val fragment: ForYouFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            fragment.refreshForYou(false)
        }
    }

    /**
     * Handles button click to enable GPS
     */
    private class LocationSettingsListener(private val builder: AlertDialog.Builder, private val fragment: ForYouFragment) : DialogInterface.OnClickListener {
        /**
         * Setting pendingAction before leaving lets onResume start location updates when the user
         * comes back from settings.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            fragment.pendingAction = fragment.pendingActionKey
            fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    /**
     * Handles manual location selection on cancelling GPS settings
     */
    private class ChooseLocationOnCancel(private val fragment: ForYouFragment) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            fragment.chooseLocation()
        }
    }

    /**
     * Replaces the loading placeholder with the next page of hand-picked items
     */
    private class AppendItemsTask(private val fragment: ForYouFragment, private val response: ForYouResponse) : Runnable {
        /**
         * Clearing isLastPage first means the next response is treated as a first page again
         * unless loadMore runs before it.
         */
        override fun run() {
            response.response?.handPicked?.let {
                fragment.isLastPage = false
                val adapter = fragment.adapter
                adapter?.let {
                    val lastIndex = adapter.itemCount - 1
                    // The adapter's extension maps the last adapter position to the placeholder's
                    // index in the hand-picked list, which can differ from the row position.
                    val positionOfLoadingItem = with(adapter) { lastIndex.getHandPickedIndex() }
                    adapter.forYouResponse?.response?.handPicked?.removeAt(positionOfLoadingItem)
                    adapter.notifyItemRemoved(adapter.itemCount)
                }

                adapter?.let {
                    val currentListSize = it.itemCount
                    it.forYouResponse?.response?.handPicked?.addAll(response.response?.handPicked ?: mutableListOf())
                    // Notifies ceil(n / 2.0) positions from the old item count, so a page of 5
                    // items refreshes 3 positions and a page of 4 refreshes 2.
                    val rUpCount = ceil((response.response?.handPicked?.size ?: 0) / 2.0)
                    it.notifyItemRangeChanged(currentListSize, rUpCount.toInt())
                }
            }
        }
    }

    companion object {
        /**
         * Logs "previous" as the area stored in UserSession at call time, so callers must call it
         * before the session's location is replaced.
         */
        private fun trackLocationUpdate(area: String) {
            val trackBundle = Bundle()
            trackBundle.putString("previous", UserSession.preferredArea)
            trackBundle.putString("current", area)
            AnalyticsTracker.trackEvent("location_updated", trackBundle)
        }
    }
}
