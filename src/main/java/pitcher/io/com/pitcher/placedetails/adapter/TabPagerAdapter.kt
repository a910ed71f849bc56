/*
 * Keeps fragments and their tab titles in two parallel lists filled by addFragment, and serves
 * them by position to FragmentStatePagerAdapter.
 */
package pitcher.io.com.pitcher.placedetails.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList

class TabPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun getItem(position: Int): Fragment {
        // Returns the stored instance rather than creating one; a position outside the list throws
        // IndexOutOfBoundsException.
        return fragments.get(position)
    }

    fun addFragment(fragment: Fragment, title: String) {
        // Both lists grow together, so titles[i] labels fragments[i].
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles.get(position)
    }

    override fun getCount(): Int {
        // The page count comes from fragments alone.
        return fragments.size
    }

}
