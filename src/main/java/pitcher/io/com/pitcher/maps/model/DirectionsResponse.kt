/*
 * Root of the directions model tree that Gson fills from the JSON reply, reaching legs, steps and
 * polylines through routesList. A Parcelable round trip rebuilds only an empty instance.
 */
package pitcher.io.com.pitcher.maps.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DirectionsResponse : Parcelable{
    @SerializedName("routes")
    var routesList:List<RouteItem>? = null
    override fun describeContents(): Int {
        return 0
    }

    // Only a presence flag is written; the fields are not parcelled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DirectionsResponse> {
            override fun createFromParcel(source: Parcel): DirectionsResponse? {
                // Any nonzero flag yields a fresh instance whose routesList is null, and 0 yields
                // null. writeToParcel always writes 1.
                return if (0 != source.readInt())
                    DirectionsResponse()
                else null
            }

            override fun newArray(size: Int): Array<DirectionsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
