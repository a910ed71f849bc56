package pitcher.io.com.pitcher.home.model.eventreminders.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

// Every property is a constructor property, so all of them are parcelled.
@Parcelize
class EventReminderItem(
  @SerializedName(value = "image_name")
  var imageName: String? = null,

  @SerializedName(value = "name")
  var name: String? = null,

  /**
   * Reads the "_id" key, not "id".
   */
  @SerializedName(value = "_id")
  var id: String? = null,

  @SerializedName(value = "image_url")
  var imageUrl: String? = null,

  /**
   * date and time arrive as two separate raw strings. Nothing here parses them or checks their
   * format.
   */
  @SerializedName(value = "date")
  var date: String? = null,

  @SerializedName(value = "time")
  var time: String? = null,

  @SerializedName(value = "venue_location")
  var venueLocation: VenueLocation? = null,

  @SerializedName(value = "venue_id")
  var venueId: String? = null,

  @SerializedName(value = "venue_name")
  var venueName:String? = null

): Parcelable
