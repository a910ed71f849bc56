/*
 * Read interface for an event row, Parcelable, with favourite status as the only value that can be
 * written back.
 */
package pitcher.io.com.pitcher.home.model.adapteritems

import android.os.Parcelable

interface EventItem: Parcelable {
    fun getId(): String?
    fun getCity(): String?
    fun getImagePath(): String?
    fun getName(): String?
    fun getRestaurantCity(): String?
    fun getTime(): String?
    fun getTagName(): String?
    fun getDistance(): String?
    fun getFavouriteStatus(): Boolean?
    fun setFavouriteStatus(value: Boolean)
}
