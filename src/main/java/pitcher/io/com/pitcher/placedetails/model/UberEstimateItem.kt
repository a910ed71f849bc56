/*
 * Describes one ride product's arrival estimate from JSON and formats it for display through a
 * string resource; parcelling keeps only a presence flag, so a read-back item has all fields null.
 */
package pitcher.io.com.pitcher.placedetails.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication

class UberEstimateItem() : Parcelable {

  @SerializedName("product_id") val productId: String? = null
  @SerializedName("display_name") val displayName: String? = null
  @SerializedName("estimate") val estimate: Long? = null
  @SerializedName("localized_display_name") val localizedDisplayName: String? = null

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Only a presence flag is written; the fields are not parcelled
    parcel.writeInt(1)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Fills the placeholder with displayName and estimate divided by 60 using Long integer division,
   * so 150 gives 2 and 59 gives 0; a null estimate is rendered by the string template as the text
   * null.
   */
  override fun toString(): String {
    return PitcherApplication.getAppContext().getString(R.string.uber_estimates_placeholder, displayName, "${(estimate?.div(60))}")
  }

  companion object CREATOR : Parcelable.Creator<UberEstimateItem> {
    override fun createFromParcel(parcel: Parcel): UberEstimateItem? {
      return if(parcel.readInt() != 0) {
        UberEstimateItem()
      } else {
        null
      }
    }

    override fun newArray(size: Int): Array<UberEstimateItem?> {
      return arrayOfNulls(size)
    }
  }
}
