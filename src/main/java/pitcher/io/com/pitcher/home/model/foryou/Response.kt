/*
 * Holds a feed response parsed by Gson, with lists of offers, availed places, hand-picked items
 * and outlets, a crowns count, and single-offer fields that use the same keys as OffersItem. Any
 * absent key leaves its field null.
 */
package pitcher.io.com.pitcher.home.model.foryou

import com.google.gson.annotations.SerializedName

/**
 * Only handPicked is a var holding a mutable ArrayList, and its entries may themselves be null.
 */
data class Response(

	@field:SerializedName("offers")
	val offers: List<OffersItem>? = null,

	@field:SerializedName("crowns")
	val crowns: Int? = null,

	@field:SerializedName("availed_places")
	val availedPlaces: List<AvailedPlacesItem>? = null,

	@field:SerializedName("hand_picked")
	var handPicked: ArrayList<HandPickedItem?>? = null,

	@field:SerializedName("outlet_list")
	val outletList: List<OutletListItem>? = null,

	@field:SerializedName("city")
	val city : String? = null,

	@field:SerializedName("banner_image_url")
	val bannerImageUrl : String? = null,

	@field:SerializedName("banner_image_name")
	val bannerImageName : String? = null,

	@field:SerializedName("description")
	val description : String? = null,

	@field:SerializedName("is_referral_offer")
	val isReferralOffer: Boolean? = null,

	@field:SerializedName("offer_name")
	val offerName: String? = null,

	@field:SerializedName("offer_id")
		val offerId: String? = null

)
