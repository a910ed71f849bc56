/*
 * Gson target for a page of trending places: an items list whose entries may be null, and
 * pagination that other classes can read but not replace.
 */
package pitcher.io.com.pitcher.home.model.trendingplaces

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.common.model.BaseModel
import pitcher.io.com.pitcher.common.model.Pagination

class TrendingPlacesResponse : BaseModel() {
    @SerializedName("response") @Expose var response: ArrayList<TrendingPlacesItem?>? = null
    @SerializedName("pagination")
    var pagination: Pagination? = null
        private set
}
