/*
 * Gson model of a comment entry with param, msg and value strings, which can be passed through a
 * Parcel.
 */
package pitcher.io.com.pitcher.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Comment(
    @SerializedName("param")
    val param: String? = null,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("value")
    val value: String? = null

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            // Reads the strings in the order writeToParcel writes them (param, msg, value);
            // changing one order without the other swaps fields.
            return Comment(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(param)
        parcel.writeString(msg)
        parcel.writeString(value)
    }

}
