/*
 * Holds one deal as Gson fills it from JSON keys such as "venue_id" and "location_data", presents
 * it to list code through EventItem's getters, and carries it between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel form a pair: the reader consumes the
 * marker and then the fourteen values in exactly the order they were written. Adding, removing or
 * reordering a property therefore means changing both methods together. The EventItem getters only
 * read the properties, and the favourite getter and setter keep no state.
 */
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
 * Deal item shown through EventItem. Parcelling writes a presence marker and then every property.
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
     * Writes the marker 1 that CREATOR checks, then each property in declaration order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        // writeValue tags each value with its type before the payload, so nulls survive and
        // readValue knows which type to rebuild on the other side.
        parcel.writeValue(moreCount)
        parcel.writeValue(inDistance)
        parcel.writeValue(inTagName)
        parcel.writeValue(inName)
        parcel.writeValue(inTime)
        parcel.writeValue(venueId)
        parcel.writeValue(offeringBy)
        parcel.writeValue(_id)
        parcel.writeValue(venueName)
        parcel.writeValue(imageName)
        parcel.writeValue(imageUrl)
        // The list is written element by element through writeValue, so each ContactItem must be a
        // type writeValue accepts.
        parcel.writeValue(contact)
        parcel.writeValue(locationData)
        parcel.writeValue(trendingStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LatestDealsItems> {
        override fun createFromParcel(parcel: Parcel): LatestDealsItems? {
            // A zero marker yields null. Otherwise the properties are read back in written order.
            val loader = LatestDealsItems::class.java.classLoader
            // The List<ContactItem> cast cannot check element types at runtime, hence the
            // suppression. Every other cast is a hard cast that throws ClassCastException if the
            // stream holds a different type at that position.
            @Suppress("UNCHECKED_CAST")
            return if (parcel.readInt() != 0) LatestDealsItems().apply {
                moreCount = parcel.readValue(loader) as Int?
                inDistance = parcel.readValue(loader) as Double?
                inTagName = parcel.readValue(loader) as String?
                inName = parcel.readValue(loader) as String?
                inTime = parcel.readValue(loader) as String?
                venueId = parcel.readValue(loader) as String?
                offeringBy = parcel.readValue(loader) as String?
                _id = parcel.readValue(loader) as String?
                venueName = parcel.readValue(loader) as String?
                imageName = parcel.readValue(loader) as String?
                imageUrl = parcel.readValue(loader) as String?
                contact = parcel.readValue(loader) as List<ContactItem>?
                locationData = parcel.readValue(loader) as LocationData?
                trendingStatus = parcel.readValue(loader) as Boolean?
            } else null
        }

        override fun newArray(size: Int): Array<LatestDealsItems?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The EventItem id is the JSON "_id". The name shown is the venue's, not the deal's inName,
     * which getTagName returns instead.
     */
    override fun getId(): String? =
        _id

    override fun getName(): String? =
        venueName

    /**
     * Joins imageUrl, the density folder for the app context and imageName with no separator
     * added; a null imageUrl or imageName becomes the text "null" in the result.
     */
    override fun getImagePath(): String =
        imageUrl + "${ContextUtils.getDensityFolder(PitcherApplication.getAppContext())}" + imageName

    /**
     * getCity uses addressLine3 while getRestaurantCity uses city; both are null when locationData
     * is missing.
     */
    override fun getCity(): String? =
        locationData?.addressLine3

    /**
     * Deals keep no favourite state: this getter always answers null, and setFavouriteStatus
     * ignores its argument.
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
     * A null distance gives "null", and 2.0 gives "2.0", with no rounding or unit added.
     */
    override fun getDistance(): String {
        return inDistance.toString()
    }
}
