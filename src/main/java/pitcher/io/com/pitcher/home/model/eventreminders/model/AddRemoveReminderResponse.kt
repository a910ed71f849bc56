/*
 * Gson maps the JSON "response" object into a ReminderResponse; if the key is absent, the field
 * stays null.
 */
package pitcher.io.com.pitcher.home.model.eventreminders.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import pitcher.io.com.pitcher.common.model.BaseModel

@Parcelize
data class AddRemoveReminderResponse
  (@SerializedName(value = "response")
   val response: ReminderResponse? = null): BaseModel(), Parcelable
