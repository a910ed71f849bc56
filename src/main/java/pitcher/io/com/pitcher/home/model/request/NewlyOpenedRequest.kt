/*
 * Holds a user id, two latitude and longitude pairs kept as strings, a city, and paging values,
 * all for Gson to serialize.
 */
package pitcher.io.com.pitcher.home.model.request

import com.google.gson.annotations.SerializedName

data class NewlyOpenedRequest(@SerializedName("userid") val userId: String,
                              @SerializedName("latitude") val latitude: String,
                              @SerializedName("longitude") val longitude: String,
                              @SerializedName("userlat") val userLatitude: String,
                              @SerializedName("userlong") val userLongitude: String,
                              @SerializedName("city") val userCity: String,
                              val limit: Int,
                              val page: Int)
