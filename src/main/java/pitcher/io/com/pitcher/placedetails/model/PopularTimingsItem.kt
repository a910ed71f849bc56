/*
 * Holds a day name and web view URL read from JSON, and takes part in parcelling only as a
 * presence marker: one int goes out and a fresh item with null fields comes back.
 */
package pitcher.io.com.pitcher.placedetails.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PopularTimingsItem() : Parcelable {

  @SerializedName("day_name") val dayName: String? = null
  @SerializedName("webwiew_url") val webViewUrl: String? = null

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Only a presence flag is written; the fields are not parcelled
    parcel.writeInt(1)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PopularTimingsItem> {
    override fun createFromParcel(parcel: Parcel): PopularTimingsItem? {
      // A zero flag yields null instead of an item.
      return if(parcel.readInt() != 0) {
        PopularTimingsItem()
      } else {
        null
      }
    }

    override fun newArray(size: Int): Array<PopularTimingsItem?> {
      return arrayOfNulls(size)
    }
  }
}
