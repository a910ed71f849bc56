/*
 * Collects a passcode and sends it to the server to unlock the offer passed in the arguments,
 * whose referral flag picks the endpoint, request type and callback. Requests go through the
 * repository of the PlaceDetailsViewModel built from viewModelFactory, and results return through
 * its unlockOfferLiveData, observed in setupViews. An error message opens an alert. A payload goes
 * to the UnlockedOfferView from setListener, and then the screen closes.
 */
package pitcher.io.com.pitcher.placedetails.menu

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.custom.PasscodeTransformationMethod
import pitcher.io.com.pitcher.binding.CodeUnlockBinding
import pitcher.io.com.pitcher.network.NetworkResponseObserver
import pitcher.io.com.pitcher.placedetails.di.PlaceDetailsViewModel
import pitcher.io.com.pitcher.placedetails.view.UnlockedOfferView
import pitcher.io.com.pitcher.placedetails.model.PitcherOfferItem
import pitcher.io.com.pitcher.placedetails.model.UnlockOfferResponse
import pitcher.io.com.pitcher.placedetails.model.request.UnlockOfferRequest
import pitcher.io.com.pitcher.util.AppUtils
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.dialog.util.DialogUtils
import pitcher.io.com.pitcher.util.emptyText
import pitcher.io.com.pitcher.util.isNetworkAvailable

class UnlockOfferFragment : BaseFragment() {

    private lateinit var listener: UnlockedOfferView

    /**
     * Read on every access to unlockViewModel, so it must be assigned before setupViews,
     * getViewModel or a submit runs.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var bindingView: View
    /**
     * Stays null when there are no arguments; then a non-empty passcode sends nothing.
     */
    private var isReferralOffer: Boolean? = null

    private lateinit var binding: CodeUnlockBinding

    private lateinit var offerItem: PitcherOfferItem

    override fun getViewModel(): BaseViewModel? {
        return unlockViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_enter_unlock_offer_code, container, false) as CodeUnlockBinding
        bindingView = binding.root
        return bindingView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            offerItem = getParcelable("bundle_key_params")
            // A missing flag on the offer counts as a normal offer.
            isReferralOffer = offerItem.isReferralOffer ?: false
        }
        binding.editTextCode.transformationMethod = PasscodeTransformationMethod()
        binding.imgBackBtn.setOnClickListener {
            AppUtils.hideKeyboard(activity)
            activity?.let {
                it.onBackPressed()
            }
        }
        // Focus comes first because showSoftInput acts on the focused view.
        binding.editTextCode.requestFocus()
        showKeyboard()
        // Only the Go action submits and returns true to consume the event; other actions return
        // false and keep their default handling.
        binding.editTextCode.setOnEditorActionListener { text, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                submitPasscode(text.text.toString())
                true
            } else {
                false
            }
        }
        binding.tvUnlockConfirm.setOnClickListener {
            submitPasscode(binding.editTextCode.text.toString())
        }

    }

    private fun showKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(binding.editTextCode, InputMethodManager.SHOW_IMPLICIT)


    }

    private fun submitPasscode(passcode: String) {
        // Offline, no request is built; the keyboard is hidden and showNetworkErrorAndExit from
        // the base class runs instead.
        if (requireActivity().isNetworkAvailable()) {

            if (passcode.isNotEmpty()) {
                // The branches differ only in endpoint, type string and callback: a referral offer
                // uses unlockReferralOfferRequest, "referral_offer" and UnlockOfferRetryCallback,
                // any other offer uses unlockOfferRequest, "offers" and UnlockOfferApiCallback.
                isReferralOffer?.let { isRefCode ->
                    if (isRefCode) {
                        unlockViewModel?.let { viewModel ->
                            val userId = UserSession.getUserId()
                            val offerId = offerItem.offerId
                            val placeId = offerItem.placeId
                            val city = offerItem.city
                            // Loading shows before the call, and a null user, offer, place or city
                            // becomes String.emptyText(), so all six request arguments are
                            // non-null.
                            viewModel.showLoading()
                            val request = UnlockOfferRequest(
                                userId ?: String.emptyText(),
                                offerId ?: String.emptyText(),
                                placeId ?: String.emptyText(),
                                passcode,
                                city ?: String.emptyText(),
                                "referral_offer"
                            )
                            val observer: NetworkResponseObserver<UnlockOfferResponse> =
                                PlaceDetailsViewModel.UnlockOfferRetryCallback(viewModel)
                            // subscribeOn runs the request on the io scheduler, and observeOn
                            // delivers its result to the callback on the main thread.
                            viewModel.repository.apiService.unlockReferralOfferRequest(request)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribeWith(observer)
                        }
                    } else {
                        unlockViewModel?.let { viewModel ->
                            val userId = UserSession.getUserId()
                            val offerId = offerItem.offerId
                            val placeId = offerItem.placeId
                            val city = offerItem.city
                            viewModel.showLoading()
                            val request = UnlockOfferRequest(
                                userId ?: String.emptyText(),
                                offerId ?: String.emptyText(),
                                placeId ?: String.emptyText(),
                                passcode,
                                city ?: String.emptyText(),
                                "offers"
                            )
                            val observer: NetworkResponseObserver<UnlockOfferResponse> =
                                PlaceDetailsViewModel.UnlockOfferApiCallback(viewModel)
                            viewModel.repository.apiService.unlockOfferRequest(request)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribeWith(observer)
                        }

                    }
                }
            } else {
                showErrorDialog(getString(R.string.enter_passcode_confirmation))
            }
            // Also runs for an empty passcode after the alert opens; that alert's OK button brings
            // the keyboard back.
            AppUtils.hideKeyboard(activity)

        } else {
            AppUtils.hideKeyboard(activity)
            showNetworkErrorAndExit()
        }
    }

    private fun showErrorDialog(message: String?) {
        context?.let {
            // The alert has an empty title and one OK button, whose confirm reopens the keyboard
            // for retyping.
            DialogUtils.AlertHelper.show(it, "", message, getString(R.string.ok),
                object : DialogUtils.ConfirmListener {
                    override fun onConfirm() {
                        showKeyboard()
                    }
                }
            )
        }
    }

    /**
     * Each access asks ViewModelProviders again, which keeps one PlaceDetailsViewModel per
     * fragment and returns that same instance.
     */
    private val unlockViewModel: PlaceDetailsViewModel?
        get() = ViewModelProviders.of(this, viewModelFactory).get(PlaceDetailsViewModel::class.java)

    override fun setupViews() {
        super.setupViews()

        unlockViewModel?.unlockOfferLiveData?.observe(viewLifecycleOwner, androidx.lifecycle.Observer { response ->
            if (response?.response == null && !TextUtils.isEmpty(response?.message)) {
                showErrorDialog(response?.message)
                return@Observer
            }
            response?.response?.let {
                // The listener must be set by now; 200 ms later the screen closes if the fragment
                // still has an activity.
                listener.showUnlockedOffer(it)
                Handler().postDelayed(Runnable {
                    activity?.run {
                        onBackPressed()
                    }
                }, 200)
            }
        })
    }

    override fun showProgress(message: String?) {
        super.showProgress(message)
        // Adds this screen's own progress bar to the base behavior; hideProgress hides it again.
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.progressBar.visibility = View.GONE
    }

    fun setListener(l: UnlockedOfferView) {
        listener = l
    }

    companion object
}
