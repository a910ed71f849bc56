/*
 * Binds a venue header. bindVenue builds the cover image URL, stores the response and listener on
 * the binding, and wires two click handlers. A tap on the row sends the venue id to the listener's
 * showError. A tap on the favourite checkbox flips its selected state and the venue's
 * favouriteStatus, but only while the network is available. It then always reports the id, city,
 * name, addressLine3 and checkbox state to showPlaceInfo.
 */
package pitcher.io.com.pitcher.home.foryou

import android.widget.ImageView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.PlaceHeaderBinding
import pitcher.io.com.pitcher.placedetails.view.OfferDetailsView
import pitcher.io.com.pitcher.placedetails.model.Response
import pitcher.io.com.pitcher.util.ContextUtils

class VenueViewHolder(private val itemBinding: PlaceHeaderBinding):
    BindingViewHolder<Response, OfferDetailsView>(itemBinding) {

    fun bindVenue(response: Response?, listener: OfferDetailsView?) {
        // The URL is the cover image base, then the device's density folder, then the image name.
        // Kotlin renders a null String? operand here as the text "null", so a missing venue still
        // yields a string.
        itemBinding.imageUrl = response?.venue?.coverImageUrl + ContextUtils.getDensityFolder(PitcherApplication.appContext)+response?.venue?.coverImage
        itemBinding.response = response
        itemBinding.placeActions = listener
        itemBinding.root.setOnClickListener {
            if (listener != null) {
                adapterPosition
                listener.showError(response?.venue?.id)
            }
        }
        itemView.findViewById<ImageView>(R.id.checkbox_fav).setOnClickListener {
            if (ContextUtils.isNetworkAvailable(PitcherApplication.appContext)){
                itemView.findViewById<ImageView>(R.id.checkbox_fav).apply { isSelected = !itemView.findViewById<ImageView>(R.id.checkbox_fav).isSelected }
                // The model copies the view's new state, so the row keeps it when it is bound
                // again from the same response.
                response?.venue?.favouriteStatus = itemView.findViewById<ImageView>(R.id.checkbox_fav).isSelected
            }
            // When offline, the checkbox keeps its old state, and that unchanged state is what
            // gets reported.
            listener?.showPlaceInfo(response?.venue?.id, response?.locationData?.city,  response?.venue?.name, response?.locationData?.addressLine3, itemView.findViewById<ImageView>(R.id.checkbox_fav).isSelected)
        }
    }
}
