package pitcher.io.com.pitcher.common.model

import com.google.gson.annotations.SerializedName

/**
 * Fields every API response carries. networkError is set by the app, never by the server.
 */
open class BaseModel {
    @SerializedName("status")
    var status: Int? = null

    @SerializedName("message")
    var message: String? = null

    var networkError: NetworkError? = null
}
