/*
 * Wraps the UserDetails that Gson reads from the JSON key response, as a BaseModel.
 */
package pitcher.io.com.pitcher.login.model.response

import com.google.gson.annotations.SerializedName

import pitcher.io.com.pitcher.common.model.BaseModel

data class LoginResponse(@SerializedName("response")
                         var userDetails : UserDetails):BaseModel()
