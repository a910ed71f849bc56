/*
 * Holds a user id with a page number and page size, which Gson writes under the JSON keys userid,
 * page and limit.
 */
package pitcher.io.com.pitcher.home.model.request

import com.google.gson.annotations.SerializedName

data class AvailedOfferPlaceListRequest(@SerializedName("userid") val userId: String,
                                        @SerializedName("page") val page: Int,
                                        @SerializedName("limit") val limit: Int)
