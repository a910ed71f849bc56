/*
 * Gson-mapped place item shown through the EventItem interface and passed between components as a
 * Parcelable. The getters map fields onto the interface, and distance, tag name and time always
 * return null. The favourite status is the only mutable property and is changed through
 * setFavouriteStatus. Parcel writing and reading follow the constructor parameter order, with
 * presence flags before the nullable LocationData and Boolean.
 */
package pitcher.io.com.pitcher.home.model.foryou

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.util.ContextUtils
import pitcher.io.com.pitcher.home.model.adapteritems.EventItem

data class AvailedPlacesItem(
        @SerializedName("location_data")
        val locationData: LocationData? = null,
        @SerializedName("cover_image_url")
        val coverImageUrl: String? = null,
        @SerializedName("cover_image_name")
        val coverImageName: String? = null,
        @SerializedName("information")
        val information: String? = null,
        @SerializedName("outlet_name")
        val outletName: String? = null,
        @SerializedName("favourite_status")
        var favouriteButtonStatus: Boolean? = null,
        @SerializedName("place_id")
        val placeId: String? = null

) : EventItem, Parcelable {

    /**
     * The URL, density folder and name are concatenated directly, so any null part appears as
     * "null" in the path.
     */
    override fun getImagePath(): String? = "$coverImageUrl${ContextUtils.getDensityFolder(PitcherApplication.getAppContext())}$coverImageName"

    /**
     * The city reported here is addressLine3, while getRestaurantCity returns the city field.
     */
    override fun getCity(): String? = locationData?.addressLine3

    override fun getName(): String? = outletName

    override fun getRestaurantCity(): String? =locationData?.city

    override fun getDistance(): String? =null

    override fun getTagName(): String? =null

    override fun getId(): String? =placeId

    override fun setFavouriteStatus(favoriteStatus: Boolean) {
        favouriteButtonStatus = favoriteStatus
    }

    override fun getFavouriteStatus(): Boolean? = favouriteButtonStatus

    override fun getTime(): String? = null

    /**
     * Strings go straight to writeString, which accepts null, whereas locationData and the Boolean
     * each need a preceding presence int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val locationData = this.locationData
        if (locationData != null) {
            parcel.writeInt(1)
            parcel.writeParcelable(locationData, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(coverImageUrl)
        parcel.writeString(coverImageName)
        parcel.writeString(information)
        parcel.writeString(outletName)
        val favouriteButtonStatus = this.favouriteButtonStatus
        if (favouriteButtonStatus != null) {
            parcel.writeInt(1)
            // The Boolean is encoded as two ints: true becomes 1,1, false becomes 1,0, and null
            // becomes a single 0.
            parcel.writeInt(if (favouriteButtonStatus) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(placeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable lookup needs;
     * the reads below must stay in the constructor's parameter order.
     */
    companion object CREATOR : Parcelable.Creator<AvailedPlacesItem> {
        override fun createFromParcel(parcel: Parcel): AvailedPlacesItem {
            return AvailedPlacesItem(
                    if (parcel.readInt() != 0) parcel.readParcelable<LocationData>(LocationData::class.java.classLoader) else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AvailedPlacesItem?> {
            return arrayOfNulls(size)
        }
    }
}
