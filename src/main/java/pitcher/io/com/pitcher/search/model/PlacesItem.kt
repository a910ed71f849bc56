/*
 * Describes one place found by autosearch, shown as a BaseSearchResultItem. The place name is its
 * title, and the address line and city form its subtitle. Only a marker int is parceled, so
 * parceled copies come back empty.
 */
package pitcher.io.com.pitcher.search.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.common.model.LocationData

class PlacesItem() : Parcelable, BaseSearchResultItem {

    @Expose
    @SerializedName("place_id")
    var placeId: String? = null

    @Expose
    @SerializedName("place_name")
    var placeName: String? = null

    @Expose
    @SerializedName("location_data")
    var locationData: LocationData? = null

    @Expose
    @SerializedName("image_url")
    var inImageUrl: String? = null

    @Expose
    @SerializedName("image_name")
    var inImageName: String? = null

    override fun getImageUrl(): String? = inImageUrl

    override fun getImageName(): String? = inImageName

    override fun getTitle(): String? = placeName

    override fun getSubtitle(): String {
        // Both parts come from locationData. If it is null, the result is "null, null", and a
        // missing address line alone gives "null, Oslo".
        return "${locationData?.addressLine3}" + ", ${locationData?.city}"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PlacesItem> {

        /**
         * Any non-zero marker gives an empty PlacesItem, and 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel): PlacesItem? = if (parcel.readInt() != 0)
            PlacesItem()
        else
            null

        override fun newArray(size: Int): Array<PlacesItem?> = arrayOfNulls(size)
    }
}
