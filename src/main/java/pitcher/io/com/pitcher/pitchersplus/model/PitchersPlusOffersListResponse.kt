/*
 * Wraps an OffersListResponse under the "response" key and parcels it with a presence flag.
 * writeToParcel writes 0 when there is no response; otherwise it writes 1 followed by the inner
 * object's output, which starts with its own marker 1. CREATOR reads the flag and only then hands
 * the parcel to OffersListResponse.CREATOR, so both markers are consumed in order.
 */
package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import pitcher.io.com.pitcher.common.model.BaseModel

data class PitchersPlusOffersListResponse(@SerializedName("response") val response: OffersListResponse? = null) : BaseModel(), Parcelable{

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<PitchersPlusOffersListResponse> = object : Parcelable.Creator<PitchersPlusOffersListResponse> {
            override fun createFromParcel(source: Parcel): PitchersPlusOffersListResponse {
                return PitchersPlusOffersListResponse(
                        if (source.readInt() != 0) OffersListResponse.CREATOR.createFromParcel(source) else null
                )
            }

            override fun newArray(size: Int): Array<PitchersPlusOffersListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        response?.run {
            dest.writeInt(1)
            this.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
    }
}
