/*
 * Hosts the main sections behind a bottom navigation bar and shows one child fragment at a time.
 * The first tab comes from the arguments without an analytics event, while later taps go through
 * onNavigationItemSelected and are tracked. selectTab maps a menu id to a new fragment and an
 * event name, replaces the child and marks the item checked.
 */
package pitcher.io.com.pitcher.home.ui.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.binding.MainBaseBinding
import pitcher.io.com.pitcher.home.ui.activity.ExploreFragment
import pitcher.io.com.pitcher.pitchersplus.ui.fragment.PitchersPlusFragment
import pitcher.io.com.pitcher.profile.about.ProfileFragment

class HomeFragment : BaseFragment(), BottomNavigationView.OnNavigationItemSelectedListener {

    lateinit var binding: MainBaseBinding

    /**
     * Exposed as a plain field, read from the arguments in onCreate with a default of 0, and used
     * only to build the explore fragment.
     */
    @JvmField
    var exploreType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exploreType = arguments?.getInt("intent_extra_explore_type") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navigation.setOnNavigationItemSelectedListener(this)
        val defaultTab = arguments?.getInt("intent_extra_selected_tab_id", R.id.nav_for_you) ?: R.id.nav_for_you
        // Passing false keeps the initial selection out of analytics, so only taps are counted.
        selectTab(defaultTab, false)
    }

    /**
     * Every call builds a fresh fragment, so picking a tab recreates its screen. Any id other than
     * the three listed opens explore with exploreType.
     */
    private fun selectTab(id: Int, track: Boolean) {
        val fragment: Fragment
        val eventName: String
        when (id) {
            R.id.nav_for_you -> {
                fragment = ForYouFragment()
                eventName = "for_you_tapped"
            }
            R.id.nav_plus -> {
                fragment = PitchersPlusFragment()
                eventName = "pitchers_plus_tapped"
            }
            R.id.nav_profile -> {
                fragment = ProfileFragment()
                eventName = "profile_tapped"
            }
            else -> {
                fragment = ExploreFragment.newInstance(exploreType)
                eventName = "explore_tapped"
            }
        }
        if (track) trackTab(eventName)
        replaceChildFragment(fragment)
        // Checking the item keeps the bar in step when the tab came from the arguments rather than
        // a tap.
        binding.navigation.menu.findItem(id).isChecked = true
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        selectTab(item.itemId, true)
        // Returning true lets the bar show the tapped item as selected.
        return true
    }

    companion object {
        private fun trackTab(menuType: String) {
            AnalyticsTracker.trackEvent(menuType, null)
        }
    }
}
