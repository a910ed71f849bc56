package pitcher.io.com.pitcher.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GenerateReferCodeResponse() :  Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the marker 1, then userid and referralCode.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeString(userid)
        parcel.writeString(referralCode)
    }

    @SerializedName("userid")
    var userid: String? = null

    @SerializedName("referral_code")
    var referralCode: String? = null

    companion object CREATOR : Parcelable.Creator<GenerateReferCodeResponse> {
        override fun createFromParcel(parcel: Parcel): GenerateReferCodeResponse? {
            // The empty primary constructor lets this build an instance. userid and referralCode
            // are read back after the marker.
            return if (parcel.readInt() != 0) GenerateReferCodeResponse().apply {
                userid = parcel.readString()
                referralCode = parcel.readString()
            } else null
        }

        override fun newArray(size: Int): Array<GenerateReferCodeResponse?> {
            return arrayOfNulls(size)
        }
    }

}
