/*
 * Holds a screen title and button text read by Gson; missing keys stay null.
 */
package pitcher.io.com.pitcher.common.model

import com.google.gson.annotations.SerializedName

data class QrScreen (

    @SerializedName("button_text") val buttonText : String? = null,
    @SerializedName("title") val title : String? = null

)
