/*
 * Gson model of the email change body: email, register_type and userid, each null when absent.
 */
package pitcher.io.com.pitcher.profile.model

import com.google.gson.annotations.SerializedName

open class EmailDetail {
    @SerializedName("email")
    val email: String? = null

    @SerializedName("register_type")
    val registerType: String? = null

    @SerializedName("userid")
    val userid: String? = null

}
