/*
 * Holds a leg's distance as Gson reads it from the reply's distance object, keeping only its text
 * field. Parcelling carries no data, so createFromParcel returns a new Distance with null text, or
 * null when the flag it reads is zero.
 */
package pitcher.io.com.pitcher.maps.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Distance : Parcelable{
    @SerializedName("text")
    var text:String? = null
    override fun describeContents(): Int {
        return 0
    }

    // Only a presence flag is written; the fields are not parcelled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Distance> {
            override fun createFromParcel(source: Parcel): Distance? {
                return if (0 != source.readInt())
                    Distance()
                else null
            }

            override fun newArray(size: Int): Array<Distance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
