/*
 * Wraps an explore API reply: its response body and pagination, each null when Gson finds no
 * matching key.
 */
package pitcher.io.com.pitcher.home.model.explore

import com.google.gson.annotations.SerializedName

import pitcher.io.com.pitcher.common.model.BaseModel
import pitcher.io.com.pitcher.common.model.Pagination

data class ExploreResponse(@SerializedName("response") val response: Response? = null,
                           @SerializedName("pagination") val pagination: Pagination? = null) : BaseModel()
