package pitcher.io.com.pitcher.home.model.latestdeals

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.common.model.ContactItem
import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.home.model.adapteritems.EventItem
import pitcher.io.com.pitcher.util.ContextUtils

/**
 * Deal item shown through EventItem. Parcelling keeps only a presence marker, so an unparcelled
 * copy has every property at its null default.
 */
class LatestDealsItems() : Parcelable, EventItem {
    @Expose
    @SerializedName("more_count")
    var moreCount: Int? = null

    @Expose
    @SerializedName("distance")
    var inDistance: Double? = null

    @Expose
    @SerializedName("tag_name")
    var inTagName: String? = null

    @Expose
    @SerializedName("name")
    var inName: String? = null

    @Expose
    @SerializedName("time")
    var inTime: String? = null

    @Expose
    @SerializedName("venue_id")
    var venueId: String? = null

    @Expose
    @SerializedName("offering_by")
    var offeringBy: String? = null

    @Expose
    @SerializedName("_id")
    var _id: String? = null

    @Expose
    @SerializedName("venue_name")
    var venueName: String? = null

    @Expose
    @SerializedName("image_name")
    var imageName: String? = null

    @Expose
    @SerializedName("image_url")
    var imageUrl: String? = null

    @Expose
    @SerializedName("contact")
    var contact: List<ContactItem>? = null

    @Expose
    @SerializedName("location_data")
    var locationData: LocationData? = null

    @Expose
    @SerializedName("trending_status")
    var trendingStatus: Boolean? = null

    /**
     * Writes only the marker 1 that CREATOR checks. No field is written, so reading must consume
     * exactly one int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LatestDealsItems> {
        override fun createFromParcel(parcel: Parcel): LatestDealsItems? {
            // A zero marker yields null. Otherwise it builds an empty item.
            return if (parcel.readInt() != 0) LatestDealsItems() else null
        }

        override fun newArray(size: Int): Array<LatestDealsItems?> {
            return arrayOfNulls(size)
        }
    }

    override fun getId(): String? =
        _id

    override fun getName(): String? =
        venueName

    /**
     * Combines URL, density folder and file name. A null imageUrl or imageName becomes the text
     * "null" in the path.
     */
    override fun getImagePath(): String =
        imageUrl + "${ContextUtils.getDensityFolder(PitcherApplication.getAppContext())}" + imageName

    override fun getCity(): String? =
        locationData?.addressLine3

    /**
     * This type keeps no favourite state. The getter always yields null and the setter discards
     * its argument.
     */
    override fun getFavouriteStatus(): Boolean? =
        null

    override fun getTagName(): String? =
        inName

    override fun getRestaurantCity(): String? =
        locationData?.city

    override fun getTime(): String? =
        inTime

    override fun setFavouriteStatus(favorited: Boolean) {
        return
    }

    /**
     * A null distance gives "null". For example, 2.5 gives "2.5".
     */
    override fun getDistance(): String {
        return inDistance.toString()
    }
}
