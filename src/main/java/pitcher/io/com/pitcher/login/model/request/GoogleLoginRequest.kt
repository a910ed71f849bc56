/*
 * Gson body carrying a Google access token under the key access_token.
 */
package pitcher.io.com.pitcher.login.model.request

import com.google.gson.annotations.SerializedName

data class GoogleLoginRequest(
    @SerializedName("access_token") val accessToken: String
)
