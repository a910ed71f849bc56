package pitcher.io.com.pitcher.home.model.registerevents

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only a presence marker is parcelled. The reminder, id, event and members fields come back null.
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
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RsvpResponse> {
        override fun createFromParcel(parcel: Parcel): RsvpResponse? {
            return if (parcel.readInt() != 0) RsvpResponse() else null
        }

        override fun newArray(size: Int): Array<RsvpResponse?> {
            return arrayOfNulls(size)
        }
    }

}
