/*
 * Binds a ForYouResponse through a HomeTabsBase binding and adds a nested listener that turns an
 * offer item click into a ForYouCallbacks offer callback.
 */
package pitcher.io.com.pitcher.home.foryou

import android.view.View
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.HomeTabsBase
import pitcher.io.com.pitcher.home.callback.ForYouCallbacks
import pitcher.io.com.pitcher.home.model.foryou.ForYouResponse
import pitcher.io.com.pitcher.home.model.foryou.OffersItem
import pitcher.io.com.pitcher.home.ui.adapters.OfferItemListener

class ForYouListViewHolder(val binding:HomeTabsBase)
  : BindingViewHolder<ForYouResponse, ForYouCallbacks>(binding) {
  class OffersClickListener(private val callbacks: ForYouCallbacks?) : OfferItemListener {
    override fun onItemClick(view: View, item: OffersItem?) {
      // If callbacks is null the click does nothing; a null item is passed on unchanged.
      callbacks?.onOfferClicked(item)
    }

  }
}
