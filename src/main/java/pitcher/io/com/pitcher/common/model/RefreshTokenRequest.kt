/*
 * Carries a required user id, which Gson reads and writes under the userid key.
 */
package pitcher.io.com.pitcher.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @Expose
    @SerializedName("userid") var userId: String
)
