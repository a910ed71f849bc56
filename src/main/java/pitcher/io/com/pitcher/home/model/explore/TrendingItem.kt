/*
 * Gives a trending outlet from the JSON the EventItem display contract and makes it Parcelable.
 * favStatus is its only mutable state. Because this is a data class, changing favStatus also
 * changes equals and hashCode.
 */
package pitcher.io.com.pitcher.home.model.explore

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.home.model.adapteritems.EventItem
import pitcher.io.com.pitcher.util.ContextUtils

@Parcelize
data class TrendingItem(
		@SerializedName("location_data")
		val locationData: LocationData? = null,
		@SerializedName("cover_image_url")
		val coverImageUrl: String? = null,
		@SerializedName("cover_image_name")
		val coverImageName: String? = null,
		@SerializedName("information")
		val information: String? = null,
		@SerializedName("outlet_name")
		val outletName: String? = null,
		@SerializedName("place_id")
		val placeId: String? = null,
		@SerializedName("favourite_status")
		var favStatus: Boolean? = null
): EventItem, Parcelable{

	override fun getId(): String? = placeId

	override fun getName(): String? = outletName

	/**
	 * Concatenates URL, density folder and name in that order, the same way as the places model.
	 */
	override fun getImagePath(): String? = coverImageUrl+ContextUtils.getDensityFolder(PitcherApplication.appContext)+coverImageName

	/**
	 * Trending entries provide no tag, formatted distance or time, so these three getters return
	 * null.
	 */
	override fun getTagName(): String? = null

	override fun getDistance(): String? = null

	override fun getTime(): String? = null

	/**
	 * addressLine3 is exposed as the city, while the city field comes back through
	 * getRestaurantCity.
	 */
	override fun getCity(): String? = locationData?.addressLine3

	override fun getRestaurantCity(): String? = locationData?.city

	override fun getFavouriteStatus(): Boolean? = favStatus

	/**
	 * Updates the field that gets parcelled, so a copy sent after this call carries the new
	 * status.
	 */
	override fun setFavouriteStatus(status: Boolean) {
		favStatus = status
	}
}
