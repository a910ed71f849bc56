/*
 * A venue amenity as Gson reads it from JSON: the key "_id" fills id, and absent keys leave fields
 * null.
 */
package pitcher.io.com.pitcher.common.model

import com.google.gson.annotations.SerializedName

data class AmenitiesItem(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("icon")
	val icon: String? = null,

	@SerializedName("_id")
	val id: String? = null
)
