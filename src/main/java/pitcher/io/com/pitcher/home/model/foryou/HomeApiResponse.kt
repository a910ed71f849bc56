/*
 * Top-level home API reply that holds status metadata and reads the configResponse JSON object
 * into homeBaseResponse.
 */
package pitcher.io.com.pitcher.home.model.foryou

import com.google.gson.annotations.SerializedName

data class HomeApiResponse(
    var status: Double,
    var message: String,
    var api: String,
    var config_version: Int,
    @SerializedName("configResponse")
    var homeBaseResponse: HomeBaseResponse
)
