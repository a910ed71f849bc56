/*
 * Carries one day's name, open status and timings from JSON, and joins status and timings for
 * display through statusAndTimings; parcelling keeps only a marker int.
 */
package pitcher.io.com.pitcher.placedetails.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OperationalHoursStatus : Parcelable {

    @SerializedName("day_name") val dayName: String? = null
    @SerializedName("status") val status: String? = null
    @SerializedName("timings") val timings: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a non-null marker is written; CREATOR returns an empty instance
        parcel.writeInt(1)
    }

    override fun describeContents(): Int  = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperationalHoursStatus> =
            object : Parcelable.Creator<OperationalHoursStatus> {

            override fun createFromParcel(parcel: Parcel): OperationalHoursStatus? =
                if (parcel.readInt()!= 0) OperationalHoursStatus()
                else null

            override fun newArray(size: Int): Array<OperationalHoursStatus?> = arrayOfNulls(size);
            }
    }

    /**
     * Built from a string template on every read, so it is never null despite its type; status
     * "Open" and timings "10-11" give "Open : 10-11", and a missing field shows as "null".
     */
    val statusAndTimings: String?
        get() = "$status : $timings"
}
