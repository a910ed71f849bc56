/*
 * Runs the registration screen: it wires the name and email-or-phone fields, the social login
 * buttons and the submit button, validates input, and then asks viewModel to register the user.
 * submitRegistration sets isPhoneNumber and awaitingRegisterResult before calling registerUser.
 * The registerResult observer in setupViews handles only a result that follows such a submit. It
 * then shows a toast, opens verification and logs analytics, reading isPhoneNumber. The social
 * buttons are shown or hidden by a text watcher and by a layout listener that guesses when the
 * soft keyboard is open. Those helpers read binding, so they only work after onCreateView has
 * assigned it.
 */
package pitcher.io.com.pitcher.login.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.binding.RegistrationBinding
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.util.AppUtils
import pitcher.io.com.pitcher.util.ContextUtils

class LoginFragment : SocialLoginFragment() {

    /**
     * Assigned in onCreateView; showSocialButtons and hideSocialButtons read it, so calling them
     * before inflation throws for an uninitialized lateinit property.
     */
    private lateinit var binding: RegistrationBinding

    /**
     * Null until the first submit, then set on every submit attempt, even one that later fails
     * validation; trackOtpRequested uses it to label the channel.
     */
    private var isPhoneNumber: Boolean? = null

    /**
     * Set true only just before registerUser is called and cleared when a result is handled, so a
     * result that arrives while no submit is pending is ignored.
     */
    private var awaitingRegisterResult = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false)
        binding.setViewModel(viewModel)
        val view = binding.root

        view.findViewById<TextView>(R.id.login)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        onLoginClick()
                    }
                })

        view.findViewById<TextView>(R.id.reg_btn_google)
                .setOnClickListener { loginWithGoogle() }
        view.findViewById<TextView>(R.id.reg_btn_facebook)
                .setOnClickListener { loginWithFacebook() }

        // Both fields are read when the button is clicked, so the latest text is always submitted.
        view.findViewById<PitcherTextView>(R.id.btn_register)
                .setOnClickListener {
                    val fullName = view.findViewById<EditText>(R.id.full_name).text.toString()
                    val emailOrMobile = view.findViewById<EditText>(R.id.reg_email).text.toString()

                    submitRegistration(fullName, emailOrMobile)
                }

        // On each edit, beforeTextChanged sets the label to register and onTextChanged then
        // overrides it with proceed and hides the email error. afterTextChanged restores register
        // and the social buttons only when the field ends up empty.
        view.findViewById<EditText>(R.id.reg_email).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val emailOrMobile = view.findViewById<EditText>(R.id.reg_email)
                if (emailOrMobile.text.isNullOrEmpty()) {
                    val btnregister = view.findViewById<PitcherTextView>(R.id.btn_register)
                    btnregister.text = view.resources.getString(R.string.register)
                    showSocialButtons()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                val btnregister = view.findViewById<PitcherTextView>(R.id.btn_register)
                btnregister.text = view.resources.getString(R.string.register)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val btnregister = view.findViewById<PitcherTextView>(R.id.btn_register)
                btnregister.text = view.resources.getString(R.string.proceed)

                view.findViewById<TextView>(R.id.txt_email_error).visibility = View.GONE
            }

        })

        // Runs on every layout pass, so the visibility of the social buttons is recomputed
        // whenever the window resizes.
        view.viewTreeObserver.addOnGlobalLayoutListener {

            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height

            // A large gap between the root height and the visible frame means the soft keyboard is shown
            val keypadHeight = screenHeight - (rect.bottom - rect.top)

            // Example: a root height of 2000 with a visible frame 1400 tall gives 600, which is at
            // least 250, so the keyboard counts as open. With a gap of 100, visibility follows
            // whether the email field has text. The threshold is in raw pixels.
            if (keypadHeight >= 250) {
                hideSocialButtons()

            } else {
                val emailOrMobile = view.findViewById<EditText>(R.id.reg_email)
                if (!emailOrMobile.text.isNullOrEmpty()) {
                    hideSocialButtons()
                } else {
                    showSocialButtons()
                }
            }


        }
        return view
    }

    override fun setupViews() {
        super.setupViews()

        // Null results are skipped, so tracking and navigation happen only for a real result
        // that answers a submit on this instance.
        viewModel?.registerResult?.observe(viewLifecycleOwner, Observer {
            // A null result or one with no pending submit does nothing; the flag is cleared first,
            // so one submit triggers navigation only once.
            it?.takeIf { awaitingRegisterResult }?.let {
                awaitingRegisterResult = false

                AnalyticsTracker.trackEvent("new_user", null)
                ContextUtils.showToast(requireActivity(), getString(R.string.wait_for_otp))
                navigator.showVerification(activity, "reset_password_type")

                // Uses the isPhoneNumber value from the most recent submit.
                trackOtpRequested()

            }
        })

    }

    private fun submitRegistration(name: String, mobileOrEmail: String) {
        // A digit marks the input as a phone number unless it holds an "@", so an address
        // containing a digit still goes through the email check.
        isPhoneNumber = !mobileOrEmail.contains('@') && mobileOrEmail.contains("[0-9]+".toRegex())

        // isPhoneNumber was just assigned a non-null value, so this block always runs.
        isPhoneNumber?.let { otpTypeIsPhone ->

            if (!AppUtils.isValidName(name)) {
                ContextUtils.showToast(requireActivity(), getString(R.string.enter_valid_name))
                return
            }

            if (otpTypeIsPhone && !AppUtils.isValidMobile(mobileOrEmail)) {
                ContextUtils.showToast(requireActivity(), getString(R.string.enter_valid_mobile_or_email))
                return

            }

            if (!otpTypeIsPhone && !AppUtils.isValidEmail(mobileOrEmail)) {
                ContextUtils.showToast(requireActivity(), getString(R.string.enter_valid_mobile_or_email))
                return
            }

            if (ContextUtils.isNetworkAvailable(requireActivity())) {
                awaitingRegisterResult = true
                // A fixed "male" value is always passed as the third argument.
                viewModel?.registerUser(name, mobileOrEmail, "male", otpTypeIsPhone)
            } else {
                ContextUtils.showToast(requireActivity(), getString(R.string.check_internet))
            }

        }
    }

    private fun onLoginClick() {
        navigator.showRegistration(activity, true)

    }

    override fun getStatusBarColor(): Int = R.color.colorPrimaryDark


    override fun showProgress(message: String?) {
        super.showProgress(message)
        // requireView throws if this is called while the fragment has no view.
        val view = requireView()
        val progressDialog = view.findViewById<ProgressBar>(R.id.progressBar)
        progressDialog.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        val view = requireView()
        view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    private fun showSocialButtons() {
        binding.run {
            root.findViewById<ImageView>(R.id.reg_img_or).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.reg_txt_connect).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.reg_btn_facebook).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.reg_btn_google).visibility = View.VISIBLE
        }
    }

    private fun hideSocialButtons() {
        binding.run {
            // INVISIBLE keeps the divider's space in the layout, while the other three views are
            // GONE and collapse.
            root.findViewById<ImageView>(R.id.reg_img_or).visibility = View.INVISIBLE
            root.findViewById<TextView>(R.id.reg_txt_connect).visibility = View.GONE
            root.findViewById<TextView>(R.id.reg_btn_facebook).visibility = View.GONE
            root.findViewById<TextView>(R.id.reg_btn_google).visibility = View.GONE
        }
    }

    private fun trackOtpRequested() {
        val bundle = Bundle()
        // send_to is omitted when no submit has set isPhoneNumber; resend is always false here.
        if (isPhoneNumber != null) {
            bundle.putString("send_to", if (isPhoneNumber!!) "Phone" else "Email")
        }
        bundle.putString("resend", AnalyticsTracker.boolToString(false))
        AnalyticsTracker.trackEvent("otp_requested", bundle)
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
