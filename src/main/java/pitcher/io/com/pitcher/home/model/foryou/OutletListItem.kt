/*
 * Adapts an outlet parsed by Gson from JSON to the PlaceItem interface: id, name and city come
 * from parsed fields, distance, price and restaurant city are always null, and the image path
 * joins cover URL, density folder and file name.
 */
package pitcher.io.com.pitcher.home.model.foryou

import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem
import pitcher.io.com.pitcher.util.ContextUtils

data class OutletListItem(

		@field:SerializedName("cover_image_url")
		val coverImageUrl: String? = null,

		@field:SerializedName("location_data")
		val locationData: LocationData? = null,

		@field:SerializedName("cover_image_name")
		val coverImageName: String? = null,

		@field:SerializedName("name")
		val inName : String? = null,

		@field:SerializedName("place_id")
		val placeId : String? = null

) : PlaceItem {

	/**
	 * The city is the third address line of the location data, or null when the location data is
	 * missing.
	 */
	override fun getCity(): String? = locationData?.addressLine3

	override fun getDistance(): String? = null

	override fun getPrice(): String? = null

	/**
	 * Always false here, since no favourite state is parsed for outlets.
	 */
	override fun getIsFavorited(): Boolean? = false


	override fun getId(): String? {
		return placeId
	}

	override fun getName(): String? {
		return inName
	}

	// Base URL + density-specific folder + file name
	override fun getImagePath(): String? {
		return coverImageUrl + ContextUtils.getDensityFolder(PitcherApplication.appContext) + coverImageName
	}

	override fun getRestaurantCity(): String? {
		return null
	}

}
