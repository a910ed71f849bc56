/*
 * Gson-mapped envelope that pairs a Response payload with Pagination; each stays null when its key
 * is missing from the JSON.
 */
package pitcher.io.com.pitcher.home.model.foryou

import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.common.model.BaseModel
import pitcher.io.com.pitcher.common.model.Pagination

data class ForYouResponse(@SerializedName("response") val response: Response? = null,
                          @SerializedName("pagination") val pagination: Pagination? = null) : BaseModel()
