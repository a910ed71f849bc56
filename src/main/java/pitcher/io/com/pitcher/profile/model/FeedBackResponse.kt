package pitcher.io.com.pitcher.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.common.model.BaseModel

class FeedBackResponse : BaseModel(), Parcelable {
    @SerializedName("response")
    val response: FeedBack? = null

    @SerializedName("error")
    val error: FeedBackError? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only a presence marker of 1 is written. response, error and the BaseModel fields are not
     * written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<FeedBackResponse>{
        override fun createFromParcel(parcel: Parcel): FeedBackResponse? {
            // A non-zero marker gives a new instance with default null fields. A zero marker gives
            // null.
            return if(parcel.readInt() !=0) FeedBackResponse() else null
        }

        override fun newArray(size: Int): Array<FeedBackResponse?> {
            return arrayOfNulls(size)
        }

    }

}
