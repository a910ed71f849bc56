/*
 * Gson maps the JSON "response" array to a mutable list; if the key is absent, it gives null, not
 * an empty list.
 */
package pitcher.io.com.pitcher.home.model.eventreminders.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventsReminderListResponse
(@SerializedName(value = "response")
 val response: MutableList<EventReminderItem>? = null) : Parcelable
