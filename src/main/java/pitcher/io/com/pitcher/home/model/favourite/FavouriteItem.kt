/*
 * Holds one favourite place as Gson decodes it from the JSON keys in its SerializedName
 * annotations, and every field is nullable, so a missing key stays null. Parcelling writes a
 * single int marker, and CREATOR turns a nonzero marker into a new instance built by the
 * no-argument constructor. The writer and reader must stay paired in this order.
 */
package pitcher.io.com.pitcher.home.model.favourite

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.common.model.StartingPrices

class FavouriteItem : Parcelable {
    @SerializedName("_id")
    var id: String? = null
    @SerializedName("image_name")
    var imageName: String? = null
    @SerializedName("image_url")
    var imageUrl: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("deals_count")
    var dealsCount: Int? = null
    @SerializedName("events_count")
    var eventsCount: Int? = null
    @SerializedName("distance")
    var distance: Double? = null
    @SerializedName("location_data")
    var locationData: LocationData? = null
    @SerializedName("starting_prices")
    var startingPrices: StartingPrices? = null
    @SerializedName("outlet_known_for")
    var outletKnownFor: List<String>? = null
    @SerializedName("outlet_types")
    var outletTypes: List<String>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a presence marker is written; the fields are not parcelled
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<FavouriteItem> {
        override fun createFromParcel(parcel: Parcel): FavouriteItem? {
            // A zero marker gives null. writeToParcel always writes 1, so an item it wrote comes
            // back as a fresh instance with its default field values.
            return if (parcel.readInt() != 0) FavouriteItem() else null
        }

        override fun newArray(size: Int): Array<FavouriteItem?> {
            return arrayOfNulls(size)
        }
    }
}
