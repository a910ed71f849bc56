/*
 * View contract that shows a possibly null UnlockedOfferDetailResponse or clears the shown offer.
 */
package pitcher.io.com.pitcher.placedetails.view

import pitcher.io.com.pitcher.placedetails.model.UnlockedOfferDetailResponse

interface UnlockedOfferView {

    fun showUnlockedOffer(offer: UnlockedOfferDetailResponse?)

    fun clearOffer()
}
