package pitcher.io.com.pitcher.common.model

import com.google.gson.annotations.SerializedName

/**
 * Starting prices of a venue; absent keys leave fields null.
 */
data class StartingPrices(

	@SerializedName("beer")
	val beer: String? = null,

	@SerializedName("draught_beer")
	val draughtBeer: String? = null,

	@SerializedName("food")
	val food: String? = null,

	@SerializedName("cocktail")
	val cocktail: String? = null
)
