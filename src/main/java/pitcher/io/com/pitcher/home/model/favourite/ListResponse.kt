/*
 * Holds the favourites list that Gson decodes from the "favourites" key. The setter is private, so
 * callers can only read the list, while Gson still fills the field by reflection. Its parcel form
 * is one int marker: a nonzero marker reads back as a new instance, and zero reads back as null.
 */
package pitcher.io.com.pitcher.home.model.favourite

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ListResponse : Parcelable {
    @SerializedName("favourites")
    var favouriteList: List<FavouriteItem>? = null
        private set

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a presence marker is written; the list is not parcelled
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ListResponse> {
        override fun createFromParcel(parcel: Parcel): ListResponse? {
            return if (parcel.readInt() != 0) ListResponse() else null
        }

        override fun newArray(size: Int): Array<ListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
