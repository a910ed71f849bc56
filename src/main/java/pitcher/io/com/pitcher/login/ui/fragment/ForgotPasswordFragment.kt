/*
 * Lets a user request a password reset by entering either a phone number or an email address, then
 * hands the request to the shared view model. The layout is inflated with data binding, the view
 * model is bound to it, and click listeners are attached to the continue and close controls.
 * submitEmail validates the input, records whether it is a phone number, and calls forgotPassword.
 * The registerResult observer set up in setupViews then shows a toast, opens verification and logs
 * an analytics event that reads that stored choice.
 */
package pitcher.io.com.pitcher.login.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.binding.LoginBinding
import pitcher.io.com.pitcher.util.AppUtils
import pitcher.io.com.pitcher.util.ContextUtils

class ForgotPasswordFragment : SocialLoginFragment() {
    private lateinit var binding: LoginBinding
    /**
     * Null until the first submit, which sets it; logOtpRequested reads it later to record where
     * the code was sent.
     */
    private var isPhone:Boolean?=null
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<LoginBinding>(
            inflater, R.layout.fragment_forgot_password, container,
            false
    )
            .apply {
                binding = this
                binding.setViewModel(this@ForgotPasswordFragment.viewModel)
            }.root.apply {
                this.findViewById<PitcherTextView>(R.id.txt_continue).setOnClickListener({
                    submitEmail()
                })
                this.findViewById<ImageView>(R.id.img_close).setOnClickListener({
                    activity?.onBackPressed()
                })
            }

    override fun setupViews() {
        super.setupViews()
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is
        // not duplicated after the view is recreated.
        viewModel?.registerResult?.observe(viewLifecycleOwner, Observer {
            // A null result is ignored, so the toast, navigation and logging happen only for a
            // non-null value.
            it?.also {
                activity?.let { host ->
                    ContextUtils.showToast(host, getString(R.string.wait_for_otp))
                }
                appNavigator.showVerification(activity, "forgot_password_type")
                logOtpRequested()
            }
        })
    }

    private fun submitEmail() {
        isPhone = requireView().findViewById<EditText>(R.id.txt_email).text.toString().matches("[0-9]+".toRegex())
        // isPhone was assigned on the previous line, so this block always runs.
        isPhone?.also {
            if (requireView().findViewById<EditText>(R.id.txt_email).text.toString().isEmpty()) {
                activity?.let { host ->
                    ContextUtils.showToast(host, getString(R.string.enter_valid_mobile_or_email))
                }
                return
            }

            if (it && !AppUtils.isValidMobile(requireView().findViewById<EditText>(
                            R.id.txt_email
                    ).text.toString())
            ) {
                activity?.let { host ->
                    ContextUtils.showToast(host, getString(R.string.enter_valid_mobile_or_email))
                }
                return
            }

            if (!it && !AppUtils.isValidEmail(requireView().findViewById<EditText>(
                            R.id.txt_email
                    ).text.toString())
            ) {
                activity?.let { host ->
                    ContextUtils.showToast(host, getString(R.string.enter_valid_mobile_or_email))
                }
                return
            }

            // Connectivity is checked only after the input passes, so bad input gets the input
            // message even when offline.
            if (!ContextUtils.isNetworkAvailable(requireActivity())) {
                activity?.let { host ->
                    ContextUtils.showToast(host, getString(R.string.check_internet))
                }
                return
            }

            // The phone flag is passed along, so the view model knows which kind of identifier it
            // received.
            viewModel?.forgotPassword(requireView().findViewById<EditText>(R.id.txt_email).text.toString(),it)
        }
    }

    override fun showProgress(s: String?) {
        super.showProgress(s)
        // requireView throws if no view exists, so progress must only be shown while the view is
        // alive.
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

    }

    override fun getStatusBarColor(): Int {
        return R.color.color_status_bar
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun logOtpRequested() {
        val bundle = Bundle()
        // If isPhone is still null, send_to is left out of the event.
        isPhone?.also {
            bundle.putString("send_to",
                    if (it) {
                        "Phone"
                    } else {
                        "Email"
                    })
        }
        // Requests from this screen are always logged as non-resends.
        bundle.putString("resend",
                AnalyticsTracker.boolToString(false))
        AnalyticsTracker.trackEvent("otp_requested", bundle)
    }
}
