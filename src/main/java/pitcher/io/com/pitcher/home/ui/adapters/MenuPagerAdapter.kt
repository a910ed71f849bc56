/*
 * Supplies menu image pages for a pager inside MenuFragment. Each page binds an image URL made
 * from the base URL, the density folder and the image name. Tapping a page's icon asks the
 * fragment to open the full-screen detail view. That call passes the tapped position, the
 * fragment's image URL, the menu type, the matching list of image names and the dish list. Pages
 * are added to the container when created and removed when destroyed.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.binding.ImageTitleBaseBinding
import pitcher.io.com.pitcher.placedetails.menu.MenuFragment
import pitcher.io.com.pitcher.placedetails.model.DishItem
import pitcher.io.com.pitcher.util.ContextUtils

class MenuPagerAdapter(private var items: List<String>?,
                       private val baseUrl: String?,
                       private val listner: MenuFragment,
                       private val menuType: String?) : PagerAdapter() {

    override fun getCount(): Int {
        // A null or empty list counts as zero pages.
        if (items != null && !items!!.isEmpty()) {
            return items!!.size
        }
        return 0
    }

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    lateinit var binding: ImageTitleBaseBinding

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.menu_view_page_item, container, false)

        // The title property carries the page's image URL, not a caption.
        binding.title = (baseUrl + ContextUtils.getDensityFolder(PitcherApplication.getAppContext()) + items?.get(position))
        val view = binding.root

        binding.icon.setOnClickListener {
            val url = listner.menuImageUrl
            // The menu type is matched here, but the detail screen is opened for any type
            when (menuType) {
                listner.getString(R.string.food_menu),
                listner.getString(R.string.bar_menu) -> {
                }
            }
            // The food-menu string selects the fragment's menu image names; any other menuType,
            // null included, selects the bar menu names.
            listner.openDishDetail(position, url, "full_screen_menu_type",
                    menuType, (if (listner.getString(R.string.food_menu) == menuType) listner.menuImagesName else listner.barMenuImagesName) as ArrayList<String>?, listner.dishesList as ArrayList<DishItem>?)
        }

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }
}
