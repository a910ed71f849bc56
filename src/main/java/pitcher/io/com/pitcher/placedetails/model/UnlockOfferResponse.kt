/*
 * Wraps an optional UnlockedOfferDetailResponse for passing through a Parcel, using a 1 or 0 int
 * to mark whether the inner object is present and delegating its contents to that type's own
 * writeToParcel and CREATOR.
 */
package pitcher.io.com.pitcher.placedetails.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.common.model.BaseModel

data class UnlockOfferResponse(@SerializedName("response") val response: UnlockedOfferDetailResponse? = null) : BaseModel(), Parcelable {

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

  companion object CREATOR : Parcelable.Creator<UnlockOfferResponse> {
    override fun createFromParcel(parcel: Parcel): UnlockOfferResponse {
      // The flag read here must match the one written above; the inner type's Creator then reads
      // from the position right after it.
      return UnlockOfferResponse(
        if (parcel.readInt() != 0) {
          UnlockedOfferDetailResponse.CREATOR.createFromParcel(parcel)
        } else {
          null
        })
    }

    override fun newArray(size: Int): Array<UnlockOfferResponse?> {
      return arrayOfNulls(size)
    }
  }
}
