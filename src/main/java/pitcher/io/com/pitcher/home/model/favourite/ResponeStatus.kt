/*
 * Holds the place id, user id, favourites count and favourite flag that Gson decodes from the keys
 * in the annotations, and each one is null when its key is missing.
 */
package pitcher.io.com.pitcher.home.model.favourite

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ResponeStatus : Parcelable {
    @SerializedName("placeid")
    var placeId: String? = null
    @SerializedName("userid")
    var userId: String? = null
    @SerializedName("favourites_count")
    var favouriteCount: Int? = null
    @SerializedName("favourite_status")
    var favouriteStatus: Boolean? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a presence marker is written; the fields are not parcelled
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ResponeStatus> {
        override fun createFromParcel(parcel: Parcel): ResponeStatus? {
            // A nonzero marker gives a new instance from the no-argument constructor, and zero
            // gives null. writeToParcel writes 1, so FavouriteResponse gets an instance back after
            // its own presence marker.
            return if (parcel.readInt() != 0) ResponeStatus() else null
        }

        override fun newArray(size: Int): Array<ResponeStatus?> {
            return arrayOfNulls(size)
        }
    }

}
