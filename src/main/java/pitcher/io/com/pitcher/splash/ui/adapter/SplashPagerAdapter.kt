/*
 * Supplies a fixed three-page app tour, in which each page is an AppTourFragment built from the
 * pager position.
 */
package pitcher.io.com.pitcher.splash.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import pitcher.io.com.pitcher.splash.ui.AppTourFragment

class SplashPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * Must match the branches in getItem, because the pager only asks for positions 0 to
     * getCount() - 1.
     */
    override fun getCount(): Int {
        return 3
    }

    /**
     * Maps the zero-based position to a one-based page number; for example, position 2 gives page
     * 3. Any other position falls back to page 1.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                AppTourFragment()
                AppTourFragment.newInstance(1)
            }
            1 -> {
                AppTourFragment()
                AppTourFragment.newInstance(2)

            }
            2 -> {
                AppTourFragment()
                AppTourFragment.newInstance(3)

            }
            else -> {
                AppTourFragment()
                AppTourFragment.newInstance(1)
            }
        }

    }
}
