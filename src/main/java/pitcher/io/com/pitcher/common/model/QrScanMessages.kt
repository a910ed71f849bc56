/*
 * Holds optional message strings read by Gson: one each for status 200 to 203, plus coming-soon
 * and wrong-password texts. Any key missing from the JSON leaves its field null.
 */
package pitcher.io.com.pitcher.common.model

import com.google.gson.annotations.SerializedName

data class QrScanMessages (

    @SerializedName("coming_soon") val comingSoon : String? = null,
    @SerializedName("status_203") val status203 : String? = null,
    @SerializedName("status_200") val status200 : String? = null,
    @SerializedName("status_201") val status201 : String? = null,
    @SerializedName("status_202") val status202 : String? = null,
    @SerializedName("wrong_pwd") val wrongPwd : String? = null
)
