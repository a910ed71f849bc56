/*
 * Shows one menu's images in a paging slider with a current and total page counter, built from an
 * image-name list, a base path and a menu type passed as arguments. newInstance sets the arguments
 * and the MenuFragment callback, onCreate reads them, and onViewCreated hands them to
 * MenuPagerAdapter.
 */
package pitcher.io.com.pitcher.placedetails.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.binding.ImageSliderBaseBinding2
import pitcher.io.com.pitcher.home.ui.adapters.MenuPagerAdapter

class MenuListFragment : BaseFragment() {
    private lateinit var fragmentMenuListBinding: ImageSliderBaseBinding2
    private lateinit var bindingView: View
    private var imageList: List<String>? = null
    private var imagePath: String? = null
    private var menuType: String? = null
    /**
     * Set through newInstance, or taken from the parent MenuFragment when recreated.
     */
    private lateinit var callback: MenuFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment restored after recreation is built without newInstance, so the callback is
        // recovered here; if the parent is not a MenuFragment it stays unset and onViewCreated
        // throws.
        if (!::callback.isInitialized) {
            (parentFragment as? MenuFragment)?.let { callback = it }
        }
        imageList = arguments?.getStringArrayList("bundle_image_list")
        imagePath = arguments?.getString("imagePath")
        menuType = arguments?.getString("menu_type")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentMenuListBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_menu_list, container, false)
        bindingView = fragmentMenuListBinding.root
        return bindingView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentMenuListBinding.sliderPager.adapter =
            MenuPagerAdapter(imageList, imagePath, callback, menuType)
        // The list size is shown as the total; the current page text is written only by
        // PageChangeListener.
        fragmentMenuListBinding.totalPageText.text = "${imageList?.size}"
        fragmentMenuListBinding.sliderPager.addOnPageChangeListener(PageChangeListener(this))
    }

    private class PageChangeListener constructor(private val menuListFragment: MenuListFragment) :
        ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {


        }

        /**
         * position is the page at the left edge, so while dragging from the first page to the
         * second the counter stays "1" until the second page settles and reports position 1,
         * giving "2".
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            menuListFragment.fragmentMenuListBinding.currentPageText.text = "${position + 1}"
        }

        override fun onPageSelected(position: Int) {

        }

    }

    companion object{
        fun newInstance(
            bundle: Bundle?,
            listener: MenuFragment
        ): MenuListFragment {
            // The arguments and the callback are both set before the fragment is returned, so
            // onCreate finds the callback already initialized.
            val fragmentReviewImage = MenuListFragment()
            fragmentReviewImage.callback = listener
            fragmentReviewImage.arguments = bundle
            return fragmentReviewImage
        }
    }
}
