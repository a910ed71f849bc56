/*
 * One offer: a banner image, plus an ID and a name bound under their snake_case property names.
 */
package pitcher.io.com.pitcher.home.model.foryou

import com.google.gson.annotations.SerializedName

data class Offers(
    @SerializedName("banner_image")
    var bannerImage: BannerImage,
    var offer_id: String,
    var offer_name: String
)
