/*
 * Shows the offers screen: it inflates a data-bound layout, obtains the offers view model,
 * observes its offers data and starts a fetch. A response with a payload fills the list adapter
 * and the crowns balance, and one without a payload turns into an error panel. The adapter calls
 * back through the OfferActionListener methods here, which open other fragments or the details
 * screen, and two of them log an analytics event. The binding is used throughout, so these methods
 * only work while the view exists.
 */
package pitcher.io.com.pitcher.pitchersplus.ui.fragment

import android.os.Bundle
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
import pitcher.io.com.pitcher.app.Navigator.addFragment
import pitcher.io.com.pitcher.app.Navigator.showDenominationDetails
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.common.model.RxEvents
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.binding.PitchersPlusBinding
import pitcher.io.com.pitcher.pitchersplus.adapters.OffersListAdapter
import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener
import pitcher.io.com.pitcher.pitchersplus.di.PitchersPlusViewModel
import pitcher.io.com.pitcher.pitchersplus.model.DenominationItem
import pitcher.io.com.pitcher.pitchersplus.model.OffersListResponse
import pitcher.io.com.pitcher.pitchersplus.model.PitchersPlusOffersListResponse
import pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucherItem
import pitcher.io.com.pitcher.util.UserSession

class PitchersPlusFragment : BaseFragment(), OfferActionListener {

    /**
     * Must be injected before any call to initBusSubscription, because reading an unset lateinit
     * property throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView; every other member reads it, so they rely on being called after
     * that point.
     */
    private lateinit var binding: PitchersPlusBinding

    override fun getViewModel(): BaseViewModel? {
        return initBusSubscription()
    }

    /**
     * The view model is scoped to the host activity, so repeated calls return the same instance
     * while that activity lives. Returns null when the fragment has no activity, and each caller's
     * ?. chain then does nothing.
     */
    fun initBusSubscription(): PitchersPlusViewModel? {
        return activity?.let { ViewModelProviders.of(it, viewModelFactory).get(PitchersPlusViewModel::class.java) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pitchers_plus, container, false)
        binding.setTitle(UserSession.userName)
        binding.contentBinding.retryButton.setOnClickListener {
            initBusSubscription()?.fetchOffers()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the listener set in onCreateView; either way a tap on the error panel's retry
        // button refetches offers.
        binding.contentBinding.retryButton.setOnClickListener(RetryClickListener())
    }

    override fun setupViews() {
        super.setupViews()
        // Clearing the value first keeps a response left from an earlier visit from being replayed
        // to the new observer, since LiveData delivers its latest value on observe. The observer
        // below ignores the null.
        initBusSubscription()?.offers?.value = null
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and is
        // not stacked up if the view is recreated.
        initBusSubscription()?.offers?.observe(viewLifecycleOwner, Observer { response ->
            response?.let { it ->
                if (it.response != null) {
                    // Clears any error panel left from a failed attempt before the list is shown.
                    clearNetworkError()
                    setupOffersList(it.response)
                    showBalanceCrowns(it.response)
                } else {
                    handleOffersResponse(it)
                }
            }
        })
        initBusSubscription()?.fetchOffers()
        // Progress is shown after the fetch starts and stays visible until hideProgress runs.
        showProgress(null)
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        // The cast assumes every bus event is an RxEvents, and any other type throws. Only tag 8
        // triggers a refetch, and only while the fragment is neither detached nor being removed.
        if ((event as RxEvents).mEventTag == 8) {
            if (!isDetached && !isRemoving) {
                initBusSubscription()?.fetchOffers()
            }
        }
    }

    private fun clearNetworkError() {
        setNetworkError(null)
    }

    private fun showBalanceCrowns(response: OffersListResponse) {
        // For example, a balance of 120 shows "120" and a null balance shows "0". onDismiss
        // forwards the same string.
        binding.description = if (response.balanceCrowns != null) response.balanceCrowns.toString() else "0"
    }

    private fun setupOffersList(response: OffersListResponse) {
        // Every response builds a fresh layout manager and adapter, so the list is replaced rather
        // than updated.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = OffersListAdapter(response, this)
    }

    private fun setNetworkError(error: NetworkError?) {
        binding.setError(error)
        // Applies the error state at once instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun showProgress(message: String?) {
        super.showProgress(message)
        binding.progressContainer.setVisibility(View.VISIBLE)
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.progressContainer.setVisibility(View.GONE)
    }

    // Error case 2 carries the server's message, case 1 means the city is not served
    private fun handleOffersResponse(it: PitchersPlusOffersListResponse) {
        if (it.networkError != null) {
            setNetworkError(createNetworkError(it.networkError?.errorMessage, 2))
        } else {
            setNetworkError(createNetworkError(context?.getString(R.string.string_not_available_in_city), 1))
        }
    }

    override fun onDismiss() {
        prepareForNavigation()
        val offersForYouFragment = OffersForYouFragment()
        val args = Bundle()
        // Passes the displayed balance string, not the raw number, to the next screen.
        args.putString("intent_extra_crowns_earned", binding.description)
        offersForYouFragment.arguments = args
        // Opens the full offers-for-you list.
        addFragment(activity, offersForYouFragment, true)
        logSeeAll("Offers for you")

    }

    override fun onReload() {
        prepareForNavigation()
        // Opens the full list of unlocked offers.
        addFragment(activity, UnlockedOffersFragment(), true)
        logSeeAll("Unlocked offers")
    }

    override fun onDenominationSelected(item: DenominationItem) {
        prepareForNavigation()
        showDenominationDetails(activity, item)
    }

    override fun onVoucherSelected(item: UnlockedVoucherItem) {
        if (item == null) return
        // The details screen takes a DenominationItem, so the voucher is converted before
        // navigating.
        val denominationItem = toDenominationItem(item)
        prepareForNavigation()
        showDenominationDetails(activity, denominationItem)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Refetches offers through the activity-scoped view model when the retry button is tapped.
     */
    private inner class RetryClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            initBusSubscription()?.fetchOffers()
        }
    }

    companion object {

        /**
         * The details screen shows an unlocked voucher as a claimed denomination whose code is the
         * voucher id.
         */
        fun toDenominationItem(item: UnlockedVoucherItem): DenominationItem {
            val denominationItem = DenominationItem()
            denominationItem.brandName = item.voucher?.brandName
            // toString on a null value gives the text "null", so a voucher with no amount shows a
            // face value of "null". The same holds for voucherCode and schemeId.
            denominationItem.faceValue = item.voucher?.amount.toString()
            denominationItem.brandImage = item.voucher?.brandImageUrl
            denominationItem.brandCoverImageUrl = item.voucher?.schemeImageUrl
            denominationItem.voucherCode = item.voucher?.id.toString()
            denominationItem.schemeId = item.voucher?.schemeId.toString()
            denominationItem.isVoucherClaimed = true
            denominationItem.termsAndCondition = item.voucher?.termsAndConditions
            return denominationItem
        }

        /**
         * Sends the event "see_all_tapped" with the source screen fixed to "Pitchers Plus" and the
         * tapped section name.
         */
        private fun logSeeAll(section: String) {
            val data = Bundle()
            data.putString("from", "Pitchers Plus")
            data.putString("section", section)
            AnalyticsTracker.trackEvent("see_all_tapped", data)
        }
    }


}
