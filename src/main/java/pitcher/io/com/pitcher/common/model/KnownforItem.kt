/*
 * Gson maps this name-and-id pair, with id read from the "_id" key.
 */
package pitcher.io.com.pitcher.common.model

import com.google.gson.annotations.SerializedName

data class KnownforItem(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("_id")
	val id: String? = null
)
