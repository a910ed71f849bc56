/*
 * Wraps a single ResponeStatus under the "response" key. Its parcel form is a presence int, either
 * 1 followed by the ResponeStatus data or 0 for null, and createFromParcel reads it back in that
 * order.
 */
package pitcher.io.com.pitcher.home.model.favourite

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FavouriteResponse(@SerializedName("response")
                             val response: ResponeStatus? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (response != null) {
            parcel.writeInt(1)
            response.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<FavouriteResponse> {
        override fun createFromParcel(parcel: Parcel): FavouriteResponse {
            return FavouriteResponse(
                    if (parcel.readInt() != 0) ResponeStatus.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<FavouriteResponse?> {
            return arrayOfNulls(size)
        }
    }
}
