/*
 * Verifies a new mobile number with a one-time code and reports the result. onCreateView reads the
 * number from the arguments and wires up the back, verify and resend buttons. setupViews registers
 * observers on the view model's otp, error and mobile-change streams before it calls changeMobile,
 * so the replies to that first request reach them. The verify listener sends the typed code to
 * verifyOtp, and the otp observer moves to the success screen only when the returned code equals
 * the field's text. Resend clears the field and repeats changeMobile with the same number.
 */
package pitcher.io.com.pitcher.profile.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.app.AppConfig
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.profile.di.ProfileViewModel
import pitcher.io.com.pitcher.profile.model.request.ChangeMobileRequest
import pitcher.io.com.pitcher.util.ContextUtils
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.util.emptyText

class MobileVerificationFragment : BaseFragment() {
    /**
     * Stays null when there are no arguments or no entry under AppConfig.mobile.
     */
    private var phoneNumber: String? = null

    private lateinit var mobileVerificationView: View

    override fun getViewModel(): BaseViewModel? {
        return profileViewModel
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mobileVerificationView =
            inflater.inflate(R.layout.fragment_verification_mobile, container, false)
        arguments?.let {
            phoneNumber = it.getString(AppConfig.mobile)
        }

        mobileVerificationView.findViewById<ImageView>(R.id.img_back_mobile).setOnClickListener {
            activity?.onBackPressed()
        }
        mobileVerificationView.findViewById<PitcherTextView>(R.id.txt_continue_mobile).setOnClickListener(VerifyCodeClickListener(mobileVerificationView,this))

        mobileVerificationView.findViewById<PitcherTextView>(R.id.resend_code_mobile).setOnClickListener {
            resendOtp()
        }


        return mobileVerificationView
    }

    override fun setupViews() {
        super.setupViews()

        // The returned code must equal the field's current text exactly. On a match the success
        // screen opens, the verification is logged, and the number is stored in the view model's
        // mobile field.
        profileViewModel?.otpResult?.observe(viewLifecycleOwner, Observer {
            it?.let {
                val verificationCode = it.verificationCode
                if (verificationCode == this.view!!.findViewById<EditText>(R.id.edit_txt_enter_code_mobile).text.toString()) {
                    navigateToSuccess()
                    logOtpVerified()
                    phoneNumber?.let { numbers ->
                        profileViewModel?.mobile?.set(numbers)
                    }
                }
            }
        })
        // Logs the first code request as a non-resend, because changeMobile at the end of this
        // method sends that first request.
        logResendOtp(false)

        profileViewModel?.errorState?.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Only non-empty messages are shown, and only while the fragment is attached to an
                // activity.
                if (it.errorMessage!=null && !it.errorMessage.isNullOrEmpty()) {
                    this.activity?.let { context ->
                        ContextUtils.showToast(context,it.errorMessage!!)
                    }
                }
            }
        })
        // Clear any earlier result before observing
        profileViewModel?.mobileChangeResult?.apply {
            value = null
        }

        // Both accepted and bad-request statuses leave the screen; any other status keeps the user
        // here.
        profileViewModel?.mobileChangeResult?.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it.status) {
                    AppConfig.statusAccepted, AppConfig.statusBadRequest -> this.activity?.onBackPressed()
                }
            }
        })

        // Runs after every observer is registered; a missing number is sent as empty text instead
        // of skipping the request.
        profileViewModel?.changeMobile(
            ChangeMobileRequest(
                phoneNumber ?: String.emptyText(),
                UserSession.userId
            )
        )
    }
    private fun logResendOtp(resend: Boolean) {
        val bundle = Bundle()
        bundle.putString("send_to", "Phone")
        bundle.putString("resend", AnalyticsTracker.boolToString(resend))
        AnalyticsTracker.trackEvent("otp_requested", bundle)
    }
    private fun resendOtp() {
        phoneNumber?.let {
            // The if guards only the analytics call, so clearing the field and calling
            // changeMobile happen for any non-null number, including an empty one.
            if (it.isNotEmpty())
                logResendOtp(true)
            this.view!!.findViewById<EditText>(R.id.edit_txt_enter_code_mobile).text.clear()
            profileViewModel?.changeMobile(ChangeMobileRequest(it, UserSession.userId))
        }
    }
    override fun showProgress(message: String?) {
        super.showProgress(message)
        mobileVerificationView.findViewById<ProgressBar>(R.id.progressBarContainer).visibility = View.VISIBLE
    }
    override fun hideProgress() {
        super.hideProgress()
        mobileVerificationView.findViewById<ProgressBar>(R.id.progressBarContainer).visibility = View.GONE
    }
    /**
     * The getter is evaluated on every access, but ViewModelProviders returns the instance stored
     * for this fragment, so each read yields the same view model; viewModelFactory must be
     * injected before the first read.
     */
    val profileViewModel: ProfileViewModel?
        get() = ViewModelProviders.of(this, viewModelFactory)[ProfileViewModel::class.java]

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        class VerifyCodeClickListener(
            private val rootView: View,
            private val fragment: MobileVerificationFragment
        ) : View.OnClickListener {
            /**
             * The text is parsed with toInt before sending, so a code typed as "0042" reaches
             * verifyOtp as 42, while the otp observer later compares against the unparsed text.
             */
            override fun onClick(v: View?) {
                if ( rootView.findViewById<EditText>(R.id.edit_txt_enter_code_mobile).text.toString().isNotEmpty()){
                    fragment.profileViewModel?.verifyOtp(
                        rootView.findViewById<EditText>(R.id.edit_txt_enter_code_mobile).text.toString().toInt(),"mobile")

                } else ContextUtils.showToast(rootView.context,rootView.context.getString(R.string.enter_otp))

            }
        }
        /**
         * Calls prepareNavigation before swapping the current screen for the success screen.
         */
        private fun MobileVerificationFragment.navigateToSuccess() {
            prepareNavigation()
            Navigator.replaceFragment(this.activity, MobileVerificationSuccessFragment(), true)
        }
        private fun logOtpVerified() {
            val bundle = Bundle()
            bundle.putString("state", AnalyticsTracker.boolToString(true))
            AnalyticsTracker.trackEvent("otp_verified", bundle)
        }




    }
}
