/*
 * Parcelable offer list entry filled by Gson and parcelled by a hand-written Parceler; all setters
 * are private, so apart from Gson only create assigns the fields. AllOfferItem holds minCoins as a
 * String, but this class holds it as an Int. write and create handle id, name, minCoins, worth,
 * code, expireDate, the three image URLs and locked in one order. A mismatch would put values in
 * the wrong fields or fail the casts in create.
 */
package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

@Parcelize
class OfferItem() : Parcelable {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("min_coins")
    var minCoins: Int? = null
        private set

    @SerializedName("worth")
    var worth: Double? = null
        private set

    @SerializedName("code")
    var code: String? = null
        private set

    @SerializedName("expire_date")
    var expireDate: String? = null
        private set

    @SerializedName("logo_image_small")
    var logoImageSmall: String? = null
        private set

    @SerializedName("logo_image_large")
    var logoImageLarge: String? = null
        private set
    @SerializedName("bg_image")
    var bgImage: String? = null
        private set

    @SerializedName("locked")
    var locked: Boolean? = null
        private set

    companion object : Parceler<OfferItem> {
        override fun OfferItem.write(parcel: Parcel, flags: Int) {
            // writeValue tags each value with its type, so a null id round-trips as null and
            // readValue returns boxed numbers that match the Int? and Double? casts.
            parcel.writeValue(id)
            parcel.writeValue(name)
            parcel.writeValue(minCoins)
            parcel.writeValue(worth)
            parcel.writeValue(code)
            parcel.writeValue(expireDate)
            parcel.writeValue(logoImageSmall)
            parcel.writeValue(logoImageLarge)
            parcel.writeValue(bgImage)
            parcel.writeValue(locked)
        }

        override fun create(parcel: Parcel): OfferItem {
            // The same loader is handed to every readValue call below.
            val loader = OfferItem::class.java.classLoader
            return OfferItem().apply {
                id = parcel.readValue(loader) as String?
                name = parcel.readValue(loader) as String?
                minCoins = parcel.readValue(loader) as Int?
                worth = parcel.readValue(loader) as Double?
                code = parcel.readValue(loader) as String?
                expireDate = parcel.readValue(loader) as String?
                logoImageSmall = parcel.readValue(loader) as String?
                logoImageLarge = parcel.readValue(loader) as String?
                bgImage = parcel.readValue(loader) as String?
                locked = parcel.readValue(loader) as Boolean?
            }
        }
    }
}
