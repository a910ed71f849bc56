/*
 * Gson body that submits a one-time password for a user and registration type.
 */
package pitcher.io.com.pitcher.login.model.request

import com.google.gson.annotations.SerializedName

/**
 * A plain class, so no equals, hashCode or copy are generated.
 */
class VerifyOtpRequest(
        @SerializedName("userid") val userId: String,
        @SerializedName("register_type") val registerType: String,
        @SerializedName("otp") val otp: String
)
