/*
 * Carries the user id and login id type that Gson maps from the JSON keys userid and loginidtype.
 */
package pitcher.io.com.pitcher.login.model.response

import com.google.gson.annotations.SerializedName

import pitcher.io.com.pitcher.common.model.BaseModel

data class IdSubmitResponse (@SerializedName("userid")
                             var userId : String,
                             @SerializedName("loginidtype")
                             var loginIdType : String):BaseModel()
