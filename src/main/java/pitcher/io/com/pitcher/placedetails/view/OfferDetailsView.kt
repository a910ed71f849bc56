/*
 * Extends BaseView with callbacks that show place info, favourite state, offer status, an error
 * message or an empty state.
 */
package pitcher.io.com.pitcher.placedetails.view

interface OfferDetailsView : BaseView {

    fun showPlaceInfo(name: String?, address: String?, shopHours: String?, placeImage: String?, isOpen: Boolean)

    fun showFavourite(isFavourite: Boolean?)

    fun showOfferStatus(status: Int?, isActive: Boolean?)

    fun showError(error: String?)

    fun showEmptyState()

}
