/*
 * Gson registration body; loginId and fullName serialize as loginid and fullname, while gender
 * keeps its name.
 */
package pitcher.io.com.pitcher.login.model.request

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
        @SerializedName("loginid") val loginId: String,
        @SerializedName("fullname") val fullName: String,
        val gender: String
)
