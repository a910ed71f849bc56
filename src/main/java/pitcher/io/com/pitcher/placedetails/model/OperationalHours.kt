/*
 * Maps a JSON object keyed by weekday names onto seven nullable strings, one per day, for Gson to
 * fill. Gson binds by key, so the order of the fields does not matter. In a Parcel only a marker
 * int travels.
 */
package pitcher.io.com.pitcher.placedetails.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OperationalHours : Parcelable {

        /**
         * Each value is the raw string for that day, and a day missing from the JSON stays null.
         */
        @SerializedName("thursday")
        val thursday : String? = null

        @SerializedName("tuesday")
        val tuesday : String? = null

        @SerializedName("friday")
        val friday : String? = null

        @SerializedName("sunday")
        val sunday : String? = null

        @SerializedName("monday")
        val monday : String? = null

        @SerializedName("wednesday")
        val wednesday : String? = null

        @SerializedName("saturday")
        val saturday : String? = null

    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a non-null marker is written; CREATOR returns an empty instance
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperationalHours> = object : Parcelable.Creator<OperationalHours> {

            // A zero marker gives null; any other value gives a new object with all seven days
            // null.
            override fun createFromParcel(parcel: Parcel): OperationalHours? =
                    if (parcel.readInt()!= 0) OperationalHours()
                    else null

            override fun newArray(size: Int): Array<OperationalHours?> = arrayOfNulls(size);
        }
    }
}
