/*
 * Hosts the app tour by inflating a view pager backed by SplashPagerAdapter, linking a tab layout
 * to it as the page indicator, and spacing the indicator tabs apart with horizontal margins.
 */
package pitcher.io.com.pitcher.splash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.binding.AbstractAppTourBinding
import pitcher.io.com.pitcher.splash.ui.adapter.SplashPagerAdapter

class TourPagerFragment : BaseFragment() {

    private var binding:AbstractAppTourBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<AbstractAppTourBinding>(inflater,R.layout.fragment_viewpager, container, false)
        // The pages are held by this fragment's child fragment manager.
        binding?.viewPager?.adapter = SplashPagerAdapter(childFragmentManager)
        val tabLayout = binding?.tabLayout
        tabLayout?.setupWithViewPager(binding?.viewPager, true)
        // The tab layout's first child holds one view per tab, and each gets left and right
        // margins of indicator_margin before being laid out again. The !! throws if the binding
        // has no tab layout.
        for (index in 0 until tabLayout!!.tabCount) {
            val layout: ViewGroup = tabLayout.getChildAt(0) as ViewGroup
            val child = layout.getChildAt(index)
            val layoutParams = child.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(resources.getDimension(R.dimen.indicator_margin).toInt(), 0, resources.getDimension(R.dimen.indicator_margin).toInt(), 0)
            child.requestLayout()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
