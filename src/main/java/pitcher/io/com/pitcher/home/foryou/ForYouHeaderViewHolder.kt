/*
 * A view holder for a ForYouResponse header, with two adapters that turn view events into
 * ForYouCallbacks calls. SeeAllClickListener maps a click to onSeeAllPlaces. ForYouItemListener
 * maps PlaceEventListener's onError to onPlaceSelected, passing the message as the place value,
 * and maps onEventChanged to onEventFavourite. With a null callback, each of these does nothing.
 */
package pitcher.io.com.pitcher.home.foryou

import android.view.View
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.AvailedOffersBinding
import pitcher.io.com.pitcher.home.callback.ForYouCallbacks
import pitcher.io.com.pitcher.home.model.adapteritems.EventItem
import pitcher.io.com.pitcher.home.model.foryou.ForYouResponse
import pitcher.io.com.pitcher.home.ui.adapters.PlaceEventListener

class ForYouHeaderViewHolder(val binding: AvailedOffersBinding):
    BindingViewHolder<ForYouResponse, ForYouCallbacks>(binding) {

    class SeeAllClickListener(private val callback: ForYouCallbacks?) : View.OnClickListener {
        override fun onClick(v: View?) {
            callback?.onSeeAllPlaces()
        }
    }

    class ForYouItemListener(private val callback: ForYouCallbacks?): PlaceEventListener {
        override fun onError(message: String?) {
            callback?.onPlaceSelected(message)
        }

        override fun onEventChanged(item: EventItem?, selected: Boolean) {
            callback?.onEventFavourite(item, selected)
        }
    }
}
