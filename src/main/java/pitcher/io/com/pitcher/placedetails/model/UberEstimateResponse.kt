/*
 * Holds the list of ride time estimates returned as the times array; parcelling writes only a 1,
 * and reading it back gives a response whose list is null.
 */
package pitcher.io.com.pitcher.placedetails.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UberEstimateResponse() : Parcelable {
  @SerializedName("times") val times: List<UberEstimateItem>? = null

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Only a presence flag is written; the fields are not parcelled
    parcel.writeInt(1)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<UberEstimateResponse> {
    override fun createFromParcel(parcel: Parcel): UberEstimateResponse? {
      // The list is not restored here, so UberEstimateItem's own Creator is not called from this
      // path.
      return if(parcel.readInt() != 0) {
        UberEstimateResponse()
      } else {
        null
      }
    }

    override fun newArray(size: Int): Array<UberEstimateResponse?> {
      return arrayOfNulls(size)
    }
  }
}
