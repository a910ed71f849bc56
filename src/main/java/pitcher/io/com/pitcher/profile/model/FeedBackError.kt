/*
 * Gson model holding an optional Comment, parcelled as a presence flag followed by the Comment's
 * own fields.
 */
package pitcher.io.com.pitcher.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FeedBackError(
    @SerializedName("comment")
    val comment: Comment? = null

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FeedBackError> {
        override fun createFromParcel(parcel: Parcel): FeedBackError {
            // A flag of 0 means no Comment was written, so nothing more is read; any other value
            // makes Comment.createFromParcel read its three strings.
            return FeedBackError(if(parcel.readInt() != 0) Comment.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<FeedBackError?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (comment != null) {
            parcel.writeInt(1)
            comment.writeToParcel(parcel,0)
        } else {
            parcel.writeInt(0)
        }
    }

}
