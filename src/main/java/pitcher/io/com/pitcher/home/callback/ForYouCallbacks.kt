/*
 * Callbacks from the For You screen: view-more and see-all requests for each section, place
 * selection, event favourite toggles, offer clicks and retry. ForYouHeaderViewHolder forwards view
 * events to several of them.
 */
package pitcher.io.com.pitcher.home.callback

import pitcher.io.com.pitcher.home.model.adapteritems.EventItem
import pitcher.io.com.pitcher.home.model.foryou.OffersItem

interface ForYouCallbacks {
    fun onViewMoreEvents()
    fun onViewMorePlaces()
    fun onSeeAllPlaces()
    fun onSeeAllEvents()
    fun onPlaceSelected(value: String?)
    fun onEventFavourite(item: EventItem?, selected: Boolean)
    fun onViewMoreOffers()
    fun onOfferClicked(item: OffersItem?)
    fun onViewMoreFeatured()
    fun onRetry()
}
