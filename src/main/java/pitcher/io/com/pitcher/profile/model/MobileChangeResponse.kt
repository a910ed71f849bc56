/*
 * Gson model of a mobile number change reply whose "response" object maps to MobileDetail; absent
 * JSON fields stay null.
 */
package pitcher.io.com.pitcher.profile.model

import com.google.gson.annotations.SerializedName

open class MobileChangeResponse {
    @SerializedName("status")
    val status: Int? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("api")
    val api: String? = null

    @SerializedName("response")
    val response: MobileDetail? = null

}
