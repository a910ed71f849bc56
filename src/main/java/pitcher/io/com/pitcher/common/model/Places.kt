/*
 * Holds a description and a title read by Gson; each stays null when its key is absent.
 */
package pitcher.io.com.pitcher.common.model

import com.google.gson.annotations.SerializedName

data class Places (
    @SerializedName("description") val description : String? = null,
    @SerializedName("title") val title : String? = null
)
