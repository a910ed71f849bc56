/*
 * BaseModel reply whose "response" object maps to GenerateReferCodeResponse, and which implements
 * Parcelable.
 */
package pitcher.io.com.pitcher.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.common.model.BaseModel

class GenerateReferCodeBaseResponse : BaseModel(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the presence marker 1 is written; no field of this object or of BaseModel goes into
        // the parcel.
        parcel.writeInt(1)
    }

    @SerializedName("response")
    val response: GenerateReferCodeResponse? = null

    companion object CREATOR : Parcelable.Creator<GenerateReferCodeBaseResponse> {
        override fun createFromParcel(parcel: Parcel): GenerateReferCodeBaseResponse? {
            // A non-zero marker yields a new, empty instance; a zero marker yields null.
            return if (parcel.readInt() != 0) GenerateReferCodeBaseResponse() else null
        }

        override fun newArray(size: Int): Array<GenerateReferCodeBaseResponse?> {
            return arrayOfNulls(size)
        }
    }

}
