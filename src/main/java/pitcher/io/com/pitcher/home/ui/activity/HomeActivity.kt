/*
 * Hosts the home screen's fragment container and routes deep links and back presses. onCreate
 * builds both view models from the injected factory, registers a listener that refreshes the newly
 * visible BaseFragment after each back stack change, and hands the launching intent's data to the
 * deep-link handler. onNewIntent hands over later intents the same way. Back presses are handled
 * according to the fragment in the container: show the home tab, confirm exit, re-run a profile
 * screen's bus subscription, or fall back to the default behaviour.
 */
package pitcher.io.com.pitcher.home.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.DeeplinkHandler
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.base.BaseActivity
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.base.ConfirmDialogFragment
import pitcher.io.com.pitcher.common.viewmodel.ConfigViewModel
import pitcher.io.com.pitcher.home.callback.ActionCallback
import pitcher.io.com.pitcher.home.di.HomeViewModel
import pitcher.io.com.pitcher.home.ui.explore.HomeFragment
import pitcher.io.com.pitcher.profile.about.EmailVerificationSuccessFragment
import pitcher.io.com.pitcher.profile.about.ProfileFragment
import pitcher.io.com.pitcher.util.emptyText

class HomeActivity : BaseActivity() {

    @Inject
    lateinit var appNavigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deepLinkManager: DeeplinkHandler
    lateinit var homeViewModel: HomeViewModel
    lateinit var configViewModel: ConfigViewModel
    private var exitDialog: ConfirmDialogFragment? = null

    /**
     * Collects fragments passed to addFragment plus every exit dialog shown; no code in this class
     * removes entries.
     */
    var addedFragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        // Both models are scoped to this activity and come from the injected factory, so injection
        // must be complete before these lines run.
        homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
        configViewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel::class.java)
        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this))
        // The flag is false for the launching intent and true for intents delivered later through
        // onNewIntent.
        deepLinkManager.handleDeeplink(intent?.data, this, false)
    }

    // Refreshes the fragment that becomes visible after a back stack change
    private class BackStackListener(private val homeActivity: HomeActivity) : FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            // After a pop or push this is the fragment now occupying the container; a null result
            // or a fragment that is not a BaseFragment is skipped.
            val fragment: Fragment? = homeActivity.supportFragmentManager.findFragmentById(R.id.lyt_main_fragment_container)
            if (fragment is BaseFragment) {
                fragment.onDataRefresh()
            }
        }
    }

    override fun onBackPressed() {
        val totalBackStackSize = supportFragmentManager.backStackEntryCount
        val currentFragment = supportFragmentManager.findFragmentById(R.id.lyt_main_fragment_container)
        // With an empty back stack and a screen other than HomeFragment, the home tab is shown
        // without a back stack entry instead of leaving the activity.
        if (totalBackStackSize == 0 && currentFragment !is HomeFragment) {
            appNavigator.showHomeTab(this, R.id.nav_for_you, addToBackStack = false, exploreType = 10)
        } else if (currentFragment is HomeFragment) {
            exitDialog = ConfirmDialogFragment.newInstance(
                ExitCallbackListener(this),
                getString(R.string.exit_message_warning), String.emptyText()
            )
            exitDialog?.let {
                it.show(
                    supportFragmentManager,
                    ""
                )
                addedFragments.add(it)
            }
        } else {
            // For these two fragments the press is consumed: only initBusSubscription runs and
            // super.onBackPressed is not called, so nothing is popped.
            if (currentFragment is ProfileFragment) {
                currentFragment.initBusSubscription()
            } else if (currentFragment is EmailVerificationSuccessFragment) {
                currentFragment.initBusSubscription()
            } else {
                super.onBackPressed()
            }
        }
    }

    class ExitCallbackListener(private val homeActivity: HomeActivity) : ActionCallback {
        override fun onAction() {
            // Config state is cleared before finishing.
            homeActivity.configViewModel.configState.value = null
            homeActivity.finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        deepLinkManager.handleDeeplink(intent?.data, this, true)
    }

    fun addFragment(fragment: Fragment) {
        addedFragments.add(fragment)
    }
}
