/*
 * Callbacks for a list item tap, given by id, and for favourite toggles, which carry the item
 * data, an optional availed-offer item and the new state.
 */
package pitcher.io.com.pitcher.home.callback

import pitcher.io.com.pitcher.common.model.FavouriteItemData
import pitcher.io.com.pitcher.home.model.foryou.AvailedOfferPlaceItem

interface FavouriteCallbacks {
    fun onItemClicked(id: String?)

    fun onFavouriteToggled(id: String?,
                           item: FavouriteItemData,
                           availedOfferPlaceItem: AvailedOfferPlaceItem?,
                           selected: Boolean)
}
