/*
 * Supplies the explore screen's pager with three tabs: places, deals and events. Each page
 * position is looked up in tabTypes, and the value found there picks both the fragment and the
 * title, so getItem, getPageTitle and getCount stay in step. getItem builds a new fragment on
 * every call. The state pager base can drop fragments for pages away from the current one and call
 * getItem again to recreate them.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.home.ui.explore.ExploreDealsFragment
import pitcher.io.com.pitcher.home.ui.explore.ExploreEventsFragment
import pitcher.io.com.pitcher.home.ui.explore.ExplorePlacesFragment

class ExplorePagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    private val TAB_PLACES = 0;
    private val TAB_DEALS = 1;
    private val TAB_EVENTS = 2;
    /**
     * Page order follows this list. Reordering or removing entries changes pages and titles
     * together. A position outside the list throws in getItem and getPageTitle.
     */
    val tabTypes = arrayListOf(TAB_PLACES, TAB_DEALS, TAB_EVENTS);

    override fun getItem(position: Int): Fragment {
        val tab = tabTypes[position];
        return when (tab) {
            TAB_PLACES -> {
                ExplorePlacesFragment()
            }
            TAB_DEALS -> {
                ExploreDealsFragment();
            }
            TAB_EVENTS -> {
                ExploreEventsFragment();
            }
            else -> {
                ExplorePlacesFragment();
            }
        }
    }

    /**
     * Titles are read through the application context on every call, not cached.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        val tab = tabTypes[position];
        return when (tab) {
            TAB_PLACES -> {
                PitcherApplication.appContext.getString(R.string.places)
            }
            TAB_DEALS -> {
                PitcherApplication.appContext.getString(R.string.deals)

            }
            TAB_EVENTS -> {
                PitcherApplication.appContext.getString(R.string.events)
            }
            else -> {
                PitcherApplication.appContext.getString(R.string.places)
            }
        }
    }

    override fun getCount(): Int {
        return tabTypes.size;
    }
}
