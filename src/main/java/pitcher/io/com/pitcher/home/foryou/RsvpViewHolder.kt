/*
 * A view holder for a venue summary row. On a tap, its nested click listener passes the response's
 * isRsvpRegistered value to OfferDetailsView.showFavourite. A null listener does nothing, and a
 * null response passes null.
 */
package pitcher.io.com.pitcher.home.foryou

import android.view.View
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.VenueSummaryBinding
import pitcher.io.com.pitcher.placedetails.view.OfferDetailsView
import pitcher.io.com.pitcher.placedetails.model.Response

class RsvpViewHolder(val itemBinding: VenueSummaryBinding):
    BindingViewHolder<Response, OfferDetailsView>(itemBinding) {

    class RsvpClickListener(private val listener: OfferDetailsView?,
                            private val response: Response?) :
            View.OnClickListener {
        override fun onClick(v: View?) {
            listener?.showFavourite(response?.isRsvpRegistered)
        }
    }
}
