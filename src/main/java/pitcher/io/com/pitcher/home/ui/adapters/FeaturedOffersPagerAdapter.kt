/*
 * Pages through a list of featured items in a ViewPager, inflating one data-bound page per
 * position and handing taps to an optional callback object. Each page binds its item and the
 * shared page type, then gets three click listeners that capture its position. Tapping the logo
 * flips its selected state only while the network is available, reports the resulting state to the
 * callback, and writes it back into the item's favouriteStatus.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.binding.FeaturedItemBinding
import pitcher.io.com.pitcher.home.callback.FeaturedActionCallbacks
import pitcher.io.com.pitcher.home.model.explore.FeaturedItem
import pitcher.io.com.pitcher.util.ContextUtils

class FeaturedOffersPagerAdapter(
    private val listener: FeaturedActionCallbacks?,
    private val items: List<FeaturedItem>?,
    private val pageType: String
) : PagerAdapter() {

    /**
     * Overwritten on every instantiateItem call, so it refers to the most recent container seen.
     */
    var container: ViewGroup? = null


    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {

        val layoutInflater =
            container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflated with attachToRoot false because the root is added to the container explicitly
        // below, and that same root is returned as the page key.
        val binding = DataBindingUtil.inflate<FeaturedItemBinding>(
            layoutInflater, R.layout.fragment_explore_offers,
            container, false
        )

        // A null list never reaches here, since getCount returns 0 then and no page is created.
        binding.item = items?.get(position)
        binding.title = pageType

        Log.d("tag", "fav status ${position}" + items?.get(position)?.favouriteStatus)

        binding.logoImage.setOnClickListener(OfferFavouriteClickListener(binding, position))
        binding.rootLayout.setOnClickListener(OfferItemClickListener(position))
        binding.titleText.setOnClickListener(OfferSecondaryClickListener(position))

        container.addView(binding.root)
        this.container = container
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Pages are keyed by their root view, so a view belongs to a page only when it is that
        // exact returned object.
        return view == obj
    }

    override fun getCount(): Int {
        // A null list yields an empty pager instead of failing.
        return items?.size ?: 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }

    private inner class OfferItemClickListener constructor(
        private val position: Int
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            listener?.onFeaturedDetails(
                items?.get(position)
            )
        }
    }

    private inner class OfferFavouriteClickListener constructor(
        private val binding: FeaturedItemBinding,
        private val position: Int
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // The favourite toggle only flips while the network is available
            if (ContextUtils.isNetworkAvailable(PitcherApplication.getAppContext())) {
                // When offline the state stays as it was, yet the callback below still fires with
                // the current, unflipped value.
                binding.logoImage.isSelected = !binding.logoImage.isSelected
            }
            if (listener != null) {
                listener?.onFeaturedBooked(
                    items?.get(position)?.placeId,
                    items?.get(position)?.locationData?.city,
                    items?.get(position)?.inName,
                    items?.get(position)?.locationData?.addressLine3,
                    binding.logoImage.isSelected
                )

            }
            // Runs after the callback, so the item always ends up matching the view's selected
            // state whether or not it flipped.
            items?.get(position)?.favouriteStatus = binding.logoImage.isSelected

            Log.d("tag", "fav status changed ${position}" + items?.get(position)?.favouriteStatus)


        }
    }

    private inner class OfferSecondaryClickListener constructor(
        private val position: Int
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            if (listener != null) {
                listener?.onFeaturedDetails(
                    items?.get(position)
                )
            }
        }
    }
}
