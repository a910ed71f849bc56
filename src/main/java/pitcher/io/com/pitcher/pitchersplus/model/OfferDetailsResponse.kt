/*
 * Parcelable offer details returned by the server, filled by Gson and parcelled by a hand-written
 * Parceler. Every field but locked has a private setter, so apart from Gson only create assigns
 * them. write and create must list the fields in the same order: code, name, detailsList,
 * minCoins, worth, expireDate, the three image URLs, locked.
 */
package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

import pitcher.io.com.pitcher.common.model.BaseModel

@Parcelize
class OfferDetailsResponse():BaseModel(),Parcelable {
    @SerializedName("code")
    var code: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set
    @SerializedName("details")
    var detailsList: List<String>? = null
        private set

    @SerializedName("min_coins")
    var minCoins: Int? = null
        private set

    @SerializedName("worth")
    var worth: Double? = null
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

    companion object : Parceler<OfferDetailsResponse> {
        override fun OfferDetailsResponse.write(parcel: Parcel, flags: Int) {
            // writeValue tags each value with its type, so a null code is written as a null tag
            // and read back as null, and Integer, Double and Boolean come back boxed for the
            // nullable casts in create.
            parcel.writeValue(code)
            parcel.writeValue(name)
            // The string list uses its own pair, writeStringList and createStringArrayList, which
            // keeps a null list null.
            parcel.writeStringList(detailsList)
            parcel.writeValue(minCoins)
            parcel.writeValue(worth)
            parcel.writeValue(expireDate)
            parcel.writeValue(logoImageSmall)
            parcel.writeValue(logoImageLarge)
            parcel.writeValue(bgImage)
            // Fields inherited from BaseModel are not written, so a parcelled copy holds only the
            // fields listed here.
            parcel.writeValue(locked)
        }

        override fun create(parcel: Parcel): OfferDetailsResponse = OfferDetailsResponse().apply {
            val loader = OfferDetailsResponse::class.java.classLoader
            code = parcel.readValue(loader) as String?
            name = parcel.readValue(loader) as String?
            detailsList = parcel.createStringArrayList()
            minCoins = parcel.readValue(loader) as Int?
            worth = parcel.readValue(loader) as Double?
            expireDate = parcel.readValue(loader) as String?
            logoImageSmall = parcel.readValue(loader) as String?
            logoImageLarge = parcel.readValue(loader) as String?
            bgImage = parcel.readValue(loader) as String?
            locked = parcel.readValue(loader) as Boolean?
        }
    }
}
