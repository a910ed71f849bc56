/*
 * Wraps the RefreshTokenData found under the JSON key response, which stays null when absent.
 */
package pitcher.io.com.pitcher.login.model.response

import com.google.gson.annotations.SerializedName

import pitcher.io.com.pitcher.common.model.BaseModel

class RefreshTokenResponse : BaseModel(){

    @SerializedName("response")
    var data: RefreshTokenData? = null

}
