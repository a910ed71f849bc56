/*
 * Maps a hand-picked place parsed by Gson onto the PlaceItem interface, so it can be used wherever
 * place items are expected. Every field is nullable and defaults to null. The getters either read
 * those fields directly or return fixed values: favorite is always false, and distance and price
 * are always null.
 */
package pitcher.io.com.pitcher.home.model.foryou

import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem
import pitcher.io.com.pitcher.util.ContextUtils

data class HandPickedItem(@SerializedName("distance") val distance: Double? = null,
                          @SerializedName("location_data") val locationData: LocationData? = null,
                          @SerializedName("cover_image_url") val coverImageUrl: String? = null,
                          @SerializedName("cover_image_name") val coverImageName: String? = null,
                          @SerializedName("name") val inName: String? = null,
                          @SerializedName("location") val location: Location? = null,
                          @SerializedName("place_id") val placeId: String? = null) : PlaceItem {

    override fun getRestaurantCity(): String? {
        return locationData?.city
    }

    override fun getIsFavorited(): Boolean? {
        return false
    }

    override fun getId(): String? {
        return placeId
    }

    override fun getName(): String? {
        return inName
    }

    /**
     * Joins the base URL, the density folder for the app context, and the file name. Kotlin's
     * nullable-string plus turns a null part into the text "null" instead of throwing.
     */
    override fun getImagePath(): String {
        return coverImageUrl + ContextUtils.getDensityFolder(PitcherApplication.getAppContext()) + coverImageName
    }

    /**
     * Reads addressLine3, while getRestaurantCity reads city.
     */
    override fun getCity(): String? {
        return locationData?.addressLine3

    }

    override fun getDistance(): String? {
        return null

    }

    override fun getPrice(): String? {
        return null
    }
}
