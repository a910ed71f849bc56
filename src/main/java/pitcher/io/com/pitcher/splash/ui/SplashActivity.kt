/*
 * Starts the app by setting up Crashlytics, showing a splash fragment, then loading a remote
 * config through ConfigViewModel to decide where to go. The config's version codes can block the
 * app with a forced update dialog or offer an optional one; otherwise subscribeToBus routes to the
 * tour, home or login. Without a network, a retry dialog repeats the load until it can go on. The
 * tour's login and register handlers mark the tour complete before opening login.
 */
package pitcher.io.com.pitcher.splash.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric
import javax.inject.Inject
import pitcher.io.com.pitcher.BuildConfig
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.base.BaseActivity
import pitcher.io.com.pitcher.common.model.ConfigResponse
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.common.viewmodel.ConfigViewModel
import pitcher.io.com.pitcher.util.AppPreferences
import pitcher.io.com.pitcher.util.ContextUtils
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.dialog.util.DialogUtils

class SplashActivity : BaseActivity() {

    @Inject
    lateinit var appNavigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Exposes the config view model to BaseActivity; getConfigViewModel returns the same
     * activity-scoped instance on every call.
     */
    override fun getViewModel(): BaseViewModel? {
        return getConfigViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Fabric.with(this, Crashlytics())
        setContentView(R.layout.activity_fragment_container)
        appNavigator.addFragment(this, SplashImageFragment(), false)
    }

    private fun getConfigViewModel(): ConfigViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel::class.java)
    }

    override fun onViewsReady() {
        super.onViewsReady()
        observeUiHelper()
        // The state is reset to null before observing, and the observer skips null, so only a
        // non-null config set afterwards reaches handleConfig.
        getConfigViewModel().configState.value = null
        getConfigViewModel().configState.observe(this, Observer {
            it?.let {
                handleConfig(it)
            }
        })
    }

    /**
     * Loads the config when online; otherwise the retry dialog's confirm calls this method again,
     * so it repeats until the network is back.
     */
    private fun observeUiHelper() {
        if (ContextUtils.isNetworkAvailable(this)) {
            getConfigViewModel().loadConfig()
        } else {
            val msg = getString(R.string.network_unavailable)
            val posBtnText = getString(R.string.retry)
            showErrorDialog(msg, posBtnText, object : DialogUtils.ConfirmListener {
                override fun onConfirm() {
                    observeUiHelper()
                }
            })
        }
    }

    /**
     * Compares the build's version code with both limits: with minimum 12 and allowed 15, version
     * 10 gets a forced update, 13 an optional one, and 15 or more goes straight on. A missing
     * limit also goes straight on, while a null response does nothing.
     */
    private fun handleConfig(config: ConfigResponse) {
        config.response?.let {
            val minAppVersionCode = it.minAllowedAppVersionCode
            val allowedAppVersionCode = it.allowedAppVersionCode
            if (minAppVersionCode != null && allowedAppVersionCode != null) {
                // Below the minimum version the update is forced; below the allowed version it is optional
                if (BuildConfig.VERSION_CODE < minAppVersionCode) {
                    val message = it.upgradeScreenDescription ?: getString(R.string.update_string)
                    showUpdateDialog(true, message)
                } else if (BuildConfig.VERSION_CODE >= minAppVersionCode && BuildConfig.VERSION_CODE < allowedAppVersionCode) {
                    val message = it.upgradeScreenDescription ?: getString(R.string.update_string)
                    showUpdateDialog(false, message)
                } else
                    subscribeToBus()
            } else {
                subscribeToBus()
            }
        }
    }

    fun onLoginClick(view: View) {
        completeTourAndNavigate(1)
        AnalyticsTracker.trackEvent("app_tour_login", null)
    }

    fun onRegisterClick(view: View) {
        completeTourAndNavigate(2)
        AnalyticsTracker.trackEvent("app_tour_register", null)
    }

    /**
     * Marks the tour as done so subscribeToBus skips it on later launches, then opens login with
     * the given request code, 1 from login and 2 from register.
     */
    private fun completeTourAndNavigate(requestCode: Int) {
        AppPreferences.putBoolean("app_tour_complete", true)
        appNavigator.openLogin(this, requestCode, null)
    }

    /**
     * Any stored value other than false counts as a finished tour; the optional "deeplink" extra
     * is then passed on to home for a logged-in user or to login otherwise, and an unfinished tour
     * replaces the splash with the tour pager.
     */
    private fun subscribeToBus() {
        if (AppPreferences.getBoolean("app_tour_complete", false) != false) {
            val deepLinkUri = intent?.extras?.getString("deeplink")?.let { Uri.parse(it) }
            if (UserSession.isLoggedIn()) {
                appNavigator.openHome(this, deepLinkUri)
            } else {
                appNavigator.openLogin(this, 1, deepLinkUri)
            }
        } else {
            appNavigator.replaceFragment(this, TourPagerFragment(), false)
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch; a forced update offers only the
     * update button, while an optional one adds a cancel button that continues with
     * subscribeToBus.
     */
    private fun showUpdateDialog(forceUpdate: Boolean, message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.string_positive_button_update)) { dialog, which ->
                    openStore()
                    dialog.dismiss()
                }
        if (!forceUpdate) {
            builder.setNegativeButton(getString(R.string.string_update_cancel)) { dialog, which ->
                subscribeToBus()
                dialog.dismiss()
            }
        }
        val alert = builder.create()
        alert.setTitle(if (forceUpdate) getString(R.string.string_upgrade_pitchers) else getString(R.string.string_update_title))
        alert.show()
    }

    /**
     * Opens this package's page in a store app, falling back to the web page when nothing handles
     * the market link, and finishes the activity in both cases.
     */
    private fun openStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
        finish()
    }

    /**
     * Removes the translucent status flag that AppTourFragment sets on this window.
     */
    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onDestroy()
    }
}
