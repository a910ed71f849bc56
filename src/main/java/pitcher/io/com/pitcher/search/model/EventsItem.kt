/*
 * Describes one event found by autosearch, shown as a BaseSearchResultItem. The event name is its
 * title, and the place name and city form its subtitle. Only a marker is parceled, so a parceled
 * copy loses every field.
 */
package pitcher.io.com.pitcher.search.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.common.model.LocationData

class EventsItem() : Parcelable, BaseSearchResultItem {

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
     * The in prefix avoids a getImageUrl getter that would clash with the interface method of the
     * same name.
     */
    @Expose
    @SerializedName("image_url")
    var inImageUrl: String? = null

    @Expose
    @SerializedName("image_name")
    var inImageName: String? = null

    @Expose
    @SerializedName("event_id")
    var eventId: String? = null

    @Expose
    @SerializedName("event_name")
    var eventName: String? = null

    override fun getImageUrl(): String? = inImageUrl

    override fun getImageName(): String? = inImageName

    override fun getTitle(): String? = eventName

    /**
     * placeName "Hall" with city "Oslo" gives "Hall, Oslo". A missing location gives "Hall, null",
     * because templates print null as text.
     */
    override fun getSubtitle(): String {
        return "$placeName" + ", ${locationData?.city}"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<EventsItem> {

        override fun createFromParcel(parcel: Parcel): EventsItem? = if (parcel.readInt() != 0)
            EventsItem()
        else
            null

        override fun newArray(size: Int): Array<EventsItem?> = arrayOfNulls(size)
    }
}
