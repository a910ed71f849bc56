package pitcher.io.com.pitcher.home.model.eventreminders.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

// Only the constructor is parcelled; the properties below are not written to the parcel.
@Parcelize
class ReminderResponse() : Parcelable {
  /**
   * Null means no status was sent, which is different from false.
   */
  @SerializedName(value = "reminder_status")
  var reminderStatus: Boolean? = null

  /**
   * The keys have no underscore, unlike "_id" in EventReminderItem.
   */
  @SerializedName(value = "eventid")
  var eventid: String? = null

  @SerializedName(value = "userid")
  var userid: String? = null

}
