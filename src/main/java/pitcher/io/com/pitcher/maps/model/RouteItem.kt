/*
 * Models one route from the directions reply, which Gson fills with its list of legs from the legs
 * key. Unparcelling rebuilds only an empty RouteItem with legsList null, or returns null when the
 * leading flag is zero.
 */
package pitcher.io.com.pitcher.maps.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RouteItem : Parcelable {
    @SerializedName("legs")
    var legsList:List<LegsItem>? = null
    override fun describeContents(): Int {
        return 0
    }

    // Only a presence flag is written; the fields are not parcelled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RouteItem> {
            override fun createFromParcel(source: Parcel): RouteItem? {
                return if (0 != source.readInt())
                    RouteItem()
                else null
            }

            override fun newArray(size: Int): Array<RouteItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
