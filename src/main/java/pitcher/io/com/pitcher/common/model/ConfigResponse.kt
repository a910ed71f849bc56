package pitcher.io.com.pitcher.common.model

import com.google.gson.annotations.SerializedName

/**
 * Body of GET /api/config: the app settings sit under "response".
 */
class ConfigResponse : BaseModel() {
    @SerializedName("response")
    val response: Response? = null
}
