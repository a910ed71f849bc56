/*
 * Gson model for a group of offers with its minimum coin amount, parcelled by a hand-written
 * Parceler that writes and reads both fields in the same order.
 */
package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

@Parcelize
class AllOfferItem() : Parcelable {

    @SerializedName("min_coins")
    var minCoins: String? = null
        private set

    @SerializedName("offers")
    var offersList: List<OfferItem>? = null
        private set

    companion object : Parceler<AllOfferItem> {
        override fun AllOfferItem.write(parcel: Parcel, flags: Int) {
            parcel.writeString(minCoins)
            parcel.writeList(offersList)
        }

        override fun create(parcel: Parcel): AllOfferItem {
            val item = AllOfferItem()
            item.minCoins = parcel.readString()
            // readArrayList needs the OfferItem class loader to rebuild the items written by
            // writeList above.
            @Suppress("UNCHECKED_CAST")
            item.offersList = parcel.readArrayList(OfferItem::class.java.classLoader) as List<OfferItem>?
            return item
        }
    }
}
