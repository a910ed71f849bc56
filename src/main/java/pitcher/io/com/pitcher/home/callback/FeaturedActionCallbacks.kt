/*
 * Callbacks for opening a featured item's details and for reporting a booking result with its ids,
 * name, value and success flag.
 */
package pitcher.io.com.pitcher.home.callback

import pitcher.io.com.pitcher.home.model.explore.FeaturedItem

interface FeaturedActionCallbacks {
    fun onFeaturedDetails(item: FeaturedItem?)
    fun onFeaturedBooked(id: String?, eventId: String?, eventName: String?, value: String?, success: Boolean)
}
