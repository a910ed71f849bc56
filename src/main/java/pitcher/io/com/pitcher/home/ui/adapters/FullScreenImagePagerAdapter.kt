/*
 * Supplies the pages of a full-screen image pager, one page per image name. Each page is inflated
 * through data binding and given a URL made from the base URL, the app's density folder and the
 * image name. The inflated root view is returned as the page key, which is why isViewFromObject
 * compares by equality.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.binding.PlaceDetailBase
import pitcher.io.com.pitcher.util.ContextUtils
import pitcher.io.com.pitcher.util.emptyText

class FullScreenImagePagerAdapter(private val imageUrls: List<String>?, private val baseUrl: String?) : PagerAdapter() {
    /**
     * A null or empty list yields zero pages; otherwise there is one page per entry, so three
     * names give three pages.
     */
    override fun getCount() = if (imageUrls != null && imageUrls.isNotEmpty()) imageUrls.size else 0

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    private lateinit var renderedView: View
    lateinit var itemFullScreenImageWithZoomBinding: PlaceDetailBase

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        itemFullScreenImageWithZoomBinding = DataBindingUtil.inflate(inflater, R.layout.item_full_screen_image_with_zoom, container, false)

        itemFullScreenImageWithZoomBinding.imageUrl = baseUrl + ContextUtils.getDensityFolder(PitcherApplication.getAppContext()) + imageUrls?.get(position)
        renderedView = itemFullScreenImageWithZoomBinding.root

        // Name and city are set to empty text so the shared place layout shows no place labels on
        // image pages.
        itemFullScreenImageWithZoomBinding.placeName = String.emptyText()
        itemFullScreenImageWithZoomBinding.placeCity = String.emptyText()

        container.addView(renderedView)
        return renderedView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ConstraintLayout)
    }
}
