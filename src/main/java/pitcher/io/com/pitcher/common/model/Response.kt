/*
 * Holds one parsed configuration payload that Gson maps from JSON through the @SerializedName keys
 * rather than the Kotlin property names, so a key such as upgrade_screen fills
 * upgradeScreenDescription. Every property is nullable and defaults to null. Absent keys, and null
 * entries inside the lists, therefore reach callers as null and must be checked before use.
 */
package pitcher.io.com.pitcher.common.model

import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.search.model.TagsItem

data class Response(

	@SerializedName("amenities")
	val amenities: List<AmenitiesItem?>? = null,

	@SerializedName("default_location")
	val defaultLocation: DefaultLocation? = null,

	@SerializedName("allowed_app_version_code")
	val allowedAppVersionCode: Int? = null,

	@SerializedName("min_allowed_app_version_code")
	val minAllowedAppVersionCode: Int? = null,

	@SerializedName("allowed_ios_version")
	val allowedIosVersion: String? = null,

	@SerializedName("terms_of_use")
	val termsOfUse: String? = null,

	@SerializedName("popular_cities")
	val popularCities: List<PopularCitiesItem?>? = null,

	@SerializedName("outlettypes")
	val outletTypes: List<OutlettypesItem?>? = null,

	@SerializedName("allowed_ios_version_code")
	val allowedIosVersionCode: Int? = null,

	@SerializedName("upgrade_screen")
	val upgradeScreenDescription: String? = null,

	@SerializedName("knownfor")
	val knownFor: List<KnownforItem?>? = null,

	@SerializedName("about_us")
	val aboutUs :String?= null ,


	@SerializedName("plus_settings")
	val plusSettings :PlusSettings?= null ,

	@SerializedName("rate_this_app")
	val rateThisApp :String?= null ,


	@SerializedName("qr_screen")
	val qrScreen :QrScreen?= null ,

	@SerializedName("bfc")
	val bfc :Bfc?= null ,

	@SerializedName("walk_through")
	val walkThrough :WalkThrough?= null ,

	/* Banner shown on the featured home screen */
	@SerializedName("featured_banner")
	val featuredBanner :FeaturedBanner?= null ,

	@SerializedName("musicstyles")
	val musicStyles: List<MusicstylesItem?>? = null,

	@SerializedName("config_version")
	val configVersion: Int? = null,

	@SerializedName("tags")
	val tags: List<TagsItem?>? = null,

	@SerializedName("qr_scan_messages")
	val qrScanMessages :QrScanMessages? = null ,

	@SerializedName("detect_locations")
	val detectLocations :DetectLocations? = null ,

	@SerializedName("privacy_policy")
	val privacyPolicy :String? = null ,

	@SerializedName("allowed_app_version")
	val allowedAppVersion :String? = null ,

	@SerializedName("connection_lost")
	val connectionLost :ConnectionLost? = null ,

	@SerializedName("dress_codes")
	val dressCodes: List<String?>? = null
)
