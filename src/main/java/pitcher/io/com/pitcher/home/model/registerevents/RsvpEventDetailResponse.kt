/*
 * Wraps the RsvpResponse under the "response" key and parcels it behind its own outer 1 or 0
 * marker, like RegisterEventResponse.
 */
package pitcher.io.com.pitcher.home.model.registerevents

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.common.model.BaseModel

data class RsvpEventDetailResponse(
        @SerializedName("response")
        var rsvpDetailResponse: RsvpResponse? = null
) : BaseModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present body is written as 1 followed by RsvpResponse's own stream, which begins with
        // another 1. A null body writes just 0, and reading it back yields a wrapper with a null
        // body.
        if (rsvpDetailResponse != null) {
            parcel.writeInt(1)
            rsvpDetailResponse?.writeToParcel(parcel,0)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RsvpEventDetailResponse> {
        override fun createFromParcel(parcel: Parcel): RsvpEventDetailResponse {
            return RsvpEventDetailResponse(
                    if (parcel.readInt() != 0) RsvpResponse.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<RsvpEventDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
