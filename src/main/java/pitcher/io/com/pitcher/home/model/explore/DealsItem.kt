/*
 * Models one explore deal that Gson parses, and exposes it through the EventItem getters. It can
 * also pass between Android components as a Parcelable. writeToParcel flattens the fields in a
 * fixed order, and the protected constructor, reached through CREATOR, reads them back in that
 * same order. Each nullable value is preceded by an int flag: 0 for null, 1 for present.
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

data class DealsItem(@field:SerializedName("venue_name") val venueName: String? = null,
                     @field:SerializedName("distance") @get:JvmName("getDistanceValue") val distance: Double? = null,
                     @field:SerializedName("tag_name") val inTagName: String? = null,
                     @field:SerializedName("image_url") val imageUrl: String? = null,
                     @field:SerializedName("trending_status") val trendingStatus: Boolean? = null,
                     @field:SerializedName("offering_by") val offeringBy: String? = null,
                     @field:SerializedName("image_name") val imageName: String? = null,
                     @field:SerializedName("more_count") val moreCount: Int? = null,
                     @field:SerializedName("location_data") val locationData: LocationData? = null,
                     @field:SerializedName("contact") val contact: List<ContactItem?>? = null,
                     @field:SerializedName("name") val inName: String? = null,
                     @field:SerializedName("_id") val placeId: String? = null,
                     @field:SerializedName("time") val inTime: String? = null,
                     @field:SerializedName("venue_id") val venueId: String? = null
) : EventItem, Parcelable {
    override fun getRestaurantCity(): String? = null

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DealsItem?> = object : Parcelable.Creator<DealsItem?> {
            override fun createFromParcel(`in`: Parcel): DealsItem {
                return DealsItem(`in`)
            }

            override fun newArray(size: Int): Array<DealsItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun getId(): String? = placeId

    /**
     * The display name comes from venueName, while getTagName below returns inName rather than
     * inTagName.
     */
    override fun getName(): String? = venueName

    /**
     * Builds the image address by joining imageUrl, the density folder chosen for the app context,
     * and imageName, adding no separators.
     */
    override fun getImagePath(): String? = "$imageUrl${ContextUtils.getDensityFolder(PitcherApplication.getAppContext())}$imageName"

    override fun setFavouriteStatus(status: Boolean) {
    }

    override fun getFavouriteStatus(): Boolean? {
        return null
    }

    override fun getCity(): String? {
        return locationData?.addressLine3
    }

    override fun getTagName(): String? {
        return inName
    }

    override fun getTime(): String? = inTime

    /**
     * Formats the Double with Kotlin's toString, so 2.5 gives "2.5" and a null distance gives the
     * text "null".
     */
    override fun getDistance(): String? {
        return distance.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every field is written in declaration order. The Parcel constructor must read in exactly
     * this order, or later values come from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(venueName)
        // A flag precedes each nullable number: a distance of 2.5 writes 1 and then 2.5, while
        // null writes only 0.
        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(distance.toDouble())
        }
        dest.writeString(inTagName)
        dest.writeString(imageUrl)
        if (trendingStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as a second int, 1 for true and 0 for false.
            dest.writeInt(if (trendingStatus) 1 else 0)
        }
        dest.writeString(offeringBy)
        dest.writeString(imageName)
        if (moreCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(moreCount)
        }
        if (locationData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeParcelable(locationData, 0)
        }
        // The list is written as a presence flag, then its size, then a flag per element, followed
        // by that element's own fields when it is present.
        if (contact == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(contact.size)
            for (contactItem in contact) {
                if (contactItem == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    contactItem.writeToParcel(dest, 0)
                }
            }
        }
        dest.writeString(inName)
        dest.writeString(placeId)
        dest.writeString(inTime)
        dest.writeString(venueId)
    }

    /**
     * Kotlin evaluates these arguments left to right, so the reads consume the parcel in the order
     * writeToParcel wrote it.
     */
    protected constructor(`in`: Parcel) : this(`in`.readString(), if (`in`.readInt() == 0) null else `in`.readDouble(), `in`.readString(), `in`.readString(),
            if (`in`.readInt() == 0) null else `in`.readInt() != 0, `in`.readString(), `in`.readString(),
            if (`in`.readInt() == 0) null else `in`.readInt(), if (`in`.readInt() == 0) null else `in`.readParcelable<LocationData>(LocationData::class.java.classLoader), if (`in`.readInt() == 0) null else kotlin.run {
        val contactItemSize = `in`.readInt()
        val placeIds = ArrayList<ContactItem?>(contactItemSize)
        var i = 0
        while (i < contactItemSize) {
            // Elements are rebuilt through ContactItem's CREATOR, matching the writeToParcel call
            // made for each non-null element.
            placeIds.add(if (`in`.readInt() == 0) null else ContactItem.CREATOR.createFromParcel(`in`))
            i++
        }
        placeIds
    }, `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString())
}
