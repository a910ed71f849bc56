/*
 * Carries a user id and verification code from a JSON response, mapping lowercase keys to
 * camelCase properties on top of BaseModel.
 */
package pitcher.io.com.pitcher.login.model.response

import com.google.gson.annotations.SerializedName

import pitcher.io.com.pitcher.common.model.BaseModel

data class VerifyOtpResponse(
        @SerializedName("userid")
        var userId: String,
        @SerializedName("verificationcode")
        var verificationCode: String
) : BaseModel()
