/*
 * Holds the search history lists of recent items and tags. It is a different class from
 * AutoSearchResponse.Response, which has the same simple name.
 */
package pitcher.io.com.pitcher.search.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Response() : Parcelable {

    @SerializedName("recent_history")
    var recentHistoryList: List<RecentHistoryItem>? = null
        private set

    /**
     * Unlike recentHistoryList, this list has a public setter.
     */
    @SerializedName("tags")
    var tagsList: List<TagsItem>? = null

    override fun describeContents(): Int = 0

    /**
     * Writes only the marker that createFromParcel turns back into an empty Response.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<Response> {

        override fun createFromParcel(parcel: Parcel): Response? = if (parcel.readInt() != 0)
            Response()
        else
            null

        override fun newArray(size: Int): Array<Response?> = arrayOfNulls(size)
    }
}
