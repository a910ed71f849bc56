package pitcher.io.com.pitcher.home.model.registerevents

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcelling keeps only a presence marker. Name, timings, dates and id are lost across a parcel.
 */
class Event() : Parcelable {

    @SerializedName("name")
    var eventName: String? = null

    @SerializedName("timings")
    var timings: String? = null

    @SerializedName("event_end_date")
    var eventEndDate: String? = null

    @SerializedName("event_start_date")
    var eventStartDate: String? = null

    @SerializedName("_id")
    var eventId: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event? {
            // Consumes the one int written by writeToParcel. Zero yields null.
            return if (parcel.readInt() != 0) Event() else null
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }

}
