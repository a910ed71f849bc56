/*
 * Callback that reports errors and changes to an event's favourite state.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import pitcher.io.com.pitcher.home.model.adapteritems.EventItem

interface PlaceEventListener {
    fun onError(message: String?)
    fun onEventChanged(event: EventItem?, eventFav: Boolean)
}
