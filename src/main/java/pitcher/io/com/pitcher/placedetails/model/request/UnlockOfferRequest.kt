/*
 * The body of an unlock request; Gson writes each string under its annotated key, so offerId
 * becomes offerid and verifyCode becomes verify_code.
 */
package pitcher.io.com.pitcher.placedetails.model.request

import com.google.gson.annotations.SerializedName

data class UnlockOfferRequest(
        @SerializedName("userid")
        val userId: String,
        @SerializedName("offerid")
        val offerId: String,
        @SerializedName("venueid")
        val venueId: String,
        @SerializedName("verify_code")
        val verifyCode: String,
        @SerializedName("city")
        val city: String,
        @SerializedName("type")
        val type: String
)
