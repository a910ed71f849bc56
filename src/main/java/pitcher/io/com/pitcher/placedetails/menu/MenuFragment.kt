/*
 * Shows a place's menus as swipeable tabs and a horizontal strip of recommended dishes, all taken
 * from a PlaceDetailsResponse passed in the fragment arguments. onCreate copies the response
 * fields into properties, onCreateView inflates the data-bound layout, and onViewCreated builds a
 * food-menu page, an optional bar-menu page and the dish list from those properties. Each tab page
 * is a MenuListFragment that holds this fragment as its callback, and openDishDetail turns a
 * tapped item into a bundle for Navigator. Tab text colours follow the selection through
 * TabSelectedListener, which reaches the shared tabLayout field via updateTabColors.
 */
package pitcher.io.com.pitcher.placedetails.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.binding.RestaurantDetailBinding
import pitcher.io.com.pitcher.home.ui.adapters.RecommendedDishAdapter
import pitcher.io.com.pitcher.placedetails.adapter.TabPagerAdapter
import pitcher.io.com.pitcher.placedetails.di.PlaceDetailsViewModel
import pitcher.io.com.pitcher.placedetails.model.DishItem
import pitcher.io.com.pitcher.placedetails.model.PlaceDetailsResponse

class MenuFragment : BaseFragment() {


    /**
     * Used by getViewModel to build PlaceDetailsViewModel; it must be set before that call, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * These stay null when the arguments carry no PlaceDetailsResponse under bundle_key_params;
     * onViewCreated treats a null bar list or dish list as absent.
     */
    var menuImageUrl: String? = null
    var dishesImageUrl: String? = null
    var menuImagesName: List<String>? = null
    var barMenuImagesName: List<String>? = null
    var dishesImageName: List<String>? = null
    var dishesList: List<DishItem>? = null
    lateinit var tabAdapter: TabPagerAdapter
    private lateinit var fragmentMenuBinding: RestaurantDetailBinding
    private lateinit var menuView: View
    /**
     * Nullable and set in onViewCreated, so updateTabColors skips its work while this is still
     * null.
     */
    private var tabLayout: TabLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle: Bundle? = arguments
        // Only the nested response is read; a missing bundle or key leaves every copied field
        // null.
        val mResult = bundle?.getParcelable<PlaceDetailsResponse>("bundle_key_params")
        menuImageUrl = mResult?.response?.menuImageUrl
        dishesImageUrl = mResult?.response?.dishesImageUrl
        menuImagesName = mResult?.response?.menuImagesName
        dishesImageName = mResult?.response?.dishesImageName
        barMenuImagesName = mResult?.response?.barMenuImagesName
        dishesList = mResult?.response?.dishesList
    }

    override fun getViewModel(): BaseViewModel {
            return ViewModelProviders.of(this, viewModelFactory)
                .get(PlaceDetailsViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentMenuBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false)

        menuView = fragmentMenuBinding.root
        return menuView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabLayout = menuView.findViewById(R.id.tabLayout)
        val restaurantNameView = menuView.findViewById<PitcherTextView>(R.id.txt_restaurant_name)
        // The name is read from the arguments again rather than from a stored field, so it is null
        // under the same conditions as the fields above.
        val restaurantName= arguments?.getParcelable<PlaceDetailsResponse>("bundle_key_params")?.response?.name
        restaurantNameView.text=restaurantName;

        // Closing hands off to the activity's back handling, so this screen leaves the same way as
        // with the system back key.
        menuView.findViewById<ImageView>(R.id.btn_close).setOnClickListener(BackClickListener(this))
        val fragMan = childFragmentManager
        // The child fragment manager ties the tab pages to this fragment, which lets
        // MenuListFragment find this fragment as its parentFragment when recreated.
        tabAdapter = TabPagerAdapter(fragMan)
        var bundle = Bundle();
        bundle.putStringArrayList("bundle_image_list", menuImagesName as ArrayList<String>?)
        bundle.putString("imagePath", menuImageUrl)
        bundle.putString(
            "menu_type",
            getString(R.string.food_menu)
        )
        // The food menu page is always added, even when menuImagesName is null, so the pager has
        // at least one page.
        var fragmentMenu = MenuListFragment.newInstance(bundle, this);
        var frag: Fragment = fragmentMenu;
        tabAdapter.addFragment(frag, getString(R.string.food_menu))
        // The bar menu page is added only for a non-empty list, and it reuses menuImageUrl as its
        // image base path.
        if (!barMenuImagesName.isNullOrEmpty()) {
            bundle = Bundle();
            bundle.putStringArrayList(
                "bundle_image_list",
                barMenuImagesName as ArrayList<String>?
            )
            bundle.putString("imagePath", menuImageUrl)
            bundle.putString(
                "menu_type",
                getString(R.string.bar_menu)
            )
            fragmentMenu = MenuListFragment.newInstance(bundle, this);
            frag = fragmentMenu;
            tabAdapter.addFragment(frag, getString(R.string.bar_menu))
        }

        (menuView.findViewById(R.id.restaurant_image_view_pager) as ViewPager).adapter =
            tabAdapter
        (menuView.findViewById(R.id.restaurant_image_view_pager) as ViewPager).offscreenPageLimit =
            1
        // setupWithViewPager builds the tabs from the adapter's page titles, so custom tab views
        // have to be set after this call.
        menuView.findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(
                menuView.findViewById(R.id.restaurant_image_view_pager),
                true
            )
        // The listener is attached after the tabs already exist, so the first tab's selected
        // colour is applied by hand just below.
        menuView.findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(TabSelectedListener(this))
        // Tab 0's label comes from string_food_menu, a different resource from the food_menu page
        // title.
        menuView.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.setCustomView(R.layout.tab_item)
        tabLayout?.getTabAt(0)?.let {
            it.view?.findViewById<PitcherTextView>(R.id.tab_txt)?.text =
                resources.getString(R.string.string_food_menu)
            it.view?.findViewById<PitcherTextView>(R.id.tab_txt)
                ?.setTextColor(resources.getColor(R.color.color_red_selected))
        }
        // This repeats the check used when the pages were added, so tab 1 is touched exactly when
        // a bar menu page exists.
        if (!barMenuImagesName.isNullOrEmpty()) {
            tabLayout?.getTabAt(1)?.let {
                it.setCustomView(R.layout.tab_item)
                it.view?.findViewById<PitcherTextView>(R.id.tab_txt)?.text =
                    resources.getString(R.string.bar_menu)
            }
        }

        // A null dish list leaves the container at its layout default visibility, an empty one
        // hides it, and a non-empty one shows a horizontal list whose adapter calls back into this
        // fragment.
        dishesList?.let { dishes ->
            val recommendedFoodRecycler =
                menuView.findViewById<LinearLayout>(R.id.recommended_dishes_container)
            if (dishes.isNotEmpty()) {
                recommendedFoodRecycler.visibility = View.VISIBLE
                menuView.findViewById<RecyclerView>(R.id.recommended_food_recycler).layoutManager =
                    LinearLayoutManager(
                        requireContext(),
                        RecyclerView.HORIZONTAL,
                        false
                    )
                menuView.findViewById<RecyclerView>(R.id.recommended_food_recycler).adapter =
                    RecommendedDishAdapter(
                        dishes, dishesImageUrl, this
                    )
            } else {
                recommendedFoodRecycler.visibility = View.GONE
            }
        }
    }

    // Opens the full-screen viewer with either the recommended dishes or the menu images.
    fun openDishDetail(
        index: Int,
        imagePath: String?,
        type: String?,
        title: String?,
        imageList: ArrayList<String>?,
        dishList: ArrayList<DishItem>?
    ) {
        // One list key carries either Parcelable DishItems or image names, chosen by type; for
        // example "full_screen_dish_type" with three dishes stores a parcelable list of three,
        // while any other type, null included, stores imageList.
        val bundle = Bundle()
        bundle.putInt("bundle_clicked_item_position", index)
        bundle.putString("bundle_recommended_dish_image_base_url", imagePath)
        bundle.putString("page_type", type)
        bundle.putString("page_title", title)
        if (type == "full_screen_dish_type") {
            bundle.putParcelableArrayList("bundle_list_recommended_dishes", dishList)
        } else {
            bundle.putStringArrayList("bundle_list_recommended_dishes", imageList)
        }
        // prepareForNavigation is called before Navigator opens the next screen.
        prepareForNavigation()
        Navigator.showPlaceReviews(activity, bundle)
    }

    /**
     * A nested class holding the fragment; activity is null once the fragment is detached, and
     * then the click does nothing.
     */
    private class BackClickListener constructor(private val menuFragment: MenuFragment) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            menuFragment.activity?.onBackPressed()
        }
    }

    /**
     * Only selection is handled; unselecting does nothing, so the previous tab is greyed by
     * updateTabColors from the newly selected tab's position.
     */
    private class TabSelectedListener constructor(private val menuFragment: MenuFragment) :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            updateTabColors(menuFragment, tab)

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

    }

    companion object {
        // Highlights the selected tab and greys out the other one when both menus are shown.
        private fun updateTabColors(menuFragment: MenuFragment, tab: TabLayout.Tab?) {
            // The selected tab turns red first; with two tabs the other one is then greyed, so
            // selecting position 1 greys tab 0 and selecting 0 greys tab 1.
            menuFragment.tabLayout?.let { tabs ->
                if (tab != null) {
                    tab.view?.findViewById<PitcherTextView>(R.id.tab_txt)
                        ?.setTextColor(menuFragment.resources.getColor(R.color.color_red_selected))
                    // With only the food tab, tabCount is 1 and only the red colour is set;
                    // positions above 1 match no branch.
                    if (menuFragment.menuView.findViewById<TabLayout>(R.id.tabLayout).tabCount > 1) {
                        when {
                            tab.position == 0 -> tabs.getTabAt(1)?.view?.findViewById<PitcherTextView>(
                                R.id.tab_txt
                            )?.setTextColor(
                                menuFragment.resources.getColor(R.color.color_FF666666)
                            )
                            tab.position == 1 -> tabs.getTabAt(0)?.view?.findViewById<PitcherTextView>(
                                R.id.tab_txt
                            )?.setTextColor(
                                menuFragment.resources.getColor(R.color.color_FF666666)
                            )
                        }
                    }
                }
            }
        }
    }
}
