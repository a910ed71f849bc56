/*
 * Runs the one-time-code screen: the user types a code, which is sent for verification through the
 * view model's API service, or asks for a new code. Results come back through view model LiveData
 * that setupViews observes. A verified code opens ResetPasswordFragment and is logged, and a
 * register result shows a toast. The request data comes from temporary values in UserSession, so
 * they must be set before this screen is used.
 */
package pitcher.io.com.pitcher.login.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.binding.LoginBinding3
import pitcher.io.com.pitcher.login.di.LoginViewModel
import pitcher.io.com.pitcher.login.model.request.VerifyOtpRequest
import pitcher.io.com.pitcher.login.model.response.VerifyOtpResponse
import pitcher.io.com.pitcher.network.NetworkResponseObserver
import pitcher.io.com.pitcher.util.ContextUtils
import pitcher.io.com.pitcher.util.UserSession

class VerificationFragment : SocialLoginFragment() {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: LoginBinding3

    override fun getStatusBarColor(): Int = R.color.color_status_bar

    /**
     * Picks the request by the stored temp region: "forgot" repeats the forgot-password request,
     * and any other value repeats registration with the stored name, area and country. With no
     * network, only a toast is shown and nothing is tracked.
     */
    private fun resendOtp() {
        if (ContextUtils.isNetworkAvailable(requireActivity())) {
            if (UserSession.getTempRegion() == "forgot") {
                getViewModel()?.run {
                    forgotPassword(UserSession.getTempArea(), mobileLogin)
                }

            } else {
                getViewModel()?.run {
                    registerUser(
                        UserSession.getTempUserName(), UserSession.getTempArea(),
                        UserSession.getTempCountry(), mobileLogin
                    )
                }
            }

            // send_to is added only when a view model exists, while the resend flag is always true
            // here.
            val params = Bundle()
            getViewModel()?.run {
                params.putString("send_to", if (mobileLogin) "Phone" else "Email")
            }
            params.putString("resend", AnalyticsTracker.boolToString(true))
            AnalyticsTracker.trackEvent("otp_requested", params)
        } else {
            ContextUtils.showToast(requireActivity(), getString(R.string.check_internet))
        }
    }

    /**
     * Checks run in order: an empty code gives the enter-code toast, then a missing network gives
     * the internet toast. If getViewModel() returns null, nothing is sent and no toast appears.
     */
    internal fun verifyOtp(otpCode: String) {
        if (otpCode.isNotEmpty()) {
            if (ContextUtils.isNetworkAvailable(requireActivity())) {
                getViewModel()?.run {
                    showLoading()
                    val request = VerifyOtpRequest(
                        UserSession.getTempUserId(), UserSession.getTempRegion(),
                        otpCode
                    )
                    val observer: NetworkResponseObserver<VerifyOtpResponse> =
                        LoginViewModel.VerifyOtpObserver(this)
                    // The call is subscribed on the IO scheduler and delivers results on the main
                    // thread. The view model's disposable is overwritten with this subscription.
                    disposable = repository.apiService.verifyOTP(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(observer)
                }
                return
            }
            ContextUtils.showToast(requireActivity(), getString(R.string.check_internet))
            return
        }
        ContextUtils.showToast(requireActivity(), getString(R.string.enter_otp))

    }

    companion object {
        /**
         * In the companion it needs no fragment instance; it logs a successful verification with
         * state true.
         */
        private fun trackOtpVerified() {
            val params = Bundle()
            params.putString("state", AnalyticsTracker.boolToString(true))
            AnalyticsTracker.trackEvent("otp_verified", params)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verification, container, false)
        binding.setViewModel(getViewModel())

        val rootView = binding.root

        val resendOtpClick = rootView.findViewById<PitcherTextView>(R.id.resend_code)
        resendOtpClick.setOnClickListener { resendOtp() }

        val verifyOtpBtn = rootView.findViewById<PitcherTextView>(R.id.txt_continue)
        verifyOtpBtn.setOnClickListener(ContinueClickListener(rootView, this))

        val backBtn = rootView.findViewById<ImageView>(R.id.img_back_button)

        backBtn.setOnClickListener {
            activity?.onBackPressed()
        }

        return rootView

    }

    override fun setupViews() {
        super.setupViews()

        // Each non-null OTP result replaces this screen with ResetPasswordFragment and then logs
        // the verification.
        getViewModel()?.otpResult?.observe(viewLifecycleOwner, Observer {
            it?.run {

                navigator.replaceFragment(activity, ResetPasswordFragment(), true)
                trackOtpVerified()
            }
        })
        // A non-null register result shows either the phone or the email resend toast, chosen by
        // mobileLogin. The toast is skipped when the fragment has no activity.
        getViewModel()?.registerResult?.observe(viewLifecycleOwner, Observer {
            it?.run {
                getViewModel()?.run {
                    if (mobileLogin) {
                        val context: Context? = activity
                        if (context != null) {
                            ContextUtils.showToast(context, getString(R.string.otp_resend_phone))
                        }

                    } else {
                        val context: Context? = activity
                        if (context != null) {
                            ContextUtils.showToast(context, getString(R.string.otp_resend_email))
                        }

                    }
                }
            }
        })
    }

    /**
     * The !! throws if this runs while the fragment has no view, so it must be called only between
     * onCreateView and onDestroyView.
     */
    override fun showProgress(message: String?) {
        super.showProgress(message)
        val rootView = this.view!!
        val progressBar = rootView.findViewById<ProgressBar>(R.id.progressBar)
        progressBar.visibility = View.VISIBLE

    }

    override fun hideProgress() {
        super.hideProgress()
        val rootView = this.view!!
        val progressBar = rootView.findViewById<ProgressBar>(R.id.progressBar)
        progressBar.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
