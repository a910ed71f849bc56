/*
 * Represents an offer for display, combining fields that Gson reads from JSON with var properties
 * for the venue and a base image URL that callers can set later. @Parcelize generates the
 * Parcelable code from the primary constructor, so every constructor property crosses a Parcel.
 */
package pitcher.io.com.pitcher.placedetails.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.common.model.BaseModel
import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.util.ContextUtils

@Parcelize
data class PitcherOfferItem(
    @SerializedName("city") val city: String? = null,
    @SerializedName("banner_image_name") val bannerImageName: String? = null,
    @SerializedName("offer_id") val offerId: String? = null,
    @SerializedName("is_referral_offer") val isReferralOffer: Boolean? = null,
    @SerializedName("offer_name") val offerName: String? = null,
    @SerializedName("isUnlocked") var isOfferUnlocked: Boolean? = null,
    @SerializedName("description") val description: String? = null,
    var baseImageurl: String? = null,
    var restaurantName: String? = null,
    var venueLocation: LocationData? = null,
    var placeId: String? = null
) : BaseModel(), Parcelable {

    /**
     * The templates render a null base URL or banner name as "null", and the density folder from
     * ContextUtils sits between the two parts, so the result is never null.
     */
    fun getFullImageUrl(): String? =
        "$baseImageurl" + ContextUtils.getDensityFolder(PitcherApplication.getAppContext()) +
                "$bannerImageName"

}
