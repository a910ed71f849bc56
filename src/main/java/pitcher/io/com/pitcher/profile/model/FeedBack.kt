/*
 * Wraps the feedbackid string from the JSON and carries it through a Parcel as a single string.
 */
package pitcher.io.com.pitcher.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FeedBack(
    @SerializedName("feedbackid")
    var feedbackid: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FeedBack> {
        override fun createFromParcel(parcel: Parcel): FeedBack {
            // Reads the one string written by writeToParcel; a null feedbackid written there comes
            // back as null.
            return FeedBack(parcel.readString())
        }

        override fun newArray(size: Int): Array<FeedBack?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(feedbackid)
    }

}
