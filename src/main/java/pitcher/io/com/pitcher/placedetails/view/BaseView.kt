/*
 * View contract to show and hide loading and to show contacts; OfferDetailsView and
 * PitcherOfferView extend it.
 */
package pitcher.io.com.pitcher.placedetails.view

interface BaseView {
    fun showLoading()
    fun hideLoading()
    fun showContacts()
}
