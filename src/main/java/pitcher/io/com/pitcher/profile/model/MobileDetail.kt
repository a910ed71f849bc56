/*
 * Gson model of the mobile change body: mobile, register_type and userid, each null when absent
 * from the JSON.
 */
package pitcher.io.com.pitcher.profile.model

import com.google.gson.annotations.SerializedName

open class MobileDetail {
    @SerializedName("mobile")
    val mobile: String? = null

    @SerializedName("register_type")
    val registerType: String? = null

    @SerializedName("userid")
    val userid: String? = null

}
