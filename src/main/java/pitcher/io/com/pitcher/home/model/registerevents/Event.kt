/*
 * Gson model of an event, parcelled as a marker followed by five strings. RsvpResponse writes it
 * with writeValue, which records the class name and calls writeToParcel. It reads it back through
 * readValue, which finds this CREATOR.
 */
package pitcher.io.com.pitcher.home.model.registerevents

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcelling keeps a presence marker followed by name, timings, dates and id.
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
        // This is always 1 here, so the null branch in createFromParcel is reached only when
        // another writer puts 0 at this position.
        parcel.writeInt(1)
        // createFromParcel reads the strings back in this same order. Because all five share one
        // type, swapping two lines would silently swap field contents.
        parcel.writeString(eventName)
        parcel.writeString(timings)
        parcel.writeString(eventEndDate)
        parcel.writeString(eventStartDate)
        parcel.writeString(eventId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event? {
            // Consumes the marker and fields written by writeToParcel. Zero yields null.
            if (parcel.readInt() == 0) return null
            return Event().apply {
                eventName = parcel.readString()
                timings = parcel.readString()
                eventEndDate = parcel.readString()
                eventStartDate = parcel.readString()
                eventId = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }

}
