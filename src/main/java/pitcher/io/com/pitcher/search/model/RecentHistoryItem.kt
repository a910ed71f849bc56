/*
 * Describes one entry of the search history, adapted to BaseSearchResultItem so it fills the same
 * role as autosearch items. Its cover image is the image, its name is the title, and the address
 * line and city form the subtitle. Parceling keeps only a marker, so its fields are lost across a
 * parcel.
 */
package pitcher.io.com.pitcher.search.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.common.model.LocationData

class RecentHistoryItem() : Parcelable, BaseSearchResultItem {

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("cover_image_url")
    var coverImageUrl: String? = null

    @Expose
    @SerializedName("cover_image_name")
    var coverImageName: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("location_data")
    var locationData: LocationData? = null

    override fun getImageUrl(): String? = coverImageUrl

    override fun getImageName(): String? = coverImageName

    override fun getTitle(): String? = name

    /**
     * Uses the same format as PlacesItem, and each null part prints as "null", so an item with no
     * location gives "null, null".
     */
    override fun getSubtitle(): String {
        return "${locationData?.addressLine3}" + ", ${locationData?.city}"
    }

    override fun describeContents(): Int = 0

    /**
     * Writes only the marker 1 that createFromParcel checks, and no field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<RecentHistoryItem> {

        override fun createFromParcel(parcel: Parcel): RecentHistoryItem? = if (parcel.readInt() != 0)
            RecentHistoryItem()
        else
            null

        override fun newArray(size: Int): Array<RecentHistoryItem?> = arrayOfNulls(size)
    }
}
