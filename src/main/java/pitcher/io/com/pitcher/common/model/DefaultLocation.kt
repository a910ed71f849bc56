package pitcher.io.com.pitcher.common.model

import com.google.gson.annotations.SerializedName

/**
 * Location used when the user has not picked one.
 */
data class DefaultLocation(

	@SerializedName("latitude")
	val latitude: Double? = null,

	@SerializedName("longitude")
	val longitude: Double? = null,

	@SerializedName("name")
	val name: String? = null
)
