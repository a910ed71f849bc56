/*
 * Callbacks a featured list raises for item and place taps, for event bookings with a success
 * flag, and for loading more items.
 */
package pitcher.io.com.pitcher.home.callback

import pitcher.io.com.pitcher.home.model.explore.FeaturedItem

interface FeaturedBookingCallbacks {
    fun onFeaturedClicked(item: FeaturedItem?)
    fun onPlaceClicked(value: String?)
    fun onEventBooked(eventId: String?, eventName: String?, place: String?, id: String?, success: Boolean, value: String?)
    fun onLoadMore()
}
