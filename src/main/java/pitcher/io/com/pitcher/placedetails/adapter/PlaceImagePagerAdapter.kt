/*
 * Supplies ViewPager pages for a place's images, one page per entry in imageNames, each inflated
 * from a data-binding layout. instantiateItem adds the page's root view to the container and
 * returns that same view as the page key. isViewFromObject matches pages to keys by equality, and
 * destroyItem removes the view again.
 */
package pitcher.io.com.pitcher.placedetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.binding.ImageCardBinding

/**
 * The page count follows imageNames, so a null list gives zero pages.
 */
class PlaceImagePagerAdapter(private val imageBaseUrl: String?, private val imageNames: List<String>?) : PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemBinding = DataBindingUtil.inflate<ImageCardBinding>(layoutInflater, R.layout.item_pager_place_detail, container, false)
        // Every page gets the same imageBaseUrl; only the subtitle differs by position.
        itemBinding.imageUrl = imageBaseUrl
        itemBinding.subtitle = imageNames?.get(position)
        val view = itemBinding.root
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return imageNames?.size ?: 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

}
