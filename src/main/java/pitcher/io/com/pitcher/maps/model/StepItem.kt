/*
 * Models one step of a leg and holds the PolylineItem that outlines it on the map. The polyline
 * stays null when the reply's step has no polyline key, and a StepItem restored from a parcel
 * always has a null polyline.
 */
package pitcher.io.com.pitcher.maps.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class StepItem : Parcelable{
    @SerializedName("polyline")
    var polyline:PolylineItem? = null
    override fun describeContents(): Int {
        return 0
    }

    // Only a presence flag is written; the fields are not parcelled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StepItem> {
            override fun createFromParcel(source: Parcel): StepItem? {
                return if (0 != source.readInt())
                    StepItem()
                else null
            }

            override fun newArray(size: Int): Array<StepItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
