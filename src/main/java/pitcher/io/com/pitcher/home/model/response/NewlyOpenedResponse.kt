/*
 * Gson target for a page of newly opened places: a nullable list whose entries may themselves be
 * null, plus the pagination data.
 */
package pitcher.io.com.pitcher.home.model.response

import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.common.model.BaseModel
import pitcher.io.com.pitcher.common.model.Pagination
import pitcher.io.com.pitcher.home.model.newlyopened.NewlyOpenedItem

data class NewlyOpenedResponse(
        @SerializedName("response") var response : ArrayList<NewlyOpenedItem?>? = null,
        @SerializedName("pagination") val pagination : Pagination? = null
): BaseModel()
