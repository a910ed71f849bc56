/*
 * Gson-mapped model for an availed-offer place, with a helper that builds the cover image URL and
 * a minimal Parcelable implementation. Parcelling carries no property values, so an instance read
 * back from a parcel has every property at its null default. The single marker int it writes is
 * what the list response reads back when items sit inline in the same parcel.
 */
package pitcher.io.com.pitcher.home.model.foryou

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.common.model.StartingPrices
import pitcher.io.com.pitcher.util.ContextUtils

class AvailedOfferPlaceItem : Parcelable {
    @SerializedName("location_data")
    var locationData: LocationData? = null
    @SerializedName("cover_image_url")
    var coverImageUrl: String? = null
    @SerializedName("cover_image_name")
    var coverImageName: String? = null
    @SerializedName("starting_prices")
    val startingPrices: StartingPrices? = null
    @SerializedName("information")
    var information: String? = null
    @SerializedName("distance")
    val distance: String? = null
    @SerializedName("outlet_name")
    var outletName: String? = null
    @SerializedName("favourite_status")
    var favouriteStatus: Boolean? = null
    @SerializedName("place_id")
    var placeId: String? = null

    /**
     * The three parts are joined with no separator, and a null part appears as the text "null" in
     * the result; for example "img/" + folder + "a.png" gives "img/" then the folder then "a.png".
     */
    fun getImageUrl():String? = "$coverImageUrl${ContextUtils.getDensityFolder(PitcherApplication.getAppContext())}$coverImageName"

    // Only a presence marker is written; the properties are not parcelled
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailedOfferPlaceItem> = object : Parcelable.Creator<AvailedOfferPlaceItem> {
            override fun createFromParcel(parcel: Parcel): AvailedOfferPlaceItem? {
                // Exactly one int is read, which mirrors writeToParcel; a zero marker yields null,
                // and any other value yields a fresh default instance.
                return if (parcel.readInt() != 0) AvailedOfferPlaceItem() else null
            }

            override fun newArray(size: Int): Array<AvailedOfferPlaceItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
