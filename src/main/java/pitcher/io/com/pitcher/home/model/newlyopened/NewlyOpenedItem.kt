/*
 * Gson model for one newly opened place, read through a few derived getters instead of exposing
 * every raw field.
 */
package pitcher.io.com.pitcher.home.model.newlyopened

import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.common.model.StartingPrices
import pitcher.io.com.pitcher.home.model.foryou.Location
import pitcher.io.com.pitcher.util.ContextUtils

class NewlyOpenedItem {

    @SerializedName("cover_image_url")
    var coverImageUrl: String? = null

    @SerializedName("cover_image_name")
    var coverImageName: String? = null

    @SerializedName("name")
    var name: String? = null
        /**
         * Outside code can only read name; Gson writes the backing field directly.
         */
        private set

    @SerializedName("place_id")
    private var placeId: String? = null

    @SerializedName("favourite_status")
    var favouriteStatus: Boolean? = null

    @SerializedName("distance")
    var distance: String? = null
        private set

    @SerializedName("location")
    var location: Location? = null

    @SerializedName("starting_prices")
    var startingPrices: StartingPrices? = null

    @SerializedName("location_data")
    var locationData: LocationData? = null

    /**
     * The JSON "place_id" stays private and is published read-only as id.
     */
    val id: String?
        get() = placeId

    fun getIsFavorited(): Boolean? = favouriteStatus

    /**
     * Same composition as the deal image path: cover URL, density folder, cover file name, with
     * null parts turned into "null".
     */
    fun getImagePath(): String = coverImageUrl + "${ContextUtils.getDensityFolder(PitcherApplication.getAppContext())}" + coverImageName

    fun getCity(): String? = locationData?.addressLine3

    /**
     * The price is the beer entry of startingPrices, or null when that object is absent.
     */
    fun getPrice(): String? = startingPrices?.beer
}
