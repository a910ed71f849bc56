/*
 * Wraps an UnlockVoucherResponse under the "response" key so the whole reply can be parcelled as
 * one object.
 */
package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import pitcher.io.com.pitcher.common.model.BaseModel

data class UnlockVoucherContainerResponse(@SerializedName("response") val response: UnlockVoucherResponse? = null) : BaseModel(), Parcelable {


    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<UnlockVoucherContainerResponse> = object : Parcelable.Creator<UnlockVoucherContainerResponse> {
            override fun createFromParcel(source: Parcel): UnlockVoucherContainerResponse {
                return UnlockVoucherContainerResponse(
                        if (source.readInt() != 0) UnlockVoucherResponse.CREATOR.createFromParcel(source) else null
                )
            }

            override fun newArray(size: Int): Array<UnlockVoucherContainerResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A present response is flagged with 1 and then writes its own marker and strings, while
        // an absent one is flagged with 0 and nothing else. CREATOR reads this flag before
        // deciding whether to call UnlockVoucherResponse.CREATOR, which in turn reads the inner
        // marker.
        response?.run {
            dest.writeInt(1)
            this.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
    }
}
