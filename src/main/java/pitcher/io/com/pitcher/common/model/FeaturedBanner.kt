/*
 * Gson maps this banner record of image name, image URL, latest title and title from snake_case
 * JSON keys, and every field may be null.
 */
package pitcher.io.com.pitcher.common.model

import com.google.gson.annotations.SerializedName

data class FeaturedBanner(

	@SerializedName("image_name")
	val imageName: String? = null,

	@SerializedName("image_url")
	val imageUrl: String? = null,

	@SerializedName("latest_title")
	val latestTitle: String? = null,

	@SerializedName("title")
	val title: String? = null
)
