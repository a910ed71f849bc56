/*
 * Wraps one header string and, unlike the other models, parcels its content: it writes the string
 * and reads it back in the same order.
 */
package pitcher.io.com.pitcher.search.model

import android.os.Parcel
import android.os.Parcelable

data class HeaderItem(val headerText: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerText)
    }

    companion object CREATOR : Parcelable.Creator<HeaderItem> {

        override fun createFromParcel(parcel: Parcel): HeaderItem = HeaderItem(parcel.readString())

        override fun newArray(size: Int): Array<HeaderItem?> = arrayOfNulls(size)
    }
}
