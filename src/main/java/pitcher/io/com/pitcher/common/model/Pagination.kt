package pitcher.io.com.pitcher.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Pagination : Parcelable {
    @SerializedName("total")
    var totalItems: Int? = null
        /**
         * Outside code cannot set this; Gson fills it from "total".
         */
        private set

    override fun describeContents(): Int {
        return 0
    }

    // A non-null marker is written, followed by totalItems.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeValue(totalItems)
    }

    companion object CREATOR : Parcelable.Creator<Pagination> {
        override fun createFromParcel(parcel: Parcel): Pagination? {
            // A zero marker yields null. Otherwise a fresh Pagination is returned with totalItems
            // read from the parcel.
            return if (parcel.readInt()!=0) Pagination().also {
                it.totalItems = parcel.readValue(Pagination::class.java.classLoader) as Int?
            } else null
        }

        override fun newArray(size: Int): Array<Pagination?> {
            return arrayOfNulls(size)
        }
    }
}
