/*
 * Gson model of one event registration. RegisterEventResponse embeds it by calling writeToParcel
 * and CREATOR directly, so the outer and inner markers are read in turn.
 */
package pitcher.io.com.pitcher.home.model.registerevents

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RegisterResponse() : Parcelable {

    @SerializedName("reminder")
    var reminder: Boolean? = null

    @SerializedName("_id")
    var registeredEventId: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("event")
    var eventId: String? = null

    @SerializedName("user")
    var userId: String? = null

    @SerializedName("members")
    var members: Int? = null

    /**
     * The marker is written first, followed by reminder, ids, timestamps and members.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        // reminder and members are nullable boxed values, so they go through writeValue, which
        // tags the type and allows null; the ids and timestamps use writeString.
        parcel.writeValue(reminder)
        parcel.writeString(registeredEventId)
        parcel.writeString(updatedAt)
        parcel.writeString(createdAt)
        parcel.writeString(eventId)
        parcel.writeString(userId)
        parcel.writeValue(members)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterResponse> {
        override fun createFromParcel(parcel: Parcel): RegisterResponse? {
            // Reads must follow writeToParcel's order exactly, and a zero marker gives null with
            // no further reads.
            return if (parcel.readInt() != 0) RegisterResponse().apply {
                // Boolean::class.java is the primitive class, whose classLoader is null; readValue
                // needs no loader for boxed primitives. as? turns a mismatched value into null
                // instead of throwing.
                reminder = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
                registeredEventId = parcel.readString()
                updatedAt = parcel.readString()
                createdAt = parcel.readString()
                eventId = parcel.readString()
                userId = parcel.readString()
                members = parcel.readValue(Int::class.java.classLoader) as? Int
            } else null
        }

        override fun newArray(size: Int): Array<RegisterResponse?> {
            return arrayOfNulls(size)
        }
    }

}
