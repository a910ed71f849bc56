package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * One entry of AllOfferItem.offersList. Gson fills the private setters by reflection.
 */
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

    /**
     * A Double, so fractional worth values survive parsing.
     */
    @SerializedName("worth")
    var worth: Double? = null
        private set

    @SerializedName("code")
    var code: String? = null
        private set

    /**
     * Kept as the raw string, with no date parsing here.
     */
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

    /**
     * Read-only outside, unlike locked in OfferDetailsResponse.
     */
    @SerializedName("locked")
    var locked: Boolean? = null
        private set
}
