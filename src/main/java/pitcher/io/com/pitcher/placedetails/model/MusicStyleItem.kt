/*
 * Wraps one music style name from JSON and prints as that name through toString, so a list of
 * styles can be shown as text; parcelling keeps only a marker int.
 */
package pitcher.io.com.pitcher.placedetails.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.util.empty

class MusicStyleItem : Parcelable {

    @SerializedName("name")
    val name: String? = null

    /**
     * Returns String.empty instead of null when the JSON had no name.
     */
    override fun toString(): String {
        return name ?: String.empty
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a non-null marker is written; CREATOR returns an empty instance
        parcel.writeInt(1)
    }

    override fun describeContents(): Int  = 0;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MusicStyleItem> = object : Parcelable.Creator<MusicStyleItem> {

            // A zero marker yields null; any other value gives a new instance whose name is null.
            override fun createFromParcel(parcel: Parcel): MusicStyleItem? =
                    if (parcel.readInt()!= 0) MusicStyleItem()
                    else null

            override fun newArray(flags: Int): Array<MusicStyleItem?> = arrayOfNulls(flags);
        }
    }
}
