/*
 * Shows one deal's details, loaded through the place details view model by the deal id passed in
 * the arguments. setupViews clears the view model's LiveData, observes it and then asks for a
 * load. Each non-null response fills the data binding, sets up the toolbar and list, and logs an
 * analytics event. The OfferDetailsView getters read whatever response the LiveData currently
 * holds, so they return null until a load has finished. An Rx event with tag 6 repeats the load,
 * and the collapsing app bar fades its shadows and shows the title only when fully collapsed.
 */
package pitcher.io.com.pitcher.home.ui.explore

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.app.EntityType
import pitcher.io.com.pitcher.base.BaseActivity
import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.common.model.RxEvents
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.binding.PlaceDetailsBinding4
import pitcher.io.com.pitcher.home.ui.adapters.DealsDetailsAdapter
import pitcher.io.com.pitcher.placedetails.di.PlaceDetailsViewModel
import pitcher.io.com.pitcher.placedetails.di.UberEstimateViewModel
import pitcher.io.com.pitcher.placedetails.model.PlaceDetailsResponse
import pitcher.io.com.pitcher.placedetails.model.Response
import pitcher.io.com.pitcher.placedetails.menu.BaseDetailsFragment
import pitcher.io.com.pitcher.placedetails.view.OfferDetailsView
import pitcher.io.com.pitcher.util.AppUtils
import pitcher.io.com.pitcher.util.ContextUtils
import pitcher.io.com.pitcher.util.spaceText

class DealsDetailFragment : BaseDetailsFragment(), OfferDetailsView {
    /**
     * Both this getter and getUberEstimateViewModel hand back the same place details view model,
     * so the base class and the ride estimate code share its state.
     */
    override fun getBaseViewModel(): BaseViewModel?
        = viewModel

    /**
     * Each read goes through ViewModelProviders, which returns the instance already stored for
     * this fragment after the first read, so every getter here sees one shared LiveData.
     */
    private val viewModel: PlaceDetailsViewModel?
        get() = ViewModelProviders.of(this, viewModelFactory)[PlaceDetailsViewModel::class.java]

    override fun getUberEstimateViewModel(): UberEstimateViewModel?
        = viewModel

    private lateinit var dealsBinding: PlaceDetailsBinding4
    private lateinit var dealsView: View
    private var placeDetails: PlaceDetailsResponse? = null
    private var dealId: String? = null
    private var dealName: String? = null
    /**
     * Filled from each response and later passed as HTML to the terms screen in showEmptyState;
     * null until the first response arrives.
     */
    var terms: String? = null

    override fun getScreenName(): String
        = "Deal"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        // A missing argument leaves the id null, and that null is passed on unchanged to
        // loadPlaceDetails.
        dealId = arguments?.getString("intent_extra_deal_id")
        dealName = arguments?.getString("tag_deals_name")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        dealsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_deals_detail, container, false)
        dealsView = dealsBinding.root
        // The fragment itself is bound as the layout's viewModel variable.
        dealsBinding.viewModel = this
        return dealsView
    }

    override fun setupViews() {
        super.setupViews()
        // LiveData hands its current value to a new observer at once, so clearing it first keeps
        // an older response in the shared view model from being shown for this deal.
        viewModel?.placeDetailsLiveData?.value = null
        // Without a network no observer is added and no load starts; the screen shows the error
        // and exits instead.
        if (ContextUtils.isNetworkAvailable(requireActivity())) {
            viewModel?.placeDetailsLiveData?.observe(viewLifecycleOwner, object : Observer<PlaceDetailsResponse?> {
                override fun onChanged(response: PlaceDetailsResponse?) {
                    // Null values are ignored, including the one set just above.
                    if (response != null) {
                        placeDetails = response
                        dealsBinding.setPlaceResponse(response.response)
                        terms = response.response?.terms
                        // The three parts are joined with no separator, so any slashes must
                        // already be part of the base URL, the density folder or the image name.
                        dealsBinding.setImageUrl(
                                response.response?.imageUrl + ContextUtils.getDensityFolder(PitcherApplication.appContext) + response.response?.imageName
                        )
                        // Forces the binding to update the views now, before the toolbar and list
                        // are built from the same response.
                        dealsBinding.executePendingBindings()
                        setupToolbar(response.response?.venue?.name)
                        setupRecycler(response.response)
                        logDealViewed(response.response)
                    }
                }
            })
            // The load is requested only after observing, so its result reaches the observer
            // above.
            viewModel?.loadPlaceDetails(dealId, EntityType.deal)
        } else {
            showNetworkErrorAndExit()
        }
    }

    /**
     * The host activity must be a BaseActivity; any other host makes these casts throw.
     */
    private fun setupToolbar(title: String?) {
        (activity as BaseActivity).setSupportActionBar(dealsBinding.toolbar)
        (activity as BaseActivity).supportActionBar?.setHomeButtonEnabled(true)
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        dealsBinding.appBar.addOnOffsetChangedListener(OffsetChangedListener(this, title))
        dealsBinding.toolbar.setNavigationOnClickListener(BackClickListener(this))
    }

    private fun setupRecycler(response: Response?) {
        dealsBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dealsBinding.recyclerView.adapter = DealsDetailsAdapter(response, this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items put there earlier, so only this screen's share item is
        // shown.
        menu.clear()
        inflater.inflate(R.menu.menu_deals_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_share) {
            // For example, the placeholder text with the deal's name, then the deals URL, then the
            // id, with the id appended directly after the URL.
            val shareMessage = StringBuilder()
                    .append(getString(R.string.string_deal_share_placeholder, placeDetails?.response?.name))
                    .append(getString(R.string.string_pitchers_url_deals))
                    .append(dealId)
                    .toString()
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_intent_deals_subject))
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.app_name)))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Offer status and favourite state are not shown on this screen, so both callbacks do nothing.
     */
    override fun showOfferStatus(offerStatus: Int?, isClaimed: Boolean?) {}

    override fun showFavourite(liked: Boolean?) {}

    /**
     * Opens the terms screen with the terms captured from the last response; the text is null if
     * no response has arrived yet.
     */
    override fun showEmptyState() {
        val bundle = Bundle()
        bundle.putString("tag", "terms and condition")
        bundle.putString("HTML", terms)
        hideProgress()
        Navigator.addFragment(
                activity,
                TermsFragment()
                        .also { it.arguments = bundle },
                true
        )
    }

    override fun showError(msg: String?) {
        hideProgress()
        Navigator.showPlaceDetails(requireActivity(), msg, true)
    }

    override fun showProgress(msg: String?) {
        super.showProgress(msg)
        dealsBinding.progressContainer.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        dealsBinding.progressContainer.visibility = View.GONE
    }

    /**
     * The coordinates, name and hours come from the current LiveData value, so each is null when
     * nothing has loaded yet.
     */
    override fun hideLoading() {
        hideProgress()

        Navigator.showMap(
                activity,
                viewModel?.placeDetailsLiveData?.value?.response?.locationData?.latitude,
                viewModel?.placeDetailsLiveData?.value?.response?.locationData?.longtitude,
                viewModel?.placeDetailsLiveData?.value?.response?.name,
                viewModel?.placeDetailsLiveData?.value?.response?.operationalHoursStatus?.statusAndTimings
        )
        logEvent("map_viewed")
    }

    override fun onResume() {
        super.onResume()
        AppUtils.hideKeyboard(requireActivity())
    }

    override fun showPlaceInfo(
            placeId: String?,
            city: String?,
            placeName: String?,
            address: String?,
            liked: Boolean
    ) {

        // The favourite request goes out first, then one analytics event whose name depends on the
        // liked flag passed in.
        if (ContextUtils.isNetworkAvailable(requireActivity())) {
            viewModel?.markFavourite(placeId)
            val bundle = Bundle().apply {
                putString("name", placeName)
                putString("location", address)
                putString("city", city)
            }
            if (liked)
                AnalyticsTracker.trackEvent("favourite_added", bundle)
            else
                AnalyticsTracker.trackEvent("favourite_removed", bundle)
        } else {
            showNetworkErrorDialog()
        }
    }

    override fun getContacts(): List<Any>? {
        return viewModel?.placeDetailsLiveData?.value?.response?.venue?.contact
    }

    override fun getLocationData(): LocationData? {
        return viewModel?.placeDetailsLiveData?.value?.response?.locationData
    }

    override fun getDisplayName(): String? {
        return viewModel?.placeDetailsLiveData?.value?.response?.name
    }

    override fun getPlaceName(): String? {
        return viewModel?.placeDetailsLiveData?.value?.response?.name
    }

    /**
     * Falls back to the deal's own name when the response has no venue.
     */
    override fun getVenueName(): String? {
        return if (viewModel?.placeDetailsLiveData?.value?.response?.venue != null) {
            viewModel?.placeDetailsLiveData?.value?.response?.venue?.name
        } else getPlaceName()
    }

    /**
     * The reload is skipped while the fragment is detached or being removed, so no load starts for
     * a screen that is going away.
     */
    override fun onRxEvent(event: Any) {
        super.onRxEvent(event)

        (event as RxEvents?)?.let {
            // Event tag 6 reloads the deal details
            if (it.mEventTag == 6 && !isDetached && !isRemoving) {
                viewModel?.loadPlaceDetails(dealId, EntityType.deal)
            }
        }
    }

    /**
     * Holds the fragment so it can reach the binding when the app bar moves.
     */
    private class OffsetChangedListener(private val fragment: DealsDetailFragment, private val title: String?) : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            // The remaining range is divided by half the total range. With a total of 200, an
            // offset of 0 gives 2.0, an offset of -100 gives 1.0 and an offset of -200 gives 0.
            val ratio = computeRatio(appBarLayout.totalScrollRange - abs(verticalOffset), appBarLayout.totalScrollRange)
            fragment.dealsBinding.backdropShadowTop.alpha = ratio
            fragment.dealsBinding.backdropShadowBottom.alpha = ratio
            // The title is set only when the bar is fully collapsed; at every other offset the
            // spaceText value is set in its place.
            if (appBarLayout.totalScrollRange - abs(verticalOffset) == 0) {
                fragment.dealsBinding.collapsingToolbar.title = title
            } else {
                fragment.dealsBinding.collapsingToolbar.title = String.spaceText()
            }
        }

    }

    /**
     * Sends the toolbar's navigation click to the activity's back handling; this does nothing once
     * the fragment has no activity.
     */
    private class BackClickListener(private val fragment: DealsDetailFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.activity?.onBackPressed()
        }

    }

    companion object {
        // Remaining scroll range relative to half of the total range, used as the shadow alpha
        private fun computeRatio(scrollRange: Int, actualRange: Int): Float {
            return scrollRange / (actualRange / 2.0f)
        }

        /**
         * Logs the deal's name, venue name, third address line and city under the deal_viewed
         * event; any missing field is stored as null.
         */
        private fun logDealViewed(response: Response?) {
            val bundle = Bundle().apply {
                putString("name", response?.name)
                putString("place_name", response?.venue?.name)
                putString("location", response?.locationData?.addressLine3)
                putString("city", response?.locationData?.city)
            }

            AnalyticsTracker.trackEvent("deal_viewed", bundle)
        }
    }
}
