/*
 * Shows a password form that either resets a forgotten password or sets a first one, chosen by the
 * temporary region stored in UserSession. onCreateView inflates the bound layout, picks labels for
 * the mode and wires the continue and back buttons. The continue listener reads both fields and
 * passes them to submitNewPassword, which validates them and subscribes the view model's API call.
 * setupViews observes loginSuccess to navigate once that call succeeds, then clears the session's
 * temporary fields. The progress bar is reached through an id cache that onDestroyView empties.
 */
package pitcher.io.com.pitcher.login.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.R.id as Id
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.binding.ResetPasswordBinding
import pitcher.io.com.pitcher.login.di.LoginViewModel
import pitcher.io.com.pitcher.login.model.request.SetPasswordRequest
import pitcher.io.com.pitcher.login.model.response.LoginResponse
import pitcher.io.com.pitcher.network.NetworkResponseObserver
import pitcher.io.com.pitcher.util.AppPreferences
import pitcher.io.com.pitcher.util.AppUtils
import pitcher.io.com.pitcher.util.ContextUtils
import pitcher.io.com.pitcher.util.UserSession

class ResetPasswordFragment : SocialLoginFragment() {
    private lateinit var binding: ResetPasswordBinding

    // Caches views looked up by id until the view is destroyed
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false)
        binding.setViewModel(viewModel)
        val rootView = binding.root
        // Only the exact value "forgot" selects the reset wording; any other value, null included,
        // gets the set-password wording.
        if (UserSession.getTempRegion() == "forgot") {
            val txt_reset_password = rootView.findViewById<PitcherTextView>(Id.txt_reset_password)
            txt_reset_password.text = getString(R.string.reset_password)
            val txt_enter_new_password = rootView.findViewById<EditText>(Id.txt_enter_new_password)
            txt_enter_new_password.hint = getString(R.string.enter_new_password)
            val txt_confirm_new_password = rootView.findViewById<EditText>(Id.txt_confirm_new_password)
            txt_confirm_new_password.hint = getString(R.string.confirm_new_password)
        } else {
            val txt_reset_password = rootView.findViewById<PitcherTextView>(Id.txt_reset_password)
            txt_reset_password.text = getString(R.string.set_password)
            val txt_enter_new_password = rootView.findViewById<EditText>(Id.txt_enter_new_password)
            txt_enter_new_password.hint = getString(R.string.set_password)
            val txt_confirm_new_password = rootView.findViewById<EditText>(Id.txt_confirm_new_password)
            txt_confirm_new_password.hint = getString(R.string.confirm_password)
        }
        val btnContinue = rootView.findViewById<PitcherTextView>(Id.txt_continue_reset)
        // The listener keeps this rootView, so it reads the fields of this view instance rather
        // than going through getView().
        btnContinue.setOnClickListener(ContinueClickListener(rootView, this))

        val img_back = rootView.findViewById<ImageView>(Id.img_back)
        img_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                activity?.onBackPressed()
            }
        })
        return rootView
    }

    override fun setupViews() {
        super.setupViews()
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops receiving
        // values once the view is destroyed.
        viewModel?.loginSuccess?.observe(viewLifecycleOwner, Observer {
            if (it) {
                if (UserSession.getTempRegion() == "forgot") {
                    appNavigator.replaceFragment(requireActivity(), PasswordChangedFragment(), false)
                } else {
                    // In set-password mode the user profile is pushed to analytics, the login
                    // screen is shown and any stored FCM token is sent.
                    AnalyticsTracker.pushUserProfile(UserSession.getUserInfo())
                    appNavigator.showLogin(requireActivity())
                    loginWithStoredCredentials()
                }

                // The success event is logged only for a true emission, after either branch has
                // navigated.
                logPasswordResetSuccess()
            }
            // This runs for false emissions too, so the temporary fields are cleared whatever the
            // outcome.
            UserSession.resetTempFields()
        })
    }

    /**
     * getViewById's result is cast straight to ProgressBar, so this needs the fragment's view to
     * exist when it is called.
     */
    override fun showProgress(message: String?) {
        super.showProgress(message)
        (getViewById(Id.progressBar) as ProgressBar).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        (getViewById(Id.progressBar) as ProgressBar).visibility = View.GONE
    }

    /**
     * Returns a cached view when there is one, or else finds it under the current root and stores
     * it. Returns null without caching when no view exists yet. A null lookup result is also
     * stored, but a null entry reads as a miss, so it is searched again on the next call.
     */
    fun getViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache?.get(id)
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById<View>(id)
            viewCache?.put(id, view)
        }
        return view
    }

    override fun getStatusBarColor(): Int {
        return R.color.color_status_bar
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Because this is a nested class rather than an inner one, it gets the fragment explicitly.
     * Kotlin still lets it call the fragment's private submitNewPassword.
     */
    class ContinueClickListener(val rootView: View, private val fragment: ResetPasswordFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            val password: String = rootView.findViewById<EditText>(Id.txt_enter_new_password).text.toString()
            val confirmPassword: String = rootView.findViewById<EditText>(Id.txt_confirm_new_password).text.toString()
            fragment.submitNewPassword(password, confirmPassword)
        }
    }

    /**
     * The checks run in order: password validity, confirmation validity, equality, then network.
     * The first failure shows a toast, logs a failed reset and stops. For example, a valid
     * password with a different but valid confirmation reaches the third check and shows the
     * mismatch toast.
     */
    private fun submitNewPassword(
        password: String,
        confirmPassword: String
    ) {
        if (!AppUtils.isValidPassword(password)) {
            ContextUtils.showToast(requireActivity(), getString(R.string.enter_valid_password))
            logPasswordResetEvent(false)
            return
        }

        if (!AppUtils.isValidPassword(confirmPassword)) {
            ContextUtils.showToast(requireActivity(), getString(R.string.enter_valid_confirm_password))
            logPasswordResetEvent(false)
            return
        }

        if (password != confirmPassword) {
            ContextUtils.showToast(requireActivity(), getString(R.string.password_missmatch))
            logPasswordResetEvent(false)
            return
        }

        if (ContextUtils.isNetworkAvailable(requireActivity())) {
            // The local copy allows a smart cast to non-null on the mutable property.
            val viewModel = this.viewModel
            if (viewModel != null) {
                viewModel.showLoading()
                // Both passwords are sent along with the user id and verification code taken from
                // UserSession.
                val request = SetPasswordRequest(UserSession.getUserId(), password, confirmPassword, UserSession.verificationCode)
                val observer: NetworkResponseObserver<LoginResponse> = LoginViewModel.SocialLoginObserver(viewModel)
                // The call runs on the IO scheduler, its result arrives on the main thread at
                // SocialLoginObserver, and the view model keeps the returned disposable.
                viewModel.disposable = viewModel.repository.apiService.setPassword(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(observer)
            }
        } else {
            ContextUtils.showToast(requireActivity(), getString(R.string.check_internet))
            logPasswordResetEvent(false)
        }
    }

    private fun loginWithStoredCredentials() {
        val tokenValue: String? = AppPreferences.getString(AppPreferences.getFirebaseTokenKey())
        // TextUtils.isEmpty is true for both null and "", so the non-null assertion only runs on a
        // non-empty token.
        if (!TextUtils.isEmpty(tokenValue)) {
            viewModel?.updateFcmToken(tokenValue!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared here so that views from the old hierarchy are not returned after
        // the view is recreated.
        clearViewCache()
    }

    companion object {
        /**
         * Sends a "password_reset" event whose "state" parameter comes from boolToString. Failures
         * call it directly, while success goes through logPasswordResetSuccess.
         */
        private fun logPasswordResetEvent(success:Boolean) {
            val params = Bundle()
            params.putString("state", AnalyticsTracker.boolToString(success))
            AnalyticsTracker.trackEvent("password_reset", params)

        }

        fun logPasswordResetSuccess() {
            logPasswordResetEvent(true)
        }
    }
}
