/*
 * Shows a full-screen, swipeable image slider whose content and start page come from the
 * fragment's arguments. onCreate reads the arguments into fields, and onViewCreated then uses
 * those fields to wire the close button, title, pager adapter and page indicators, so the
 * arguments must be set before the fragment is created. The page type chooses the adapter. The
 * dish type reads DishItem parcelables, and any other type reads plain strings, both from the same
 * argument key and both paired with the image base URL. When there is more than one image, the
 * TabLayout becomes a row of indicators sized to fit the screen.
 */
package pitcher.io.com.pitcher.placedetails.menu

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.binding.ImageSliderBaseBinding
import pitcher.io.com.pitcher.home.ui.adapters.DishImagePagerAdapter
import pitcher.io.com.pitcher.home.ui.adapters.FullScreenImagePagerAdapter
import pitcher.io.com.pitcher.placedetails.model.DishItem

class FullScreenImageSliderFragment : BaseFragment() {
    private lateinit var binding: ImageSliderBaseBinding

    private lateinit var rootView: View

    private var recommendedDishes: ArrayList<String>? = null

    private var imageBaseUrl: String? = null

    private var dishItems: ArrayList<DishItem>? = null

    private var pageType: String? = null

    private var pageTitle: String? = null

    private var clickedPosition: Int? = 0

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when the key is absent. It stays null only when no arguments were set,
        // and then the pager's start page is left unchanged.
        clickedPosition = arguments?.getInt("bundle_clicked_item_position", 0)
        recommendedDishes = arguments?.getStringArrayList("bundle_list_recommended_dishes")
        imageBaseUrl = arguments?.getString("bundle_recommended_dish_image_base_url")
        pageType = arguments?.getString("page_type")
        pageTitle = arguments?.getString("page_title")
        // Only the dish type stores parcelables under the list key, so the DishItem list is read
        // just for that type and stays null otherwise.
        if (pageType == "full_screen_dish_type") {
            dishItems =
                    arguments?.getParcelableArrayList("bundle_list_recommended_dishes")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_full_screen_image_slider,
                    container,
                    false
                )
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = rootView.findViewById<ImageView>(R.id.btn_close_img)
        imageView.setOnClickListener(CloseClickListener(this@FullScreenImageSliderFragment))
        val pageTitleTv = rootView.findViewById<PitcherTextView>(R.id.txt_title)
        pageTitleTv.text = pageTitle
        val viewPager = rootView.findViewById<ViewPager>(R.id.vp_image_slider)
        // The adapter is chosen by the same page-type check as in onCreate, so each adapter
        // receives the list that was read for it.
        viewPager.adapter = if (pageType == "full_screen_dish_type")
            DishImagePagerAdapter(dishItems, imageBaseUrl)
        else
            FullScreenImagePagerAdapter(recommendedDishes, imageBaseUrl)
        // Set after the adapter is attached so the pager has pages to move to.
        clickedPosition?.let { viewPager.currentItem = it }
        recommendedDishes?.let {
            // Indicators are built only when there are at least two images, so a single image
            // shows none.
            if (it.isNotEmpty() && it.size > 1) {
                val tabLayout = rootView.findViewById<TabLayout>(R.id.tl_image_slider)
                // Linking to the pager creates one tab per adapter page, so tabCount below equals
                // the number of pages.
                tabLayout?.setupWithViewPager(rootView.findViewById(R.id.vp_image_slider), true)

                for (i in 0 until tabLayout!!.tabCount) {
                    // Get the tab view at position i inside the TabLayout's strip
                    val tab = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)

                    // Get the layout parameters
                    val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams

                    // Up to ten indicators each get a fixed 20dp width.
                    if (tabLayout.tabCount <= 10) {
                        layoutParams.width = (resources.getDimension(R.dimen.dimen_20dp)).toInt()
                        layoutParams.setMargins((resources.getDimension(R.dimen.indicator_margin_3dp)).toInt(), 0, (resources.getDimension(R.dimen.indicator_margin_3dp)).toInt(), 0)
                    } else {
                        // Beyond ten, the screen width minus 20dp and each indicator's two side
                        // margins is split evenly. For example, at 1080px wide with 20dp = 60px,
                        // 3dp = 9px and 12 tabs, each width is (1080 - 60 - 18 × 12) / 12 = 67px.
                        val indicatorsCount = tabLayout.tabCount
                        val metrics = DisplayMetrics()
                        val margins = (resources.getDimension(R.dimen.indicator_margin_3dp)).toInt() * 2
                        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        windowManager.defaultDisplay.getMetrics(metrics)
                        // Share the screen width (in pixels) between all indicators
                        layoutParams.width = (metrics.widthPixels
                                - (resources.getDimension(R.dimen.dimen_20dp)).toInt() - margins * indicatorsCount) / indicatorsCount
                        layoutParams.setMargins((resources.getDimension(R.dimen.indicator_margin_3dp)).toInt(), 0, (resources.getDimension(R.dimen.indicator_margin_3dp)).toInt(), 0)
                    }

                    // Set the chunk margins (start & end)
                    layoutParams.setMargins((resources.getDimension(R.dimen.indicator_margin)).toInt(), 0, (resources.getDimension(R.dimen.indicator_margin)).toInt(), 0)
                    // Makes the tab view lay out again with its changed width and margins.
                    tab.requestLayout()
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
