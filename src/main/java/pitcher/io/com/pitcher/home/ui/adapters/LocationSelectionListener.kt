/*
 * Callback for reporting a picked LocationItem, which may be null.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import pitcher.io.com.pitcher.home.model.adapteritems.LocationItem

interface LocationSelectionListener {
    fun onLocationSelected(location: LocationItem?)
}
