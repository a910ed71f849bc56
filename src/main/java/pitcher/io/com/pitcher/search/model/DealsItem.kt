/*
 * Describes one deal found by autosearch, shown through BaseSearchResultItem. The deal name is its
 * title, and the place and city form its subtitle. Parceling writes only a marker, so no field
 * survives a parcel round trip.
 */
package pitcher.io.com.pitcher.search.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.common.model.LocationData

class DealsItem() : Parcelable, BaseSearchResultItem {

    @Expose
    @SerializedName("place_id")
    var placeId: String? = null

    @Expose
    @SerializedName("place_name")
    var placeName: String? = null

    @Expose
    @SerializedName("location_data")
    var locationData: LocationData? = null

    /**
     * A property named imageUrl would generate a getImageUrl getter that clashes with the
     * interface method, so this property carries the in prefix.
     */
    @Expose
    @SerializedName("image_url")
    var inImageUrl: String? = null

    @Expose
    @SerializedName("image_name")
    var inImageName: String? = null

    @Expose
    @SerializedName("deal_id")
    var dealId: String? = null

    @Expose
    @SerializedName("deal_name")
    var dealName: String? = null

    override fun getImageUrl(): String? = inImageUrl

    override fun getImageName(): String? = inImageName

    override fun getTitle(): String? = dealName

    /**
     * The template prints a null as the text "null": placeName "Cafe" with no location gives
     * "Cafe, null".
     */
    override fun getSubtitle(): String {
        return "$placeName" + ", ${locationData?.city}"
    }

    override fun describeContents(): Int = 0

    /**
     * Only the marker 1 goes into the parcel, and createFromParcel turns it back into a new item
     * with all fields null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<DealsItem> {

        override fun createFromParcel(parcel: Parcel): DealsItem? = if (parcel.readInt() != 0)
            DealsItem()
        else
            null

        override fun newArray(size: Int): Array<DealsItem?> = arrayOfNulls(size)
    }
}
