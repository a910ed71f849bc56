package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class OffersListResponse() : Parcelable {

    @SerializedName("lockedVouchers")
    var lockedVouchersList: List<LockedVoucherItem>? = null

    @SerializedName("unlockedVouchers")
    var unlockedVouchersList: List<UnlockedVoucherItem>? = null

    /**
     * Nullable Int, so a missing "balance_crowns" key stays null rather than 0.
     */
    @SerializedName("balance_crowns")
    var balanceCrowns: Int? = null


    companion object {
        /**
         * Reads one marker int: nonzero builds a fresh instance, zero yields null.
         */
        @JvmField final val CREATOR: Parcelable.Creator<OffersListResponse> = object : Parcelable.Creator<OffersListResponse> {
            override fun createFromParcel(source: Parcel): OffersListResponse? {
                return if (source.readInt() != 0) OffersListResponse() else null
            }

            override fun newArray(size: Int): Array<OffersListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the marker 1 that CREATOR reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
