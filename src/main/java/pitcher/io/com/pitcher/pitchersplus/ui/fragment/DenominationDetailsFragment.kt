/*
 * Binds one denomination, read from the arguments, to the voucher layout and lets the user redeem
 * it through the activity-scoped PitchersPlusViewModel. The layout calls back through
 * VoucherStateListener: onDismiss builds an UnlockVoucherRequest and subscribes the API call with
 * UnlockVoucherCallback, which feeds the unlockVoucher LiveData that setupViews observes. A result
 * carrying a voucher marks the denomination claimed, rebinds it and publishes an RxEvents on
 * rxBus; any other result opens an error dialog. onRetry copies the code to the clipboard, and the
 * progress overrides toggle offerContainer.
 */
package pitcher.io.com.pitcher.pitchersplus.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.binding.VoucherDetailBinding
import pitcher.io.com.pitcher.common.model.RxEvents
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.dialog.util.DialogUtils
import pitcher.io.com.pitcher.pitchersplus.callbacks.VoucherStateListener
import pitcher.io.com.pitcher.pitchersplus.di.PitchersPlusViewModel
import pitcher.io.com.pitcher.pitchersplus.model.DenominationItem
import pitcher.io.com.pitcher.pitchersplus.model.UnlockVoucherRequest
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.util.emptyText
import pitcher.io.com.pitcher.util.showToast

/**
 * Details of one voucher denomination (argument "intent_extra_offer_item"). A locked one can be
 * redeemed for its crowns; a claimed one shows its code, which a tap copies.
 */
class DenominationDetailsFragment : BaseFragment(), VoucherStateListener {

    /**
     * Set by Dagger before use; the view model getter reads it on every access, so injection must
     * happen before setupViews or any click.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: VoucherDetailBinding

    private lateinit var denomination: DenominationItem

    /**
     * Hands the shared view model to BaseFragment; it is null while the fragment has no activity.
     */
    override fun getViewModel(): BaseViewModel? {
        return pitchersPlusViewModel
    }

    // Scoped to the activity, like PitchersPlusFragment's.
    private val pitchersPlusViewModel: PitchersPlusViewModel?
        get() = activity?.let { ViewModelProviders.of(it, viewModelFactory).get(PitchersPlusViewModel::class.java) }

    /**
     * Runs before setupViews, so denomination and binding are both assigned by the time the
     * observer or a click reads them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pitchers_plus_offer_details, container, false)
        // A missing argument falls back to an empty DenominationItem, so the lateinit field is
        // always set; its null fields are later replaced with empty text when a request is built.
        denomination = arguments?.getParcelable("intent_extra_offer_item") ?: DenominationItem()
        binding.setDenomination(denomination)
        binding.setVoucherHandler(this)
        binding.termsView.text = denomination.termsAndCondition
        binding.toolbar.title = denomination.brandName
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        return binding.root
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it stops with the view and is added again
     * when the view is recreated.
     */
    override fun setupViews() {
        super.setupViews()
        // LiveData hands its latest value to a new observer, so clearing it first keeps an earlier
        // redeem's result from being shown as this one's; the null is skipped by result?.let.
        pitchersPlusViewModel?.unlockVoucher?.value = null
        pitchersPlusViewModel?.unlockVoucher?.observe(viewLifecycleOwner, Observer { result ->
            result?.let {
                val voucher = it.response
                if (voucher != null) {
                    // The fields are changed on the bound object, then setDenomination is called
                    // again so the layout re-reads the claimed state and the code.
                    denomination.isVoucherClaimed = true
                    denomination.voucherCode = voucher.voucherNumber
                    binding.setDenomination(denomination)
                    // PitchersPlusFragment fetches the offers again, with the lowered balance.
                    rxBus.publish(RxEvents(8, null))
                } else {
                    // A refusal carries the server's message; a failed call its network error.
                    showErrorDialog(it.message ?: it.networkError?.errorMessage)
                }
            }
        })
    }

    // The redeem label: buys this denomination with crowns.
    override fun onDismiss() {
        // Does nothing once the fragment has no activity, since the view model getter then returns
        // null.
        pitchersPlusViewModel?.let { viewModel ->
            viewModel.showLoading()
            // Every nullable field falls back to empty text, so the request holds no nulls; the
            // second argument is passed as the fixed string "1".
            val request = UnlockVoucherRequest(
                denomination.schemeId ?: String.emptyText(),
                "1",
                denomination.faceValue ?: String.emptyText(),
                denomination.purchaseValue ?: String.emptyText(),
                denomination.brandImage ?: String.emptyText(),
                denomination.brandName ?: String.emptyText(),
                denomination.brandCoverImageUrl ?: String.emptyText(),
                denomination.termsAndCondition ?: String.emptyText(),
                UserSession.getPreferredCity()
            )
            // subscribeOn(io) runs the network call off the main thread, and observeOn(mainThread)
            // delivers the callback on it, where the LiveData that setupViews observes gets its
            // value.
            viewModel.disposable = viewModel.repository.apiService.unlockVoucherRequest(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(PitchersPlusViewModel.UnlockVoucherCallback(viewModel))
        }
    }

    // The code view: copies the voucher code.
    override fun onRetry() {
        // The nullable cast yields null when detached, so the copy is skipped; the voucher code
        // serves as both the clip label and its text.
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText(denomination.voucherCode, denomination.voucherCode))
        // The toast is shown whenever the fragment has a context, even if no clipboard was found.
        context?.showToast(getString(R.string.copy_clipboard_success))
    }

    /**
     * Empty title and a single OK button; the message is null when the result has neither a
     * message nor a network error.
     */
    private fun showErrorDialog(message: String?) {
        context?.let {
            DialogUtils.AlertHelper.show(it, "", message, getString(R.string.ok), null)
        }
    }

    /**
     * offerContainer serves as the loading overlay: shown here and hidden in hideProgress.
     */
    override fun showProgress(message: String?) {
        super.showProgress(message)
        binding.offerContainer.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        // GONE takes the overlay out of the layout so it no longer covers the details.
        binding.offerContainer.visibility = View.GONE
    }
}
