/*
 * Shows a paged list of trending places and lets the user mark favourites. setupViews observes
 * trendingPlacesResult on HomeViewModel and asks for page 1 when the network is available.
 * handleResponse either builds a fresh adapter or appends the next page, depending on the
 * isLastPage flag that loadMore sets just before it requests a later page. A location picked in
 * LocationActivity or an RxEvents tag 6 resets the page counter and loads page 1 again. Favourite
 * toggles publish an RxEvents tag 11, call addFavourite on the view model and send an analytics
 * event.
 */
package pitcher.io.com.pitcher.home.ui.explore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.base.ViewClickListener
import pitcher.io.com.pitcher.binding.TrendingBinding
import pitcher.io.com.pitcher.common.model.FavouriteItemData
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.common.model.RxEvents
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.custom.PitchersLinearLayoutManager
import pitcher.io.com.pitcher.home.di.HomeViewModel
import pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem
import pitcher.io.com.pitcher.home.model.trendingplaces.TrendingPlacesResponse
import pitcher.io.com.pitcher.home.ui.adapters.TrendingPlacesAdapter
import pitcher.io.com.pitcher.home.ui.activity.LocationActivity
import pitcher.io.com.pitcher.util.BindingAdapters
import pitcher.io.com.pitcher.util.isNetworkAvailable

class TrendingPlacesFragment : BaseFragment(), ViewClickListener<Boolean>, TrendingPlacesAdapter.FavouriteListener {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private lateinit var trendingPlaceView: View
  private lateinit var trendingPlacesBinding: TrendingBinding
  private var adapter: TrendingPlacesAdapter? = null
  /**
   * Total item count taken from the server pagination; loadMore compares it with the adapter size
   * to decide when to stop.
   */
  private var totalItems: Int = 0
  private var page = 1

  override fun onViewClicked(view: View) {

    when (view.id) {

      R.id.set_location -> {
        // Request code 100 is matched again in onActivityResult.
        startActivityForResult(
            Intent(requireContext(), LocationActivity::class.java), 100)
      }
      R.id.img_back -> activity?.onBackPressed()
    }
  }

  override fun getViewModel(): BaseViewModel? {
    return initBusSubscription()
  }

  /**
   * Every call goes through ViewModelProviders with this fragment as owner, so all callers here
   * get the same HomeViewModel instance.
   */
  private fun initBusSubscription(): HomeViewModel? {
    return ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    trendingPlacesBinding = DataBindingUtil.inflate(
        inflater, R.layout.fragment_trending_places, container, false)
    trendingPlaceView = trendingPlacesBinding.root
    trendingPlacesBinding.handler = this
    val toolbarTitle: PitcherTextView = trendingPlaceView.findViewById(R.id.txt_title)
    toolbarTitle.text =
        trendingPlaceView.resources.getString(R.string.trending_places)

    return trendingPlaceView
  }

  override fun setupViews() {
    super.setupViews()

    if (requireActivity()!!.isNetworkAvailable()) {
      // The observer is tied to the view lifecycle, so it is dropped when the view is destroyed.
      // With no network, nothing is observed or loaded.
      initBusSubscription()?.trendingPlacesResult?.observe(viewLifecycleOwner,
          Observer { trendingPlacesResponse ->
            if (trendingPlacesResponse != null)
              handleResponse(trendingPlacesResponse)
          })

      initBusSubscription()?.loadTrendingPlaces(1, false)
    } else {
      showNetworkErrorAndExit()
    }
  }

  companion object

  private fun handleResponse(response: TrendingPlacesResponse) {
    // A network error is shown with code 2 and its own message. An empty or null list with no
    // error is shown with code 1 and the no_trending_places text.
    if (response.response.isNullOrEmpty() || response.networkError != null) {
      if (response.networkError != null) {
        showError(
            createNetworkError(response.networkError?.errorMessage, 2))
      } else {
        showError(
            createNetworkError(context?.getString(R.string.no_trending_places), 1))
      }
    } else {
      // A false flag means the response answers a page 1 request, so the whole adapter is replaced
      // rather than extended.
      if (!isLastPage) {
        showError(null)
        // totalItems keeps its previous value when the response has no pagination count.
        response.pagination?.totalItems?.let { totalItems = it }
        adapter = TrendingPlacesAdapter(response.response, this)
        trendingPlacesBinding.recyclerView.adapter = adapter
      } else {
        // Paged results are appended after a 700 ms delay on the main looper.
        Handler().postDelayed({
          val newItems = response.response
          if (newItems != null) {
            isLastPage = false
            // drop the loading row before appending the next page
            adapter?.let {
              it.items?.removeAt(it.itemCount - 1)
              // After the removal, itemCount equals the old index of the loading row. For example,
              // 11 rows including the loader leave a count of 10, and position 10 is reported as
              // removed.
              it.notifyItemRemoved(it.itemCount)
            }
            adapter?.let {
              // The size is read before addAll so that the inserted range starts at the first new
              // row. With 10 rows and 10 new items, rows 10 to 19 are inserted.
              val itemCount = it.itemCount
              it.items?.addAll(newItems)
              it.notifyItemRangeInserted(itemCount, newItems.size)
            }
          }
        }, 700)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // This runs after onCreateView has assigned trendingPlacesBinding, which the lateinit property
    // needs.
    trendingPlacesBinding.recyclerView.layoutManager = PitchersLinearLayoutManager(context)
    setupPagination(trendingPlacesBinding.recyclerView)
  }

  private fun showError(error: NetworkError?) {
    // Passing null clears any error shown by the layout. executePendingBindings applies the change
    // right away instead of on the next frame.
    trendingPlacesBinding.error = error
    trendingPlacesBinding.executePendingBindings()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        100 -> {

          BindingAdapters.setLocation(trendingPlacesBinding.actionText)
          // Resetting isLoadingMore and page lets paging restart from page 1 for the new location.
          isLoadingMore = false
          page = 1
          initBusSubscription()?.loadTrendingPlaces(1, false)
          // Publishes tag 5 after the reload is requested.
          rxBus.publish(RxEvents(5, null))
        }
      }
    }
  }

  override fun onFavouriteChanged(place: PlaceItem?, favouriteDataItem: FavouriteItemData?, isLike: Boolean) {
    place?.let {
      // When offline, nothing is published or tracked and only the error dialog appears.
      if (requireActivity()!!.isNetworkAvailable()) {
        rxBus.publish(RxEvents(11, favouriteDataItem))
        initBusSubscription()?.addFavourite(place.getId())
        val deliveryCity = place.getRestaurantCity()
        val name: String? = place.getName()
        val address: String? = place.getCity()

        val bundle = Bundle()
        bundle.putString("name", name)
        bundle.putString("location", address)
        bundle.putString("city", deliveryCity)

        if (isLike)
          AnalyticsTracker.trackEvent("favourite_added", bundle)
        else
          AnalyticsTracker.trackEvent("favourite_removed", bundle)
      } else {
        showNetworkErrorDialog()
      }
    }
  }

  override fun onEvent(event: Any) {
    super.onEvent(event)
    val rxEvents = event as RxEvents?
    rxEvents?.let {
      // Tag 6 triggers a full reload from page 1, but only while the fragment is attached and not
      // being removed.
      if (it.mEventTag == 6 && !isDetached && !isRemoving) {
        isLoadingMore = false
        page = 1
        initBusSubscription()?.loadTrendingPlaces(1, false)
      }
    }
  }

  override fun onPlaceClicked(placeId: String?) {
    prepareForNavigation()
    Navigator.showPlaceDetails(activity, placeId, true)
  }

  override fun showProgress(message: String?) {
    super.showProgress(message)
    trendingPlacesBinding.progressBar.visibility = View.VISIBLE
  }

  override fun hideProgress() {
    super.hideProgress()
    trendingPlacesBinding.progressBar.visibility = View.GONE
  }

  override fun loadMore() {
    // Once every item has loaded, no request is made. For example, with 25 total and 25 rows,
    // isLoadingMore is set true and the method returns.
    if (totalItems == adapter?.itemCount) {
      isLoadingMore = true
      return
    }
    // Setting the flag makes handleResponse append the next response instead of replacing the
    // list.
    isLastPage = true
    page++
    // a null entry is shown as the loading row
    adapter?.let {
      it.items?.add(null)
      it.notifyItemInserted(it.itemCount - 1)
    }
    initBusSubscription()?.loadTrendingPlaces(page, true)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
