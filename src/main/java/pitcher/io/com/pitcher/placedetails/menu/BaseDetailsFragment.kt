package pitcher.io.com.pitcher.placedetails.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.common.model.ContactItem
import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.placedetails.adapter.TextListAdapter
import pitcher.io.com.pitcher.placedetails.di.UberEstimateViewModel
import pitcher.io.com.pitcher.placedetails.model.UberEstimateItem
import pitcher.io.com.pitcher.placedetails.view.BaseView
import pitcher.io.com.pitcher.placedetails.view.ResultCallback
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.util.showToast

/**
 * Base of the place, deal and event detail screens. The bottom bar (lyt_details_bottom_bar) is
 * bound to the screen as its BaseView: showLoading() lists Uber pickup times from the user's
 * location, showContacts() lists the venue's phone numbers, and hideLoading(), which each screen
 * implements, opens the map. A tapped row of either list comes back through onResult.
 */
abstract class BaseDetailsFragment : BaseFragment(), BaseView, ResultCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var textListDialog: AlertDialog? = null

    abstract fun getBaseViewModel(): BaseViewModel?

    abstract fun getUberEstimateViewModel(): UberEstimateViewModel?

    abstract fun getScreenName(): String

    abstract fun getContacts(): List<Any>?

    abstract fun getLocationData(): LocationData?

    abstract fun getPlaceName(): String?

    abstract fun getVenueName(): String?

    abstract fun getDisplayName(): String?

    override fun getViewModel(): BaseViewModel? {
        return getBaseViewModel()
    }

    override fun setupViews() {
        super.setupViews()
        // Cleared first, as LiveData hands its last value to a new observer.
        getUberEstimateViewModel()?.uberEstimate?.value = null
        getUberEstimateViewModel()?.networkError?.value = null
        getUberEstimateViewModel()?.uberEstimate?.observe(viewLifecycleOwner, Observer {
            it?.let { estimate -> showTextList(estimate.times) }
        })
        getUberEstimateViewModel()?.networkError?.observe(viewLifecycleOwner, Observer {
            // An answer without a reason phrase leaves an empty message: the generic heading is shown then.
            it?.let { error -> context?.showToast(error.errorMessage.takeUnless { m -> m.isNullOrEmpty() } ?: getString(R.string.network_error_heading)) }
        })
    }

    override fun showLoading() {
        getUberEstimateViewModel()?.fetchUberEstimate(getString(R.string.uber_server_token),
                UserSession.getUserLatitude(), UserSession.getUserLongitude())
    }

    override fun showContacts() {
        showTextList(getContacts())
    }

    private fun showTextList(items: List<Any>?) {
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = TextListAdapter(items, this)
        textListDialog = AlertDialog.Builder(requireContext()).setView(recyclerView).show()
    }

    /**
     * A contact is dialled; an Uber product opens a ride request to the venue.
     */
    override fun onResult(response: Any?) {
        textListDialog?.dismiss()
        when (response) {
            is ContactItem -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${response.phone}")))
            is UberEstimateItem -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://m.uber.com/ul/?action=setPickup&pickup=my_location&product_id=${response.productId}" +
                            "&dropoff[latitude]=${getLocationData()?.latitude}&dropoff[longitude]=${getLocationData()?.longtitude}" +
                            "&dropoff[nickname]=${Uri.encode(getDisplayName())}")))
        }
    }

    fun logEvent(eventName: String) {
        val bundle = Bundle().apply {
            putString("name", getPlaceName())
            putString("place_name", getVenueName())
            putString("location", getLocationData()?.addressLine3)
            putString("city", getLocationData()?.city)
            putString("from", getScreenName())
        }
        AnalyticsTracker.trackEvent(eventName, bundle)
    }
}
