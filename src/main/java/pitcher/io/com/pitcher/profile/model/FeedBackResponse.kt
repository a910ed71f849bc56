package pitcher.io.com.pitcher.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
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
     * A presence marker of 1 is written, followed by response, error and the BaseModel fields as
     * JSON.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeString(Gson().toJson(this))
    }

    companion object CREATOR : Parcelable.Creator<FeedBackResponse>{
        override fun createFromParcel(parcel: Parcel): FeedBackResponse? {
            // A non-zero marker gives an instance restored from the written JSON. A zero marker gives
            // null.
            return if(parcel.readInt() !=0) Gson().fromJson(parcel.readString(), FeedBackResponse::class.java) else null
        }

        override fun newArray(size: Int): Array<FeedBackResponse?> {
            return arrayOfNulls(size)
        }

    }

}
