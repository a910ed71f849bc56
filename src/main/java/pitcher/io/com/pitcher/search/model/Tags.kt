/*
 * Parcels a nullable list of TagsItem as a presence flag, a size, then each item's own record, and
 * rebuilds the list in the same order.
 */
package pitcher.io.com.pitcher.search.model

import android.os.Parcel
import android.os.Parcelable

class Tags(
        val tagsList: List<TagsItem>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (tagsList != null) {
            // A two-item list writes 1, 2, then each item's marker 1, which gives 1, 2, 1, 1. An
            // empty list writes 1, 0.
            val listSize = tagsList.size
            dest.writeInt(1)
            dest.writeInt(listSize)
            for (index in 0 until listSize) {
                tagsList[index].writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Tags> {

        override fun createFromParcel(parcel: Parcel): Tags {
            // A leading 0 marks a null list; otherwise the size and the items follow
            val list = if (parcel.readInt() != 0) {
                val listSize = parcel.readInt()
                val items = ArrayList<TagsItem>(listSize)
                for (index in 0 until listSize) {
                    // Each TagsItem read consumes one marker. The cast throws if a marker is 0,
                    // because createFromParcel then returns null.
                    items.add(TagsItem.createFromParcel(parcel) as TagsItem)
                }
                items
            } else {
                null
            }
            return Tags(list)
        }

        override fun newArray(size: Int): Array<Tags?> = arrayOfNulls(size)
    }
}
