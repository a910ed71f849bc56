/*
 * Gson body carrying a Facebook access token under the key access_token.
 */
package pitcher.io.com.pitcher.login.model.request

import com.google.gson.annotations.SerializedName

data class FacebookLoginRequest(
    @SerializedName("access_token") val accessToken: String
)
