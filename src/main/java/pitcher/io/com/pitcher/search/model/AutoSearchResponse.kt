/*
 * Holds the autosearch result that Gson parses: a wrapper whose nested Response groups lists of
 * places, deals and events. Parceling carries only a marker int, so an unparceled copy has every
 * list null.
 */
package pitcher.io.com.pitcher.search.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.common.model.BaseModel

class AutoSearchResponse() : BaseModel(), Parcelable {

    /**
     * Gson sets the field by reflection, so the private setter blocks only other code, not
     * parsing.
     */
    @SerializedName("response")
    var response: Response? = null
        private set

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Kotlin turns the companion named CREATOR into the static CREATOR field that Android looks up
     * when it reads a parcel.
     */
    companion object CREATOR : Parcelable.Creator<AutoSearchResponse> {

        /**
         * A 0 marker yields null, and any other value yields a fresh empty instance.
         */
        override fun createFromParcel(parcel: Parcel): AutoSearchResponse? = if (parcel.readInt() != 0)
            AutoSearchResponse()
        else
            null

        override fun newArray(size: Int): Array<AutoSearchResponse?> = arrayOfNulls(size)
    }

    class Response() : Parcelable {

        /**
         * Gson fills this list from the "plases" key, not from the property name.
         */
        @SerializedName("plases")
        var placesList: List<PlacesItem>? = null
            private set

        @SerializedName("deals")
        var dealsList: List<DealsItem>? = null
            private set

        @SerializedName("events")
        var eventsList: List<EventsItem>? = null
            private set

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Response> {

            override fun createFromParcel(parcel: Parcel): Response? = if (parcel.readInt() != 0) Response() else null

            override fun newArray(size: Int): Array<Response?> = arrayOfNulls(size)
        }
    }
}
