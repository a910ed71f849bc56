/*
 * Gson body that sets a password for a user id, proven by a verification code.
 */
package pitcher.io.com.pitcher.login.model.request

import com.google.gson.annotations.SerializedName

/**
 * Both password fields are sent as given; nothing here checks that they match.
 */
data class SetPasswordRequest(
    @SerializedName("userid") val userId: String,
    @SerializedName("password") val password: String,
    @SerializedName("confirm_password") val confirmPassword: String,
    @SerializedName("verificationcode") val verificationCode: String
)
