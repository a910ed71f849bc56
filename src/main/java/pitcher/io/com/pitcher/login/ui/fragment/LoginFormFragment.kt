/*
 * Runs the email-or-mobile login form and shows or hides the social login buttons depending on
 * whether the soft keyboard is open. onCreateView inflates the data-bound layout and wires the
 * click handlers. The login button reads both fields at click time and passes them to
 * attemptLogin. attemptLogin validates the input and then subscribes the shared LoginViewModel's
 * login observer to the API call. A global layout listener measures the visible window on each
 * layout pass and calls showSocialButtons or hideSocialButtons, so both rely on binding having
 * been set in onCreateView.
 */
package pitcher.io.com.pitcher.login.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.R.id as Id
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.binding.FragmentLoginBinding
import pitcher.io.com.pitcher.util.AppUtils
import pitcher.io.com.pitcher.util.ContextUtils

class LoginFormFragment : SocialLoginFragment() {

    /**
     * Set only in onCreateView; hideSocialButtons and showSocialButtons read it, so calling them
     * before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLoginBinding

    override fun getStatusBarColor(): Int {
        return R.color.colorPrimaryDark
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        binding.setViewModel(viewModel)
        val view = binding.root
        view.findViewById<TextView>(Id.register).setOnClickListener { onRegisterClick() }
        view.findViewById<TextView>(Id.btn_google).setOnClickListener { loginWithGoogle() }
        view.findViewById<TextView>(Id.btn_facebook).setOnClickListener { loginWithFacebook() }
        // The listener holds the root view and reads the EditTexts on each click, so it always
        // sends the current text.
        view.findViewById<TextView>(Id.btn_login).setOnClickListener(LoginButtonListener(view,this))
        view.findViewById<TextView>(Id.txt_forgot_password).setOnClickListener {
            onForgotPasswordClick()
            AnalyticsTracker.trackEvent("forgot_password", null)
        }


        // Fires on every layout change of this view tree, including each time the keyboard opens
        // or closes.
        view.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(view,this))
        return view
    }

    override fun showProgress(message: String?) {
        super.showProgress(message)
        // requireView throws IllegalStateException if progress is shown after the view is
        // destroyed.
        requireView().findViewById<ProgressBar>(Id.progressBar).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        requireView().findViewById<ProgressBar>(Id.progressBar).visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onRegisterClick() {
        appNavigator.showForgotPassword(activity, true)
    }

    fun onForgotPasswordClick() {
        appNavigator.replaceFragment(activity, ForgotPasswordFragment(), true)
    }

    fun attemptLogin(
        userId: String,
        password: String
    ) {
        val isMobileLogin = !userId.contains('@') && userId.contains(Regex("[0-9]+"))
        // Each check shows one toast and returns, so only the first failing rule is reported and
        // the request is never sent.
        if (userId.isEmpty()) {
            ContextUtils.showToast(requireActivity(), getString(R.string.enter_valid_mobile_or_email))
            return
        }
        if (isMobileLogin && !AppUtils.isValidMobile(userId)) {
            ContextUtils.showToast(requireActivity(), getString(R.string.enter_valid_mobile_no))
            return
        }
        if (!isMobileLogin && !AppUtils.isValidEmail(userId)) {

            ContextUtils.showToast(requireActivity(), getString(R.string.enter_valid_email))
            return
        }
        if (password.isEmpty()) {
            ContextUtils.showToast(requireActivity(), getString(R.string.enter_password_error))
            return
        }
        // Without a network, only a toast is shown and no loading state is set.
        if (ContextUtils.isNetworkAvailable(requireActivity())) {
            viewModel?.run {
                showLoading()
                // Records which kind of id was used before the request, so the login observer can
                // read it when the response arrives.
                mobileLogin = isMobileLogin
                val repository = this.repository
                val observer = loginObserver()
                // The request runs on the io scheduler and results are delivered on the main
                // thread; the disposable is kept on the view model.
                disposable = repository.apiService.login(userId, password)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(observer)
            }


        } else {
            ContextUtils.showToast(requireActivity(), getString(R.string.check_internet))
        }
    }

    fun hideSocialButtons() {
        binding.root.run {
            // The divider becomes INVISIBLE, not GONE, so it keeps its space while the other three
            // views collapse.
            findViewById<ImageView>(Id.img_or).visibility = View.INVISIBLE
            findViewById<TextView>(Id.txt_connect).visibility = View.GONE
            findViewById<TextView>(Id.btn_facebook).visibility = View.GONE
            findViewById<TextView>(Id.btn_google).visibility = View.GONE
        }

    }

    fun showSocialButtons() {
        binding.root.run {
            findViewById<ImageView>(Id.img_or).visibility = View.VISIBLE
            findViewById<TextView>(Id.txt_connect).visibility = View.VISIBLE
            findViewById<TextView>(Id.btn_facebook).visibility = View.VISIBLE
            findViewById<TextView>(Id.btn_google).visibility = View.VISIBLE
        }
    }

    private class LoginButtonListener constructor(
        private val rootView: View,
        private val fragment: LoginFormFragment
    ) : View.OnClickListener {
        override fun onClick(p0: View?) {
            val emailOrMobile = rootView.findViewById<EditText>(Id.email).text.toString()
            val password = rootView.findViewById<EditText>(Id.password).text.toString()
            fragment.attemptLogin(emailOrMobile, password)
        }

    }

    // Hides the social login buttons while the soft keyboard takes up the screen
    private class KeyboardLayoutListener constructor(
        private val root: View,
        private val fragment: LoginFormFragment
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Example: root height 1920 px with visible frame 0..1100 gives 820 px, which is at least
         * 250, so the buttons are hidden; a frame of 63..1920 gives 63 px, which is under 250, so
         * they are shown. The threshold is compared in raw pixels.
         */
        override fun onGlobalLayout() {
            val r = Rect()
            root.getWindowVisibleDisplayFrame(r)
            val screenHeight = root.rootView.height
            val keypadHeight = screenHeight - (r.bottom - r.top)
            if (keypadHeight < 250) {
                fragment.showSocialButtons()
            } else {
                fragment.hideSocialButtons()
            }
        }

    }


}
