/*
 * Describes one tag parsed from JSON, with a type, a use count, an id and a name. Parceling keeps
 * only a marker, so a parceled tag comes back with these fields null.
 */
package pitcher.io.com.pitcher.search.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TagsItem() : Parcelable {

    @Expose
    @SerializedName("type")
    var type: String? = null

    /**
     * The count arrives as a string, so callers must parse it before any arithmetic.
     */
    @Expose
    @SerializedName("tag_used_count")
    var tagUsedCount: String? = null

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<TagsItem> {

        /**
         * Tags relies on this method reading exactly one int per item.
         */
        override fun createFromParcel(parcel: Parcel): TagsItem? = if (parcel.readInt() != 0)
            TagsItem()
        else
            null

        override fun newArray(size: Int): Array<TagsItem?> = arrayOfNulls(size)
    }
}
