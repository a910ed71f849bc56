/*
 * Wraps an optional Response so it can cross a Parcel: a 1 or 0 flag records whether one exists,
 * and only then does Response write and later read its own part.
 */
package pitcher.io.com.pitcher.placedetails.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.common.model.BaseModel

data class PlaceDetailsResponse(@SerializedName("response") val response: Response? = null) : BaseModel(), Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if(response != null) {
      parcel.writeInt(1)
      response.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PlaceDetailsResponse> {
    override fun createFromParcel(parcel: Parcel): PlaceDetailsResponse {
      return PlaceDetailsResponse(
        if (parcel.readInt() != 0) {
          // Response.CREATOR consumes its own flag next, so a present Response occupies two ints
          // in the parcel: 1 from here, then 1 from Response.
          Response.CREATOR.createFromParcel(parcel)
        } else {
          null
        })
    }

    override fun newArray(size: Int): Array<PlaceDetailsResponse?> {
      return arrayOfNulls(size)
    }
  }
}
