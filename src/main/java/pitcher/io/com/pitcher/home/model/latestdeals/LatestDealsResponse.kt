/*
 * Gson target for a latest-deals reply: the deals list, which may contain null entries, plus
 * pagination data on top of BaseModel.
 */
package pitcher.io.com.pitcher.home.model.latestdeals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.common.model.BaseModel
import pitcher.io.com.pitcher.common.model.Pagination

class LatestDealsResponse : BaseModel() {
    @Expose
    @SerializedName("response")
    var response: ArrayList<LatestDealsItems?>? = null

    @SerializedName("pagination")
    var pagination: Pagination? = null
        private set
}
