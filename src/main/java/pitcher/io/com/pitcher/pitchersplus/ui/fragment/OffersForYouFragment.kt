/*
 * Lists every brand's vouchers from the activity-scoped PitchersPlusViewModel in an OffersAdapter.
 * setupViews clears the vouchers LiveData, observes it, then fetches, and the retry button in the
 * error layout fetches again. Each result updates the bound network error; only a result without
 * an error replaces the adapter. Selecting a denomination, or an unlocked voucher converted with
 * PitchersPlusFragment.toDenominationItem, opens the denomination details screen.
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
import pitcher.io.com.pitcher.app.Navigator.showDenominationDetails
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.binding.NetworkErrorBinding
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.pitchersplus.adapters.OffersAdapter
import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferItemListener
import pitcher.io.com.pitcher.pitchersplus.di.PitchersPlusViewModel
import pitcher.io.com.pitcher.pitchersplus.model.DenominationItem
import pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucherItem

/**
 * "See all" of the locked vouchers: every brand with its denominations. The crowns text comes from
 * PitchersPlusFragment under "intent_extra_crowns_earned".
 */
class OffersForYouFragment : BaseFragment(), OfferItemListener {

    /**
     * Must be injected before the view model getter is first used in setupViews.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: NetworkErrorBinding

    /**
     * Gives BaseFragment the shared view model, or null when there is no activity.
     */
    override fun getViewModel(): BaseViewModel? {
        return pitchersPlusViewModel
    }

    // Scoped to the activity, like PitchersPlusFragment's.
    private val pitchersPlusViewModel: PitchersPlusViewModel?
        get() = activity?.let { ViewModelProviders.of(it, viewModelFactory).get(PitchersPlusViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offers_for_you, container, false)
        // The crowns text passed by the caller is formatted into the crowns_placeholder string.
        binding.emptyText.text = getString(R.string.crowns_placeholder, arguments?.getString("intent_extra_crowns_earned"))
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // Retry goes through fetchVouchers, so it shows the loading overlay again before asking
        // for data.
        binding.errorLayout.retryButton.setOnClickListener { fetchVouchers() }
        binding.listRecycler.layoutManager = LinearLayoutManager(context)
        return binding.root
    }

    /**
     * Called after onCreateView, so binding is ready for the observer.
     */
    override fun setupViews() {
        super.setupViews()
        // Clears any value from an earlier fetch, since LiveData would replay it at once to the
        // new observer; the null is skipped by response?.let.
        pitchersPlusViewModel?.vouchers?.value = null
        pitchersPlusViewModel?.vouchers?.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                // Set on every result so the error layout follows the latest one; after a failed
                // fetch the earlier adapter stays in place.
                binding.setNetworkError(it.networkError)
                if (it.networkError == null) {
                    binding.listRecycler.adapter = OffersAdapter(it.response, this)
                }
            }
        })
        // Fetching after observe ensures the result reaches this observer.
        fetchVouchers()
    }

    /**
     * The overlay is shown before the request; nothing is fetched when the fragment has no
     * activity.
     */
    private fun fetchVouchers() {
        showProgress(null)
        pitchersPlusViewModel?.fetchVouchers()
    }

    override fun showProgress(message: String?) {
        super.showProgress(message)
        binding.loadingContainer.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.loadingContainer.visibility = View.GONE
    }

    /**
     * Opens the details of the chosen denomination directly.
     */
    override fun onDenominationSelected(item: DenominationItem) {
        showDenominationDetails(activity, item)
    }

    /**
     * An unlocked voucher is turned into a DenominationItem so the same details screen can show
     * it.
     */
    override fun onVoucherSelected(item: UnlockedVoucherItem) {
        showDenominationDetails(activity, PitchersPlusFragment.toDenominationItem(item))
    }
}
