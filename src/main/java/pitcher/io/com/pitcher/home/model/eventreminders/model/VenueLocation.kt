package pitcher.io.com.pitcher.home.model.eventreminders.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

// Every property is a constructor property, so all of them are parcelled.
@Parcelize
class VenueLocation(
  /**
   * Parsed as an Int, so a non-numeric pincode value in the JSON makes Gson parsing fail.
   */
  @SerializedName(value = "pincode")
  var pincode: Int? = null,

  @SerializedName(value = "city")
  var city: String? = null,

  @SerializedName(value = "nearestlandmark")
  var nearestlandmark: String? = null,

  @SerializedName(value = "latitude")
  var latitude: Double? = null,

  /**
   * The key must match the JSON exactly as written, "longtitude". If it is changed, this field
   * stays null.
   */
  @SerializedName(value = "longtitude")
  var longtitude: Double? = null,

  @SerializedName(value = "address_line_3")
  var addressLine3: String? = null,

  @SerializedName(value = "address")
  var address: String? = null,

  @SerializedName(value = "address_line_1")
  var addressLine1: String? = null,

  @SerializedName(value = "address_line_2")
  var addressLine2:String? = null,

  @SerializedName(value = "state")
  var state:String? = null

): Parcelable
