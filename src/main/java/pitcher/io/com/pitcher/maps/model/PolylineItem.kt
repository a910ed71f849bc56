/*
 * Holds one step's encoded polyline string and decodes it into map coordinates on request with
 * PolyUtil from the Maps utility library.
 */
package pitcher.io.com.pitcher.maps.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.google.maps.android.PolyUtil

class PolylineItem : Parcelable{
    @SerializedName("points")
    var points:String =""
    /**
     * Decodes the string again on every call because nothing is cached, so repeated reads repeat
     * the work.
     */
    fun getDecodedPolyLine():List<LatLng> = PolyUtil.decode(points)
    override fun describeContents(): Int {
        return 0
    }

    // Only a presence flag is written; the fields are not parcelled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PolylineItem> {
            override fun createFromParcel(source: Parcel): PolylineItem? {
                return if (0 != source.readInt())
                    PolylineItem()
                else null
            }

            override fun newArray(size: Int): Array<PolylineItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
