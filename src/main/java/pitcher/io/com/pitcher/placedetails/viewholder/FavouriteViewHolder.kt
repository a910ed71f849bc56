/*
 * Holds a PlaceInfoBinding row and provides the click listener for its favourite icon. The
 * listener flips the icon's selected state only when a network connection is available. It then
 * always reports the icon's current state, with the Response, to the PitcherOfferView. An offline
 * tap therefore reports the unchanged state: a selected icon stays true.
 */
package pitcher.io.com.pitcher.placedetails.viewholder

import android.view.View
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.PlaceInfoBinding
import pitcher.io.com.pitcher.placedetails.view.PitcherOfferView
import pitcher.io.com.pitcher.placedetails.model.Response
import pitcher.io.com.pitcher.util.ContextUtils

class FavouriteViewHolder(val itemBinding: PlaceInfoBinding) : BindingViewHolder<Response, PitcherOfferView>(itemBinding) {

    class FavouriteClickListener(private val holder: FavouriteViewHolder,
                                 private val offerView: PitcherOfferView?,
                                 private val response: Response?)
        : View.OnClickListener {
        override fun onClick(view: View) {
            // The checkbox only toggles while a network connection is available
            if (ContextUtils.isNetworkAvailable(PitcherApplication.getAppContext())) {
                // The state is toggled before being read on the next line, so the listener reports
                // the new state rather than the old one.
                holder.itemBinding.favouriteIcon.isSelected = !holder.itemBinding.favouriteIcon.isSelected
            }
            // A null offerView skips the report, but the icon toggle above has already happened.
            offerView?.showOfferResponse(holder.itemBinding.favouriteIcon.isSelected, response)
        }
    }
}
