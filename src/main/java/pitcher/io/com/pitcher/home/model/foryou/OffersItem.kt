/*
 * Holds one offer parsed by Gson from snake_case JSON keys into nullable fields, each left null
 * when its key is absent, and builds the banner image path.
 */
package pitcher.io.com.pitcher.home.model.foryou

import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.util.ContextUtils

data class OffersItem(

	@field:SerializedName("city")
	val city: String? = null,

	@field:SerializedName("banner_image_url")
	val bannerImageUrl: String? = null,

	@field:SerializedName("banner_image_name")
	val bannerImageName: String? = null,

	@field:SerializedName("offer_id")
	val offerId: String? = null,

	@field:SerializedName("is_referral_offer")
	val isReferralOffer: Boolean? = null,

	@field:SerializedName("offer_name")
	val offerName: String? = null
) {
    // Base URL + density-specific folder + file name
    fun getFullImagePath(): String? {
        // Kotlin turns a null URL, folder or name into the text "null", so this never returns
        // null, e.g. a missing name ends the path in "null".
        return bannerImageUrl + ContextUtils.getDensityFolder(PitcherApplication.appContext) + bannerImageName
    }
}
