/*
 * Request body for one page of favourites: Gson sends the user id, the user's coordinates as
 * strings, and the page and limit under the annotated keys.
 */
package pitcher.io.com.pitcher.home.model.favourite.request

import com.google.gson.annotations.SerializedName

data class FavouriteListRequest(
        @SerializedName("userid")
        val userId: String,
        @SerializedName("userlat")
        val userLatitude: String,
        @SerializedName("userlong")
        val userLongitude: String,
        @SerializedName("page")
        val page: Int,
        @SerializedName("limit")
        val limit: Int)
