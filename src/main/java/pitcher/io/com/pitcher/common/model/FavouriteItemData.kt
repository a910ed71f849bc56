/*
 * Pairs a mutable place id with a favourited flag that defaults to false.
 */
package pitcher.io.com.pitcher.common.model

class FavouriteItemData(

    var placeId: String? = null,

    var isFavourited: Boolean? = false
)
