/*
 * Supplies ViewPager pages, one per dish, each inflated from a zoomable full-screen image layout
 * and filled through data binding with the dish's image URL, name and price. instantiateItem
 * builds a page, attaches it to the container and returns the root view itself as the page key.
 * isViewFromObject therefore compares by equality, and destroyItem detaches that same view.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.binding.PlaceDetailBase
import pitcher.io.com.pitcher.placedetails.model.DishItem
import pitcher.io.com.pitcher.util.empty
import pitcher.io.com.pitcher.util.getDensityFolder

class DishImagePagerAdapter(private val dishes: List<DishItem>?, private val imageUrlPrefix: String?) : PagerAdapter() {

    private lateinit var renderedView: View
    /**
     * Reassigned on every instantiateItem, so it holds the most recently created page's binding,
     * which may not be the page on screen.
     */
    lateinit var binding: PlaceDetailBase

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return dishes?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = container.context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_full_screen_image_with_zoom, container, false)
        // The URL is the prefix, then the density folder of the application context, then the dish
        // image name, joined with no separator.
        binding.imageUrl = imageUrlPrefix + PitcherApplication.appContext.getDensityFolder() + dishes?.get(position)?.dishImage
        binding.placeName = dishes?.get(position)?.dishName ?: String.empty
        // A null price binds an empty string; otherwise the number's toString text is shown.
        binding.placeCity = dishes?.get(position)?.dishPrice?.toString() ?: String.empty
        renderedView = binding.root
        container.addView(renderedView)
        return renderedView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The returned object is the layout root, so the cast only succeeds while that layout's
        // root is a ConstraintLayout.
        container.removeView(obj as ConstraintLayout)
    }
}
