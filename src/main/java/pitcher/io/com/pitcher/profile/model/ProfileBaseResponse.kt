/*
 * BaseModel reply whose "response" JSON object is parsed into a ProfileResponse by Gson.
 */
package pitcher.io.com.pitcher.profile.model

import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.common.model.BaseModel

open class ProfileBaseResponse : BaseModel() {

    @SerializedName("response")
    val response: ProfileResponse? = null
}
