/*
 * Gson body that pairs a user id with a place id under lowercase JSON keys.
 */
package pitcher.io.com.pitcher.search.model.request

import com.google.gson.annotations.SerializedName

data class AddSearchHistoryRequest(@SerializedName("userid") val userId:String?,
                                   @SerializedName("placeid") val placeId:String?)
