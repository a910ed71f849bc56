/*
 * Request body pairing a user id with a place id, which Gson serializes as "userid" and "placeid".
 */
package pitcher.io.com.pitcher.home.model.favourite.request

import com.google.gson.annotations.SerializedName

data class FavouriteItemRequest(
        @SerializedName("userid")
        val userId: String,
        @SerializedName("placeid")
        val placeId: String)
