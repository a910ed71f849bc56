/*
 * Holds one amenity name that Gson reads from the "name" key, and moves through a Parcel as a
 * single marker int that CREATOR reads back.
 */
package pitcher.io.com.pitcher.placedetails.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AmenityItem : Parcelable {

    @SerializedName("name")
    val name: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a non-null marker is written; CREATOR returns an empty instance
        parcel.writeInt(1)
    }

    override fun describeContents(): Int  = 0;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmenityItem> = object : Parcelable.Creator<AmenityItem> {

            // Reads the one int that writeToParcel wrote; zero yields null, any other value a new
            // instance whose name is null.
            override fun createFromParcel(parcel: Parcel): AmenityItem? =
                    if (parcel.readInt()!= 0) AmenityItem()
                    else null

            override fun newArray(size: Int): Array<AmenityItem?> = arrayOfNulls(size);
        }
    }
}
