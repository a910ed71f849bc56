/*
 * Holds the fields sent to unlock a voucher, all non-null strings serialized by Gson; the scheme
 * id goes out under the key "schemaId", not "schemeId".
 */
package pitcher.io.com.pitcher.pitchersplus.model

import com.google.gson.annotations.SerializedName

data class UnlockVoucherRequest (
        @SerializedName("schemaId") val schemeId:String,
        @SerializedName("quantity") val quantity:String,
        @SerializedName("faceValue") val faceValue:String,
        @SerializedName("purchaseValue") val purchaseValue:String,
        @SerializedName("brandUrl") val brandUrl:String,
        @SerializedName("brandName") val brandName:String,
        @SerializedName("schemeUrl") val schemeUrl:String,
        @SerializedName("tnc") val tnc:String,
        @SerializedName("city") val city:String
)
