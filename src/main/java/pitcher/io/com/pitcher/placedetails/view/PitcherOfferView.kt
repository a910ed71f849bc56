/*
 * Extends BaseView with callbacks that show or hide offers, select one by position, show one
 * PitcherOfferItem, and report a success flag with a Response, a message or an error.
 */
package pitcher.io.com.pitcher.placedetails.view

import pitcher.io.com.pitcher.placedetails.model.PitcherOfferItem
import pitcher.io.com.pitcher.placedetails.model.Response

interface PitcherOfferView : BaseView {

    fun showOffers()

    fun hideOffers()

    fun selectOffer(offerPosition: Int)

    fun showOfferItem(offer: PitcherOfferItem?)

    fun showOfferResponse(isSuccess: Boolean, response: Response?)

    fun showOfferMessage(message: String?)

    fun showOfferError(message: String?)

}
