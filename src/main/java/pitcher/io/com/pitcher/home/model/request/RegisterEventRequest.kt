/*
 * Joins a user id and event id with a member count and a reminder flag, serialized by Gson under
 * the keys userid, eventid, members and reminder.
 */
package pitcher.io.com.pitcher.home.model.request

import com.google.gson.annotations.SerializedName

data class RegisterEventRequest(@SerializedName("userid") val userId: String,
                                @SerializedName("eventid") val eventId: String,
                                @SerializedName("members") val members: Int,
                                @SerializedName("reminder") val reminder: Boolean)
