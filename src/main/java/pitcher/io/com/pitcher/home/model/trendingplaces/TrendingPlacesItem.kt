/*
 * Gson model for one trending place that exposes its JSON fields through the PlaceItem interface,
 * so shared list bindings can read it. Each override maps one interface getter to a field, or to a
 * nested field of the location data or starting prices. It returns null when that part is absent.
 */
package pitcher.io.com.pitcher.home.model.trendingplaces

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.common.model.StartingPrices
import pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem
import pitcher.io.com.pitcher.util.ContextUtils

class TrendingPlacesItem : PlaceItem {
    @SerializedName("cover_image_url") @Expose var coverImageUrl: String? = null
    @SerializedName("place_id") @Expose var placeId: String? = null
    @SerializedName("outlet_name") @Expose var outletName: String? = null
    @SerializedName("location_data") @Expose var locationData: LocationData? = null
    // The getter is renamed so it does not clash with getDistance() from PlaceItem.
    @SerializedName("distance") @Expose @get:JvmName("getDistanceValue") var distance : Double? = null
    @SerializedName("cover_image_name") @Expose var coverImageName: String? = null
    @SerializedName("starting_prices") @Expose var startingPrices: StartingPrices? = null
    /**
     * Only Gson deserialization writes this field; the private setter stops other classes from
     * changing it.
     */
    @SerializedName("favourite_status") var favouriteStatus: Boolean? = null
        private set

    override fun getId(): String? {
        return placeId
    }

    override fun getIsFavorited(): Boolean? {
        return favouriteStatus
    }

    override fun getName(): String? {
        return outletName
    }

    override fun getRestaurantCity(): String? {
        return locationData?.city
    }

    /**
     * Joins the base URL, the device's density folder and the file name with no separator added,
     * so any slashes must already be part of those values.
     */
    override fun getImagePath(): String? {
        return coverImageUrl + ContextUtils.getDensityFolder(PitcherApplication.getAppContext()) + coverImageName
    }

    override fun getCity(): String? {
        return locationData?.addressLine3
    }

    override fun getPrice(): String? {
        return startingPrices?.beer
    }

    /**
     * Text form of the Double, so 1.5 yields "1.5"; null when the server sent no distance.
     */
    override fun getDistance(): String? {
        return distance?.toString()
    }
}
