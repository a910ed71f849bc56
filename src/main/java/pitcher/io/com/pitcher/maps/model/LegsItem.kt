/*
 * Models one leg of a route as Gson maps it: its steps, its Distance and its end_address string,
 * each left null when the key is missing from the JSON.
 */
package pitcher.io.com.pitcher.maps.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class LegsItem : Parcelable{
    @SerializedName("steps")
    var stepsList:List<StepItem>? = null
    @SerializedName("distance")
    var distance:Distance? = null
    @SerializedName("end_address")
    var endAddress:String? = null
    override fun describeContents(): Int {
        return 0
    }

    // Only a presence flag is written; the fields are not parcelled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LegsItem> {
            // The flag decides only whether an object exists. A nonzero value gives a blank
            // LegsItem with null steps, distance and endAddress, because writeToParcel stores none
            // of them.
            override fun createFromParcel(source: Parcel): LegsItem? {
                return if (0 != source.readInt())
                    LegsItem()
                else null
            }

            override fun newArray(size: Int): Array<LegsItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
