/*
 * A venue model that Gson fills from JSON, with @field: placing each SerializedName on the backing
 * field that Gson reads. Every property is nullable with a null default, so missing keys stay
 * null.
 */
package pitcher.io.com.pitcher.placedetails.model

import com.google.gson.annotations.SerializedName

import pitcher.io.com.pitcher.common.model.ContactItem
import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.common.model.StartingPrices

class Venue {
    @field:SerializedName("_id")
    var id: String? = null

    @field:SerializedName("name")
    var name: String? = null

    /**
     * The cover_image_url and cover_image keys map to separate properties, and neither is derived
     * from the other.
     */
    @field:SerializedName("cover_image_url")
    var coverImageUrl: String? = null

    @field:SerializedName("cover_image")
    var coverImage: String? = null

    @field:SerializedName("location_data")
    var locationData: LocationData? = null

    @field:SerializedName("starting_prices")
    var startingPrices: StartingPrices? = null

    @field:SerializedName("distance")
    var distance: Double? = null

    @field:SerializedName("favourite_status")
    var favouriteStatus: Boolean? = null

    @field:SerializedName("contact")
    var contact: List<ContactItem>? = null

}
