/*
 * PagerAdapter that builds one banner page per OffersItem from fragment_banner_view. Taps on the
 * divider or the title call the listener with the container and that page's offer. Each page's
 * root view is added to the container and also returned as the page key.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.binding.OfferItemBinding2
import pitcher.io.com.pitcher.home.model.foryou.OffersItem

class BannerPagerAdapter(
    viewPagerItemListener: OfferItemListener,
    private val offers: List<OffersItem>?
) : PagerAdapter() {

    /**
     * This is overwritten by every instantiateItem call, so it holds the most recently created
     * page, which may not be the one on screen.
     */
    lateinit var binding: OfferItemBinding2

    private var listener: OfferItemListener = viewPagerItemListener

    /**
     * A null list gives 0 pages.
     */
    override fun getCount() = offers?.let { return@let it.size } ?: 0

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_banner_view, container, false)
        binding.offer = offers?.get(position)

        binding.divider.setOnClickListener {
            listener.onItemClick(container, offers?.get(position))
        }

        binding.titleText.setOnClickListener {
            listener.onItemClick(container, offers?.get(position))
        }

        container.addView(binding.root)
        // The root view is the page key, which is why isViewFromObject compares the view to the
        // key and destroyItem casts the key to View.
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
