/*
 * Wraps an optional InviteResponse read from the JSON key response, which stays null when absent.
 */
package pitcher.io.com.pitcher.login.model.response

import com.google.gson.annotations.SerializedName

import pitcher.io.com.pitcher.common.model.BaseModel

data class  ReferralResponse(@SerializedName("response")
                             val response: InviteResponse? = null) : BaseModel()
