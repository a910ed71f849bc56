/*
 * Holds an OffersBinding2 row for a place's pitcher offers. It adds a helper that copies place
 * fields onto every offer and a click handler that forwards the chosen offer's id to the
 * PitcherOfferView. populateOffers must run before the offers are shown, so that each OfferItem
 * carries the image URL, name, location and place id it needs.
 */
package pitcher.io.com.pitcher.placedetails.viewholder

import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.OffersBinding2
import pitcher.io.com.pitcher.placedetails.view.PitcherOfferView
import pitcher.io.com.pitcher.placedetails.adapter.OfferAdapter
import pitcher.io.com.pitcher.placedetails.model.OfferItem
import pitcher.io.com.pitcher.placedetails.model.Response

class PitcherOffersViewHolder(val itemBinding: OffersBinding2) : BindingViewHolder<Response, PitcherOfferView>(itemBinding) {

    companion object {
        // Copies the place's data onto each of its pitcher offers
        fun populateOffers(response: Response) {
            // A null offer list is skipped; each call overwrites these four fields on every item,
            // so repeated calls are harmless.
            response.pitcherOffers?.let { offers ->
                for (item in offers) {
                    item.baseImageurl = response.pitcherOfferImageUrl
                    item.restaurantName = response.name
                    item.venueLocation = response.locationData
                    item.placeId = response.id
                }
            }
        }
    }

    class OfferItemClickHandler(
        private val offerView: PitcherOfferView?, private val response: Response?)
        : OfferAdapter.OfferClickListener {
        /**
         * Clicks are ignored when offerView is null; a null item sends a null id to
         * showOfferMessage.
         */
        override fun onOfferClicked(item: OfferItem?) {
            if (offerView != null) {
                // The offers image URL is read but not passed on
                response?.offersImageUrl
                offerView.showOfferMessage(item?.id)
            }
        }
    }
}
