/*
 * Wraps the history Response and parcels it behind a presence flag, leaving the rest of the write
 * and the read to Response.
 */
package pitcher.io.com.pitcher.search.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.common.model.BaseModel

data class SearchHistoryResponse(
        @SerializedName("response")
        val response: Response? = null
) : BaseModel(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A present response writes 1, then Response writes its own 1, so the parcel holds 1, 1. A
        // null response writes just 0.
        if (response != null) {
            dest.writeInt(1)
            response.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchHistoryResponse> {

        /**
         * Reads the flag first and only then passes the parcel to Response, matching the order of
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): SearchHistoryResponse =
                SearchHistoryResponse(if (parcel.readInt() != 0) Response.createFromParcel(parcel) else null)

        override fun newArray(size: Int): Array<SearchHistoryResponse?> = arrayOfNulls(size)
    }
}
