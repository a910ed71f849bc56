/*
 * Sends a verification code for an email change and checks the code the user types. The address
 * comes from the "email" argument. setupViews then observes three LiveData values on the shared
 * ProfileViewModel: the code result, network errors and the email-change result. After that it
 * asks for the first code through changeEmail. The continue tap calls verifyOtp, and when
 * otpResult arrives its code is compared with the typed text. A match opens the success screen and
 * stores the address in the view model. initBusSubscription is the single way the fragment reaches
 * that view model.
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
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.app.AppConfig
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.login.model.response.VerifyOtpResponse
import pitcher.io.com.pitcher.profile.di.ProfileViewModel
import pitcher.io.com.pitcher.profile.model.EmailChangeResponse
import pitcher.io.com.pitcher.profile.model.request.ChangeEmailRequest
import pitcher.io.com.pitcher.util.ContextUtils
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.util.emptyText

class EmailVerificationFragment : BaseFragment() {

    lateinit var viewModelFactory : ViewModelProvider.Factory
    /**
     * Stays null when the fragment was created without an "email" argument.
     */
    private var email: String? = ""
    private lateinit var emailView: View


    /**
     * Gives BaseFragment the same fragment-scoped view model that the rest of this class uses.
     */
    override fun getViewModel(): BaseViewModel? {
       return  initBusSubscription()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        emailView = inflater.inflate(R.layout.fragment_verification_email, container, false)
        val bundle = arguments
        email = bundle?.getString("email")
        emailView.findViewById<ImageView>(R.id.img_back_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                this@EmailVerificationFragment.activity?.onBackPressed()
            }
        })

        emailView.findViewById<PitcherTextView>(R.id.resend_code_mail).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                resendCode()
            }
        })
        emailView.findViewById<PitcherTextView>(R.id.txt_continue).setOnClickListener(
            ContinueClickListener(emailView, this))
        return emailView
    }

    fun resendCode() {
        // Without an address, resend does nothing. An empty address skips the analytics event but
        // still clears the field and sends the request.
        val email = email ?: return
        if (email.isNotEmpty()) {
            logOtpRequested(true)
        }
        // The old code is cleared so that a stale entry is not checked against the new code.
        requireView().findViewById<EditText>(R.id.txt_enter_otp_code).text.clear()
        initBusSubscription()?.changeEmail(ChangeEmailRequest(email, UserSession.userId))
    }

    /**
     * Observing with viewLifecycleOwner requires the view to exist, so this runs only after
     * onCreateView.
     */
    override fun setupViews() {
        super.setupViews()
        val viewModel = initBusSubscription()
        viewModel?.otpResult?.observe(viewLifecycleOwner, object : Observer<VerifyOtpResponse>{
            override fun onChanged(otpResponse: VerifyOtpResponse?) {
                if (otpResponse == null) {
                    return
                }
                val verificationCode = otpResponse.verificationCode
                val editTextEmail = requireView().findViewById<EditText>(R.id.txt_enter_otp_code)
                val code = editTextEmail.text.toString()
                // This is a plain equality check on the typed text, so a code with extra spaces or
                // missing leading zeros does not match, and a mismatch produces no feedback at
                // all.
                if (verificationCode == code) {
                    openSuccess()
                    logOtpVerified()
                    // A local copy lets the null check smart-cast the mutable property.
                    val email = email

                    if (email != null) {
                        initBusSubscription()?.email?.set(email)
                    }
                }
            }
        })

        // Logs the first request as a non-resend before it is actually sent at the end of this
        // method.
        logOtpRequested(false)

        initBusSubscription()?.errorState?.observe(viewLifecycleOwner, object : Observer<NetworkError>{
            override fun onChanged(value: NetworkError?){
                // Errors with no message are dropped, and so are errors that arrive after the
                // fragment has lost its activity.
                if (value == null || value.errorMessage == null || value?.errorMessage!!.isEmpty() || activity == null) {
                    return
                }
                ContextUtils.showToast(activity!!, value.errorMessage!!)
            }
        })



        // LiveData hands its current value to a new observer, so clearing it first keeps an
        // earlier result from sending the user straight back.
        initBusSubscription()?.emailChangeResult?.value = null

        initBusSubscription()?.emailChangeResult?.observe(viewLifecycleOwner, object : Observer<EmailChangeResponse>{
            override fun onChanged(resetPasswordSuccess: EmailChangeResponse?) {

                if(resetPasswordSuccess == null || resetPasswordSuccess.status == null){
                    return
                }

                val status = resetPasswordSuccess.status!!

                // Both the accepted and the bad-request statuses leave the screen through the
                // activity's back handling. Any other status is ignored.
                when(status){
                    AppConfig.statusAccepted,
                    AppConfig.statusBadRequest -> {
                        activity?.onBackPressed()
                    }
                }
            }
        })
        // This sends the first code. A missing address is sent as emptyText rather than null.
        initBusSubscription()?.changeEmail(ChangeEmailRequest(email ?: String.emptyText(), UserSession.userId))
    }

    class ContinueClickListener(private val emailView: View, private val fragment: EmailVerificationFragment) : View.OnClickListener {
        override fun onClick(p0: View?) {
            if (emailView.findViewById<EditText>(R.id.txt_enter_otp_code).text.toString().isNotEmpty()) {
                // toInt expects digits that fit in an Int, so input such as "12a" or "9999999999"
                // throws NumberFormatException.
                fragment.initBusSubscription()?.verifyOtp(emailView.findViewById<EditText>(R.id.txt_enter_otp_code).text.toString().toInt(), requestType = "email")
            } else {
                ContextUtils.showToast(emailView.context, emailView.context.getString(R.string.enter_otp))
            }
        }
    }

    override fun showProgress(message: String?) {
        super.showProgress(message)
        // emailView must already be inflated, which ties progress display to the view's lifetime.
        emailView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        emailView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    /**
     * ViewModelProviders caches per owner, so every call returns the same ProfileViewModel for
     * this fragment. viewModelFactory has to be set before the first call.
     */
    fun initBusSubscription() = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun openSuccess(){
        hideKeyboard()
        // replaceFragment is used so the code entry screen is swapped out rather than stacked
        // under the success screen.
        Navigator.replaceFragment(activity, EmailVerificationSuccessFragment(), true)

    }

    private fun logOtpVerified() {
        val params = Bundle()
        params.putString("state", AnalyticsTracker.boolToString(true))
        AnalyticsTracker.trackEvent("otp_verified", params)
    }

    private fun logOtpRequested(resend: Boolean) {
        val params = Bundle()
        params.putString("send_to", "Email")
        // The resend flag separates the first request (false, from setupViews) from user-triggered
        // resends (true).
        params.putString("resend", AnalyticsTracker.boolToString(resend))
        AnalyticsTracker.trackEvent("otp_requested", params)
    }
}
