/*
 * Adapts a venue event that Gson parses to the home-screen EventItem type, answering that type's
 * getters from the parsed fields. Id, name, time and restaurant city come from JSON, while city,
 * tag name, favourite status and distance always return null. The image path joins a base path,
 * which callers set after parsing, a screen-density folder and the primary image name. Parcelling
 * carries only a marker int.
 */
package pitcher.io.com.pitcher.placedetails.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.util.ContextUtils

class EventItem() : pitcher.io.com.pitcher.home.model.adapteritems.EventItem {

    @SerializedName("_id") val placeId: String? = null
    @SerializedName("name") val venueName: String? = null
    @SerializedName("timings") val timings: String? = null
    @SerializedName("primaryimage") val primaryImage: String? = null
    @SerializedName("location_data") val locationData: LocationData? = null
    @SerializedName("publish_start_date") val publishStartDate: String? = null
    @SerializedName("publish_end_date") val publishEndDate: String? = null
    @Transient var eventImagePath: String? = null


    /**
     * Null when location_data was absent from the JSON.
     */
    override fun getRestaurantCity(): String? {
        return locationData?.city
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // Only a non-null marker is written; CREATOR returns an empty instance
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventItem> = object : Parcelable.Creator<EventItem> {

            override fun createFromParcel(parcel: Parcel): EventItem? =
                    if (parcel.readInt()!= 0) EventItem()
                    else null

            override fun newArray(size: Int): Array<EventItem?> = arrayOfNulls(size)

        }
    }

    override fun getId(): String? {
        return placeId
    }

    override fun getName(): String? {
        return venueName
    }

    override fun getCity(): String? {
        return null
    }

    override fun getTagName(): String? {
        return null
    }

    override fun getImagePath(): String? {
        // String concatenation puts the density folder between the base path and the image name,
        // and turns a null part into the text "null" instead of throwing.
        return eventImagePath + ContextUtils.getDensityFolder(PitcherApplication.getAppContext())+primaryImage
    }

    override fun getFavouriteStatus(): Boolean? {
        return null
    }

    override fun setFavouriteStatus(status: Boolean) {
    }

    override fun getTime(): String? {
        return timings
    }

    override fun getDistance(): String? {
        return null
    }
}
