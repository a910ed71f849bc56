/*
 * Holds one event record that Gson parses from JSON, and shows it to list adapters through the
 * EventItem interface. It can also pass between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in exactly the same order. Each nullable
 * non-string field is preceded by an int flag, 1 when present and 0 when null, and the contact
 * list also carries its size. Several EventItem getters read fields with different names, and
 * favourite status and distance text always come back null.
 */
package pitcher.io.com.pitcher.home.model.explore

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.common.model.ContactItem
import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.home.model.adapteritems.EventItem
import pitcher.io.com.pitcher.util.ContextUtils

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * the JSON keys.
 */
data class EventsResponseItem(@SerializedName("venue_name") val venueName : String? = null,
                              @SerializedName("date") val date : String? = null,
                              @SerializedName("distance") val distanceValue : Double? = null,
                              @SerializedName("tag_name") val inTagName : String? = null,
                              @SerializedName("image_url") val imageUrl : String? = null,
                              @SerializedName("trending_status") val trendingStatus : Boolean? = null,
                              @SerializedName("image_name") val imageName : String? = null,
                              @SerializedName("location_data") val locationData : LocationData? = null,
                              @SerializedName("contact") val contact : List<ContactItem?>? = null,
                              @SerializedName("name") val inName : String? = null,
                              @SerializedName("_id") val placeId : String? = null,
                              @SerializedName("time") val inTime : String? = null,
                              @SerializedName("venue_id") val venueId : String? = null) : EventItem, Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EventsResponseItem> = object : Parcelable.Creator<EventsResponseItem> {
            override fun createFromParcel(`in`: Parcel): EventsResponseItem {
                val venueName = `in`.readString()
                val date = `in`.readString()
                // The flag is read first. A 0 yields null and leaves the next bytes for tagName,
                // because no double was written.
                val distance = if (`in`.readInt() != 0) `in`.readDouble() else null
                val tagName = `in`.readString()
                val imageUrl = `in`.readString()
                // A Boolean takes two ints: the presence flag, then the value. True is 1,1, false
                // is 1,0, and null is a single 0.
                val trendingStatus = if (`in`.readInt() != 0) `in`.readInt() != 0 else null
                val imageName = `in`.readString()
                val locationData = if (`in`.readInt() != 0) `in`.readParcelable<LocationData>(LocationData::class.java.classLoader) else null
                val contact = if (`in`.readInt() != 0) run {
                    // The element count was written before the elements. With a count of 2, the
                    // post-decrement loop runs exactly twice.
                    var limit = `in`.readInt()
                    val list = ArrayList<ContactItem?>(limit)
                    // Each entry has its own presence flag, so null entries come back as null in
                    // their original positions.
                    while (limit-- != 0) list.add(if (`in`.readInt() != 0) ContactItem.CREATOR.createFromParcel(`in`) else null)
                    list
                } else null
                val name = `in`.readString()
                val placeId = `in`.readString()
                val time = `in`.readString()
                val venuId = `in`.readString()
                // The arguments are positional and follow the constructor order, so the local
                // named tagName fills inTagName and venuId fills venueId.
                return EventsResponseItem(venueName,
                        date,
                        distance,
                        tagName,
                        imageUrl,
                        trendingStatus,
                        imageName,
                        locationData,
                        contact,
                        name,
                        placeId,
                        time,
                        venuId)
            }

            override fun newArray(i: Int): Array<EventsResponseItem?> {
                return arrayOfNulls(i)
            }
        }
    }

    override fun getId(): String? =
        placeId
    override fun getName(): String? =
        inName
    /**
     * Builds the image path by joining the base URL, the density folder from ContextUtils and the
     * image name, with no separators added here. PitcherApplication.appContext must already be
     * available.
     */
    override fun getImagePath(): String? =
        imageUrl + ContextUtils.getDensityFolder(PitcherApplication.appContext) + imageName
    override fun getCity(): String? =
        locationData?.addressLine3
    /**
     * The adapter's tag label shows venueName, so inTagName only travels through parcelling and
     * toString.
     */
    override fun getTagName(): String? =
        venueName
    override fun getRestaurantCity(): String? =
        locationData?.city

    /**
     * For example, date "Fri" and time "20:00" give "Fri, 20:00".
     */
    override fun getTime(): String? =
        "$date, $inTime"

    override fun getFavouriteStatus(): Boolean? =
        null

    override fun getDistance(): String? =
        null

    /**
     * The status is discarded, so getFavouriteStatus stays null after this call.
     */
    override fun setFavouriteStatus(status: Boolean) {}

    override fun describeContents(): Int {
        return 0
    }

    // Lists the numeric distance under its JSON key name
    override fun toString(): String {
        return "EventsResponseItem(venueName=$venueName, date=$date, distance=$distanceValue" +
                ", inTagName=$inTagName, imageUrl=$imageUrl, trendingStatus=$trendingStatus" +
                ", imageName=$imageName, locationData=$locationData, contact=$contact, inName=" +
                "$inName, placeId=$placeId, inTime=$inTime, venueId=$venueId)"
    }

    /**
     * Any new field must be written here and read in createFromParcel at the same position, or
     * every later field will be misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(venueName)
        dest.writeString(date)
        if (distanceValue != null) {
            dest.writeInt(1)
            dest.writeDouble(distanceValue)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(inTagName)
        dest.writeString(imageUrl)
        if (trendingStatus != null) {
            dest.writeInt(1)
            dest.writeInt((if (trendingStatus) 1 else 0))
        } else {
            dest.writeInt(0)
        }
        dest.writeString(imageName)

        if (locationData != null) {
            dest.writeInt(1)
            // The reader restores this with LocationData's class loader.
            dest.writeParcelable(locationData, 0)
        } else {
            dest.writeInt(0)
        }

        if (contact != null) {
            dest.writeInt(1)
            dest.writeInt(contact.size)
            contact.forEach {
                if (it != null) {
                    dest.writeInt(1)
                    // ContactItem is written inline, without a class name, so the reader must call
                    // ContactItem.CREATOR directly rather than readParcelable.
                    it.writeToParcel(dest, 0)
                } else {
                    dest.writeInt(0)
                }
            }
        } else {
            dest.writeInt(0)
        }

        dest.writeString(inName)
        dest.writeString(placeId)
        dest.writeString(inTime)
        dest.writeString(venueId)
    }
}
