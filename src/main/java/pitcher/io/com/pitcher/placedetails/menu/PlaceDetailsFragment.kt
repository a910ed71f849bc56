/*
 * Shows the details screen for one place. It reads a place id from the fragment arguments and asks
 * the view model's repository for that place. When the observed live data delivers the response,
 * it fills a collapsing toolbar, an image pager and a recycler list. The adapter calls back
 * through the PitcherOfferView methods to open offers, the menu, dishes or the map, or to toggle a
 * favourite, and each of these reads the latest response back out of the live data. Bus events
 * link it to other screens: a favourite result publishes tags 4 and 6, and tag 7 marks the last
 * chosen offer as unlocked.
 */
package pitcher.io.com.pitcher.placedetails.menu

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout

import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.app.EntityType
import pitcher.io.com.pitcher.base.BaseActivity
import pitcher.io.com.pitcher.binding.PlaceDetailsBinding
import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.common.model.RxEvents
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.placedetails.view.PitcherOfferView
import pitcher.io.com.pitcher.placedetails.model.DishItem
import pitcher.io.com.pitcher.placedetails.model.OfferItem
import pitcher.io.com.pitcher.placedetails.model.PitcherOfferItem
import pitcher.io.com.pitcher.placedetails.model.Response
import pitcher.io.com.pitcher.placedetails.model.request.DetailsRequest
import pitcher.io.com.pitcher.placedetails.adapter.PlaceDetailsAdapter
import pitcher.io.com.pitcher.placedetails.adapter.PlaceImagePagerAdapter
import pitcher.io.com.pitcher.placedetails.dialogs.AvailMoreOffersDialog
import pitcher.io.com.pitcher.placedetails.di.PlaceDetailsViewModel
import pitcher.io.com.pitcher.placedetails.di.UberEstimateViewModel
import pitcher.io.com.pitcher.util.AppUtils
import pitcher.io.com.pitcher.util.ContextUtils
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.util.emptyText
import pitcher.io.com.pitcher.util.spaceText

/**
 * Fragment that doubles as the PitcherOfferView the adapter reports taps to; setupViews must run
 * after the view exists, since its observers use viewLifecycleOwner and their callbacks write into
 * binding.
 */
class PlaceDetailsFragment : BaseDetailsFragment(), PitcherOfferView {

    private lateinit var binding: PlaceDetailsBinding
    /**
     * The offer last opened through showOfferItem, kept so a later tag 7 bus event can flag that
     * same offer as unlocked.
     */
    private var selectedOffer: PitcherOfferItem? = null
    private var placeId: String? = null
    /**
     * Rebuilt for each response in setupRecycler; onRxEvent uses it to reach the response's offers
     * and redraw the offer row.
     */
    private var adapter: PlaceDetailsAdapter? = null
    /**
     * Kept so setupToolbar can detach the listener it added for an earlier response before
     * attaching a new one.
     */
    private var offsetChangedListener: OffsetChangedListener? = null
    private val logTag = PlaceDetailsFragment.javaClass.simpleName

    // A fresh lookup on every access, as the view model may not be created yet
    private val viewModel: PlaceDetailsViewModel?
        get() = ViewModelProviders.of(this, viewModelFactory).get(PlaceDetailsViewModel::class.java)

    /**
     * Both base hooks return the same PlaceDetailsViewModel instance, which therefore serves as
     * both the generic view model and the Uber estimate view model.
     */
    override fun getBaseViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun getUberEstimateViewModel(): UberEstimateViewModel? {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Stays null when there are no arguments or the key is absent; the fetch then sends the
        // empty text instead.
        placeId = if (arguments != null) arguments!!.getString("intent_extra_place_id") else null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_place_details, container, false)
        // Exposes the fragment to the layout so bound views can call its methods.
        binding.placeDetails = this
        return binding.root
    }

    override fun setupViews() {
        super.setupViews()
        // Without a connection the screen exits before any observer or request is set up.
        if (!ContextUtils.isNetworkAvailable(requireActivity())) {
            showNetworkErrorAndExit()
            return
        }
        // Clearing the value first discards a response left from an earlier view, so the observer
        // below, which ignores null, renders only the result of the fetch started further down.
        viewModel?.placeDetailsData?.value = null
        viewModel?.placeDetailsData?.observe(viewLifecycleOwner, Observer { responseData ->
            Log.i(logTag, "Received place details response $responseData")
            if (responseData != null) {
                // A wrapper with no response counts as a failed load: a toast appears and the
                // screen closes.
                if (responseData.response == null) {
                    activity?.let { ContextUtils.showToast(it, getString(R.string.network_error_heading)) }
                    activity?.onBackPressed()
                } else {
                    setupToolbar(responseData.response?.name, responseData.response?.locationData?.addressLine3, responseData.response?.locationData?.city)
                    setupBackdrop(responseData.response?.placeImagesUrl, responseData.response?.placeImagesName, responseData.response?.coverImageName, responseData.response?.coverImageUrl)
                    setupRecycler(responseData.response)
                    logPlaceViewed(responseData.response)
                }
            }
        })
        // The request carries the user id and coordinates from UserSession along with the place
        // id, and showLoading is called before it starts.
        viewModel?.run {
            val placeId = placeId
            showLoading()
            repository.fetchPlaceDetails(DetailsRequest(
                    UserSession.userId,
                    placeId ?: String.emptyText(),
                    UserSession.userLatitude,
                    UserSession.userLongitude,
                    EntityType.place
            ), PlaceDetailsViewModel.PlaceDetailsApiCallback(this))
        }
        // Any non-null favourite result broadcasts bus events with tags 4 and 6 for other screens
        // to react to.
        viewModel?.favouriteLiveData?.observe(viewLifecycleOwner, Observer { favouriteResponse ->
            if (favouriteResponse != null) {
                rxBus.publish(RxEvents(4, null))
                rxBus.publish(RxEvents(6, null))
            }
        })
    }

    override fun showProgress(message: String?) {
        super.showProgress(message)
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.progressBar.visibility = View.GONE
    }

    private fun setupToolbar(placeName: String?, addressLine3: String?, city: String?) {
        (activity as BaseActivity).supportActionBar?.setHomeButtonEnabled(true)
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Clearing first keeps menu items from being added twice when another response arrives and
        // this runs again.
        binding.toolbar.menu.clear()
        binding.toolbar.inflateMenu(R.menu.menu_place_details)
        binding.toolbar.setOnMenuItemClickListener(PlaceMenuItemClickListener(this))
        // Removing the previous listener stops listeners from piling up on the app bar across
        // repeated responses.
        offsetChangedListener?.let { binding.appBar.removeOnOffsetChangedListener(it) }
        offsetChangedListener = OffsetChangedListener(this, placeName).also { binding.appBar.addOnOffsetChangedListener(it) }
        // Builds a two-line label from the name and then "address, city". For example, name
        // "Cafe", addressLine3 "Main St" and city "Paris" give "Cafe\nMain St, Paris", and the
        // span from index 4 to the end draws the second line at 60% size. Without a name, the span
        // starts at index 0 and the whole text is shrunk.
        binding.txtPlaceName.text = SpannableStringBuilder(placeName ?: String.emptyText()).apply {
            append("\n")
            addressLine3?.run { append("$addressLine3, ") }
            city?.run { append(city) }
        }.apply {
            // The newline is always appended, so the text is never empty at this point.
            if (isNotEmpty()) setSpan(RelativeSizeSpan(0.6f), placeName?.length
                    ?: 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this))
    }

    private fun setupBackdrop(imageUrl: String?, imageNames: ArrayList<String>?, coverImageName: String?, coverImageUrl: String?) {
        // Without place images, fall back to the cover image
        if ((imageNames == null || imageNames.isEmpty()) && !(coverImageName == null || coverImageName.isEmpty())
                && !(coverImageUrl == null || coverImageUrl.isEmpty())) {
            val coverNames = imageNames ?: ArrayList()
            coverNames.add(coverImageName)
            binding.viewPagerBackdrop.adapter = PlaceImagePagerAdapter(coverImageUrl, coverNames)
            return
        }
        binding.viewPagerBackdrop.adapter = PlaceImagePagerAdapter(imageUrl, imageNames)
        // Tabs are attached only when there are two or more images.
        if (imageNames != null && imageNames.size > 1) binding.tabLayout.setupWithViewPager(binding.viewPagerBackdrop)
    }

    private fun setupRecycler(response: Response?) {
        // A fresh layout manager and adapter each time, so the list reflects only the latest
        // response.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = PlaceDetailsAdapter(response, this)
        binding.recyclerView.setAdapter(adapter)
    }

    /**
     * These getters read the latest response from the live data, so they return null until a
     * response has loaded.
     */
    override fun getContacts(): List<Any>? =
            viewModel?.placeDetailsData?.value?.response?.contactList

    override fun getLocationData(): LocationData? =
            viewModel?.placeDetailsData?.value?.response?.locationData

    override fun getPlaceName(): String? =
            viewModel?.placeDetailsData?.value?.response?.name

    /**
     * This override opens the map at the place's coordinates, with its name and opening-status
     * text, then logs a map_viewed event.
     */
    override fun hideLoading() {
        dismissKeyboard()
        Navigator.showMap(getActivity(), viewModel?.placeDetailsData?.value?.response?.locationData?.latitude, viewModel?.placeDetailsData?.value?.response?.locationData?.longtitude, viewModel?.placeDetailsData?.value?.response?.name, viewModel?.placeDetailsData?.value?.response?.operationalHoursStatus?.statusAndTimings)
        logEvent("map_viewed")
    }

    override fun onRxEvent(event: Any) {
        super.onRxEvent(event)
        val events = event as RxEvents?
        if (events != null && events.mEventTag == 7 && !isDetached && !isRemoving) {
            adapter?.run {
                val selectedOffer = selectedOffer
                // Each offer whose id matches selectedOffer's id is flagged as unlocked. For every
                // offer, the adapter's first position with view type 1 is found and that row is
                // redrawn, or position 0 if no row has that type. With three offers, the same row
                // is notified three times.
                response?.pitcherOffers?.forEach {
                    if (selectedOffer?.offerId == it.offerId) {
                        it.isOfferUnlocked = true
                    }
                    var offerPosition = 0
                    for (index in 0 until itemCount) {
                        if (getItemViewType(index) == 1) {
                            offerPosition = index
                            break
                        }
                    }
                    notifyItemChanged(offerPosition)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the keyboard each time the screen returns to the foreground.
        AppUtils.hideKeyboard(requireActivity())
    }

    override fun showOfferError(error: String?) {
        dismissKeyboard()
        // The error text is passed on to the store screen.
        Navigator.showStore(requireActivity(), error, true)
    }

    override fun showOfferMessage(message: String?) {
        dismissKeyboard()
        // The message is passed on to the deal details screen.
        Navigator.showDealDetails(requireActivity(), message, true)
    }

    override fun getDisplayName(): String? =
            viewModel?.placeDetailsData?.value?.response?.name

    /**
     * Uses the venue's name when the response has a venue, and falls back to the place name
     * otherwise.
     */
    override fun getVenueName(): String? =
            if (viewModel?.placeDetailsData?.value?.response?.venue == null) getDisplayName() else viewModel?.placeDetailsData?.value?.response?.venue?.name

    override fun showOfferResponse(markFavourite: Boolean, response: Response?) {
        // With no network, a dialog is shown and neither the favourite request nor the analytics
        // event happens.
        if (!ContextUtils.isNetworkAvailable(requireActivity())) {
            showNetworkErrorDialog()
            return
        }
        // The same markFavourite call runs whatever the flag is. The flag only chooses which
        // analytics event is logged, with the place name, address line and city as parameters.
        viewModel?.markFavourite(placeId)
        val placeName = response?.name
        val location = response?.locationData?.addressLine3
        val city = response?.locationData?.city
        val bundle = Bundle().apply {
            putString("name", placeName)
            putString("location", location)
            putString("city", city)
        }
        if (markFavourite) {
            AnalyticsTracker.logEvent("favourite_added", bundle)
        } else {
            AnalyticsTracker.logEvent("favourite_removed", bundle)
        }
    }

    override fun showOfferItem(placeOffer: PitcherOfferItem?) {
        placeOffer?.run {
            if (!ContextUtils.isNetworkAvailable(requireActivity())) {
                showNetworkErrorDialog()
            } else if (isOfferUnlocked == false) {
                selectedOffer = this
                val bundle = Bundle()
                bundle.putParcelable("bundle_key_params", this)
                dismissKeyboard()
                Navigator.addFragment(
                        activity,
                        OfferUnlockDialog().apply { arguments = bundle },
                        true
                )
            }
        }
    }

    override fun hideOffers() {
        // The menu screen receives the whole details wrapper, not just its response.
        val placeDetails = viewModel?.placeDetailsData?.value
        val bundle = Bundle()
        bundle.putParcelable("bundle_key_params", placeDetails)
        dismissKeyboard()
        Navigator.addFragment(activity, MenuFragment().apply { arguments = bundle }, true)
        val response = viewModel?.placeDetailsData?.value?.response
        val menuViewedParams = Bundle()
        menuViewedParams.putString("name", response?.name)
        menuViewedParams.putString("location", response?.locationData?.addressLine3)
        menuViewedParams.putString("city", response?.locationData?.city)
        AnalyticsTracker.logEvent("menu_viewed", menuViewedParams)
    }

    private fun logPlaceViewed(response: Response?) {
        val bundle = Bundle().apply {
            putString("name", response?.name)
            // Location and city are null when the response or its location data is missing, so the
            // event is still logged, with only the name set.
            putString("location", if (response != null && response.locationData != null)
                response.locationData!!.addressLine3
            else
                null)
            putString("city", if (response != null && response.locationData != null)
                response.locationData!!.city
            else
                null)
        }
        AnalyticsTracker.logEvent("place_viewed", bundle)
    }

    override fun showOffers() {
        dismissKeyboard()
        val hostActivity = activity!!
        // The offers list and the image base URL go to the dialog in its arguments, and the dialog
        // receives this fragment through newInstance.
        val offers = viewModel?.placeDetailsData?.value?.response?.offers as ArrayList<OfferItem>?
        val imageUrl = viewModel?.placeDetailsData?.value?.response?.offersImageUrl
        val bundle = Bundle()
        val dialog = AvailMoreOffersDialog.newInstance(this)
        bundle.putParcelableArrayList("bundle_key_params", offers)
        bundle.putString("bundle_image_base_url", imageUrl)
        dialog.arguments = bundle
        dialog.show(hostActivity.supportFragmentManager, "")
    }

    /**
     * Opens the recommended dishes in full-screen mode at the tapped position, which indexes the
     * dishesList from the response.
     */
    override fun selectOffer(position: Int) {
        val bundle = Bundle().apply {
            putInt("bundle_clicked_item_position", position)
            putString("bundle_recommended_dish_image_base_url",
                    viewModel?.placeDetailsData?.value?.response?.dishesDefaultImageUrl)
            putParcelableArrayList("bundle_list_recommended_dishes",
                    viewModel?.placeDetailsData?.value?.response?.dishesList as ArrayList<DishItem>?)
            putString("page_type", "full_screen_dish_type")
            putString("page_title", resources.getString(R.string.recommended_dishes))
        }
        dismissKeyboard()
        Navigator.showPlaceReviews(getActivity(), bundle)
    }

    /**
     * Returned to the base class as this screen's name.
     */
    override fun getScreenName(): String {
        return "Place"
    }

    /**
     * Closes the screen the way a back press would.
     */
    private class NavigationClickListener internal constructor(private val fragment: PlaceDetailsFragment) : View.OnClickListener {

        override fun onClick(v: View) {
            fragment.activity?.onBackPressed()
        }
    }

    /**
     * Fades the header elements as the app bar collapses, and shows the place name as the toolbar
     * title only when fully collapsed.
     */
    private class OffsetChangedListener(private val fragment: PlaceDetailsFragment, private val placeName: String?) : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            // Offset is the remaining expansion in pixels. With totalScrollRange 400, a
            // verticalOffset of -100 gives 300, and full collapse (-400) gives 0.
            val offset = appBarLayout!!.totalScrollRange - Math.abs(verticalOffset)
            val alphaRatio = getAlphaRatio(offset, appBarLayout.totalScrollRange)
            fragment.binding.txtPlaceName.alpha = alphaRatio
            fragment.binding.tabLayout.alpha = alphaRatio
            fragment.binding.viewBackdropShadowTop.alpha = alphaRatio
            fragment.binding.viewBackdropShadowBottom.alpha = alphaRatio
            // While any expansion remains, the title is set to String.spaceText(), so the expanded
            // header shows the name only through txtPlaceName.
            if (offset == 0) {
                fragment.binding.collapsingToolbar.setTitle(placeName)
            } else {
                fragment.binding.collapsingToolbar.title = String.spaceText()
            }
        }
    }

    private class PlaceMenuItemClickListener(private val fragment: PlaceDetailsFragment) : Toolbar.OnMenuItemClickListener {

        /**
         * Delegates to the shared share handler and reports the click as not handled.
         */
        override fun onMenuItemClick(item: MenuItem): Boolean {
            onShareMenuClicked(fragment, item)
            return false
        }
    }

    companion object {

        /**
         * Scales the remaining expansion over half the range. With a range of 400, an offset of
         * 400 gives 2.0, 200 gives 1.0 and 0 gives 0, so the ratio reaches 1.0 at the halfway
         * point and 0 at full collapse.
         */
        private fun getAlphaRatio(offset: Int, totalScrollRange: Int): Float {
            return offset / (totalScrollRange / 2.0f)
        }

        /**
         * Only the share item is handled; any other item id does nothing.
         */
        private fun onShareMenuClicked(fragment: PlaceDetailsFragment, item: MenuItem) {
            when (item.itemId) {
                R.id.menu_share -> {
                    // The share text is the place-share template filled with the name and address
                    // line, followed by the place URL prefix and the place id.
                    val shareContentText = StringBuilder()
                            .append(fragment.getString(R.string.string_places_share_placeholder,
                                    fragment.viewModel?.placeDetailsData?.value?.response?.name,
                                    fragment.viewModel?.placeDetailsData?.value?.response?.locationData?.addressLine3))
                            .append(fragment.getString(R.string.string_pitchers_url_place))
                            .append(fragment.placeId)
                            .toString()
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.share_intent_places_subject))
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareContentText)
                    // Wrapping in a chooser titled with the app name lets the user pick the target
                    // app each time.
                    fragment.startActivity(Intent.createChooser(shareIntent, fragment.resources.getString(R.string.app_name)))
                }
            }
        }
    }
}
