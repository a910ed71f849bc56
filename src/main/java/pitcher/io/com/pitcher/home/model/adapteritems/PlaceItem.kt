/*
 * Read-only view of a place; unlike EventItem it has a price and is not Parcelable.
 */
package pitcher.io.com.pitcher.home.model.adapteritems

interface PlaceItem {
    fun getId(): String?
    fun getCity(): String?
    fun getImagePath(): String?
    fun getName(): String?
    fun getRestaurantCity(): String?
    fun getPrice(): String?
    fun getDistance(): String?
    fun getIsFavorited(): Boolean?
}
