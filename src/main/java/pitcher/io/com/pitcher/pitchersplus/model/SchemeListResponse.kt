/*
 * Wraps a single SchemeItem under its JSON key and parcels it as a marker 1 followed by the item
 * through writeValue, which CREATOR reverses.
 */
package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SchemeListResponse() : Parcelable {

    @SerializedName("a:Scheme")
    var scheme: SchemeItem? = null


    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<SchemeListResponse> = object : Parcelable.Creator<SchemeListResponse> {
            override fun createFromParcel(source: Parcel): SchemeListResponse? {
                return if (source.readInt() != 0) SchemeListResponse().apply {
                    // readValue uses this class loader to find SchemeItem.CREATOR from the class
                    // name that writeValue stored; a null item was tagged as null and comes back
                    // as null.
                    scheme = source.readValue(SchemeItem::class.java.classLoader) as SchemeItem?
                } else null
            }

            override fun newArray(size: Int): Array<SchemeListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeValue(scheme)
    }
}
