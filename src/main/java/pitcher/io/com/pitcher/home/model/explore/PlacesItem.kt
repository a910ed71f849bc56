/*
 * Maps one JSON place entry onto the PlaceItem display contract. The getters read from the
 * Gson-filled properties, and the image path also reads the application context. Price, formatted
 * distance and favourite state are fixed values rather than data.
 */
package pitcher.io.com.pitcher.home.model.explore

import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem
import pitcher.io.com.pitcher.util.ContextUtils

data class PlacesItem(
		@SerializedName("outlet_types")
		val outletTypes: List<String>? = null,
		@SerializedName("distance")
		val distance: Double? = null,
		@SerializedName("location_data")
		val locationData: LocationData? = null,
		@SerializedName("cover_image_url")
		val coverImageUrl: String? = null,
		@SerializedName("cover_image_name")
		val coverImageName: String? = null,
		@SerializedName("name")
		val inName: String? = null,
		@SerializedName("location")
		val location: Location? = null,
		@SerializedName("place_id")
		val placeId: String? = null) : PlaceItem {
	/**
	 * Places carry no price, so this is always null.
	 */
	override fun getPrice(): String? = null

	override fun getId(): String? = placeId

	override fun getName(): String? = inName

	// The numeric distance is kept in the property; the formatted one is not provided here.
	override fun getDistance(): String? = null

	/**
	 * Always false, whatever the server sent; there is no favourite field to read.
	 */
	override fun getIsFavorited(): Boolean? = false

	/**
	 * The getter named city returns addressLine3, while the real city field is exposed through
	 * getRestaurantCity.
	 */
	override fun getCity(): String? = locationData?.addressLine3

	override fun getRestaurantCity(): String? = locationData?.city

	/**
	 * Joins the base URL, the screen-density folder and the file name with no separator added, so
	 * any slashes must already be in the parts. For example, base "a/" + folder "xhdpi/" + name
	 * "b.png" gives "a/xhdpi/b.png".
	 */
	override fun getImagePath(): String? =  coverImageUrl+ ContextUtils.getDensityFolder(PitcherApplication.appContext)+ coverImageName

}
