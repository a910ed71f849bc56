/*
 * Pairs the favourites list body with pagination details, which Gson fills from the "response" and
 * "pagination" keys. Each nullable part is parcelled as a presence int followed by that part's own
 * data. createFromParcel reads them back in the same order, so response must come before
 * pagination on both sides.
 */
package pitcher.io.com.pitcher.home.model.favourite

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import pitcher.io.com.pitcher.common.model.Pagination

data class FavouriteListResponse(@SerializedName("response")
                                 val response: ListResponse? = null,
                                 @SerializedName("pagination")
                                 val pagination: Pagination? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marker stands for null and is followed by nothing. For example, a null response with
        // pagination set writes 0, then 1, then the pagination data.
        if (response != null) {
            parcel.writeInt(1)
            response.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)
        if (pagination != null) {
            parcel.writeInt(1)
            pagination.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<FavouriteListResponse> {
        override fun createFromParcel(parcel: Parcel): FavouriteListResponse {
            return FavouriteListResponse(
                    if (parcel.readInt() != 0) ListResponse.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) Pagination.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<FavouriteListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
