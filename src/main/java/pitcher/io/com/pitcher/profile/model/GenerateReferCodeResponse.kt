package pitcher.io.com.pitcher.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GenerateReferCodeResponse() :  Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the marker 1. userid and referralCode are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @SerializedName("userid")
    var userid: String? = null

    @SerializedName("referral_code")
    var referralCode: String? = null

    companion object CREATOR : Parcelable.Creator<GenerateReferCodeResponse> {
        override fun createFromParcel(parcel: Parcel): GenerateReferCodeResponse? {
            // The empty primary constructor lets this build an instance. userid and referralCode
            // are null after restore.
            return if (parcel.readInt() != 0) GenerateReferCodeResponse() else null
        }

        override fun newArray(size: Int): Array<GenerateReferCodeResponse?> {
            return arrayOfNulls(size)
        }
    }

}
