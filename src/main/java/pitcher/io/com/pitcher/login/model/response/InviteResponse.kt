/*
 * Carries one optional user id, read from JSON key userid, which stays null when absent.
 */
package pitcher.io.com.pitcher.login.model.response

import com.google.gson.annotations.SerializedName

import pitcher.io.com.pitcher.common.model.BaseModel

data class InviteResponse(@SerializedName("userid")
                          val userId : String? = null):BaseModel()
