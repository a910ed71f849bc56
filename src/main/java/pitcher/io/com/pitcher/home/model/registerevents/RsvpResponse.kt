/*
 * Gson model of an RSVP with its nested Event. Both layers parcel themselves, with the Event
 * travelling inside this object's stream.
 */
package pitcher.io.com.pitcher.home.model.registerevents

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A presence marker is parcelled, followed by the reminder, id, event and members fields.
 */
class RsvpResponse() : Parcelable {

    @SerializedName("reminder")
    var reminder: Boolean? = null

    @SerializedName("_id")
    var id: String? = null

    @SerializedName("event")
    var event: Event? = null

    @SerializedName("members")
    var members: Int? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeValue(reminder)
        parcel.writeString(id)
        // writeValue on an Event writes its class name and then calls Event.writeToParcel. A null
        // event becomes a null tag, which readValue returns as null.
        parcel.writeValue(event)
        parcel.writeValue(members)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RsvpResponse> {
        override fun createFromParcel(parcel: Parcel): RsvpResponse? {
            if (parcel.readInt() == 0) return null
            return RsvpResponse().apply {
                reminder = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
                id = parcel.readString()
                // Event's class loader lets readValue resolve Event.CREATOR from the written class
                // name, and as? yields null for any other type.
                event = parcel.readValue(Event::class.java.classLoader) as? Event
                members = parcel.readValue(Int::class.java.classLoader) as? Int
            }
        }

        override fun newArray(size: Int): Array<RsvpResponse?> {
            return arrayOfNulls(size)
        }
    }

}
