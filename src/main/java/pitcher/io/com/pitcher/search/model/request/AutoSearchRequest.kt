/*
 * Gson search request that carries a tag id, the user's coordinates as strings, the user id, the
 * city and the search text, all nullable.
 */
package pitcher.io.com.pitcher.search.model.request

import com.google.gson.annotations.SerializedName

data class AutoSearchRequest(
        @SerializedName("tagid") val tagid:String?,
        @SerializedName("userlat") val userlat:String?,
        @SerializedName("userlong") val userlong:String?,
        @SerializedName("userid") val userId:String?,
        @SerializedName("city") val city:String?,
        @SerializedName("searchname") val searchName:String?
)
