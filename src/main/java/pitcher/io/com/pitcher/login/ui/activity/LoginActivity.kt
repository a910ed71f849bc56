/*
 * Hosts the login and registration flow in a single fragment container. onCreate obtains the view
 * model and picks the first screen from the "option" intent extra. Once views are ready, an
 * observer on the view model's user details routes the user to the referral path or home, and
 * pushes the stored device token. loginViewModel must be assigned in onCreate before getViewModel
 * or onViewsReady touch it. Back presses are ignored on three terminal fragments, and the cached
 * user details are cleared on destroy so a re-attached observer does not replay an old login.
 */
package pitcher.io.com.pitcher.login.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.base.BaseActivity
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.login.di.LoginViewModel
import pitcher.io.com.pitcher.login.model.response.UserDetails
import pitcher.io.com.pitcher.login.ui.fragment.InvitationCodeFragment
import pitcher.io.com.pitcher.login.ui.fragment.PasswordChangedFragment
import pitcher.io.com.pitcher.login.ui.fragment.VerificationFragment
import pitcher.io.com.pitcher.util.AppPreferences
import pitcher.io.com.pitcher.util.UserSession

class LoginActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var loginViewModel: LoginViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appNavigator: Navigator

    /**
     * Valid only after onCreate has assigned loginViewModel.
     */
    override fun getViewModel(): BaseViewModel = loginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed to this activity, so every get returns the same instance, which also survives
        // configuration changes.
        loginViewModel = ViewModelProviders.of(this@LoginActivity, viewModelFactory)
            .get(LoginViewModel::class.java)
        setContentView(R.layout.activity_fragment_container)
        if (intent != null) {
            // A missing extra defaults to 1, so only an explicit 2 opens forgot password; any
            // other value, e.g. 1 or 3, falls through to registration.
            val option = intent.getIntExtra("option", 1)
            when (option) {
                2 -> {
                    appNavigator.showForgotPassword(this@LoginActivity, false)
                }
                else -> {
                    appNavigator.showRegistration(this@LoginActivity, false)
                }
            }
        }
    }

    override fun onViewsReady() {
        super.onViewsReady()
        // Null values, such as the one written in onDestroy, are ignored, so only a real login
        // result triggers navigation.
        loginViewModel.userDetails.observe(this, Observer { userDetails ->
            if (userDetails != null) {
                AnalyticsTracker.pushUserProfile(UserSession.getUserInfo())
                // With showReferral set, the flow goes back through showLogin without logging the
                // event or opening home; otherwise the event is logged and home opens with the
                // launching intent's data URI, which may be null.
                if (userDetails.showReferral) {
                    appNavigator.showLogin(this@LoginActivity)
                } else {
                    logLoginEvent(userDetails)
                    appNavigator.openHome(this@LoginActivity, intent?.data)
                }
                // Runs in both branches, after navigation has been requested.
                syncDeviceToken(this@LoginActivity)
            }
        })
    }

    override fun onEvent2(event: Any) {
        super.onEvent2(event)

    }

    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.lyt_main_fragment_container)
        // A null fragment is not an instance of any of these, so default back handling still runs
        // when the container is empty.
        if (!(fragment is PasswordChangedFragment
                    || fragment is InvitationCodeFragment
                    || fragment is VerificationFragment)) {
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * The first non-empty id decides the mode: with facebookId "" and googleId "123" the mode
         * is "Google", and with both empty it is "Native".
         */
        private fun logLoginEvent(userDetails: UserDetails) {

            val bundle = Bundle()
            bundle.putString("mode", when {
                userDetails.facebookId.isNotEmpty() -> "Facebook"
                userDetails.googleId.isNotEmpty() -> "Google"
                else -> "Native"
            })
            AnalyticsTracker.trackEvent("logged_in", bundle)
        }

        private fun syncDeviceToken(activity: LoginActivity) {
            val key = AppPreferences.firebaseTokenKey
            val fcmToken = AppPreferences.getString(key)
            // TextUtils.isEmpty is true for both null and "", so the update is sent only when a
            // token was actually stored.
            if (!TextUtils.isEmpty(fcmToken)) {
                activity.loginViewModel.updateFcmToken(fcmToken!!)
            }
        }
    }

    override fun onDestroy() {
        // Clearing before super means the activity-scoped LiveData holds no stale user details for
        // an observer attached after a recreation.
        loginViewModel.userDetails.value = null
        super.onDestroy()
    }
}
