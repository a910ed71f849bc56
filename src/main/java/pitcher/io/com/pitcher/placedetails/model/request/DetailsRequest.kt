/*
 * The body of a details request; coordinates travel as strings, and id and type use their property
 * names as JSON keys.
 */
package pitcher.io.com.pitcher.placedetails.model.request

import com.google.gson.annotations.SerializedName

data class DetailsRequest(
        @SerializedName("userid")
        val userId: String,
        val id: String,
        @SerializedName("userlat")
        val userLatitude: String,
        @SerializedName("userlong")
        val userLongitude: String,
        val type: String
)
