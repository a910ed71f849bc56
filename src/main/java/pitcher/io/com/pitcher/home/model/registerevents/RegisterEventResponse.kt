/*
 * Wraps a RegisterResponse from the "response" key and parcels it with its own outer null marker.
 */
package pitcher.io.com.pitcher.home.model.registerevents

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.common.model.BaseModel

data class RegisterEventResponse(
        @SerializedName("response")
        var registerEventResponse: RegisterResponse? = null
) : BaseModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present body writes 1, then the body's own marker 1 and its fields, so the stream
        // starts 1, 1. A missing body writes a single 0, and createFromParcel returns a wrapper
        // holding null.
        if (registerEventResponse != null) {
            parcel.writeInt(1)
            registerEventResponse?.writeToParcel(parcel,0)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterEventResponse> {
        override fun createFromParcel(parcel: Parcel): RegisterEventResponse {
            return RegisterEventResponse(
                    if (parcel.readInt() != 0) RegisterResponse.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<RegisterEventResponse?> {
            return arrayOfNulls(size)
        }
    }
}
