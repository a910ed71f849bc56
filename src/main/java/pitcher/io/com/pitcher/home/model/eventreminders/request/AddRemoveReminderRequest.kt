/*
 * Request body that pairs a user id with an event id, serialized by Gson as userid and eventid.
 */
package pitcher.io.com.pitcher.home.model.eventreminders.request

import com.google.gson.annotations.SerializedName

data class AddRemoveReminderRequest(
        @field:SerializedName("userid") val userId: String,
        @field:SerializedName("eventid") val eventId: String
)
