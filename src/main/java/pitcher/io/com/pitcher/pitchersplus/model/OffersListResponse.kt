/*
 * Carries the voucher offer payload: locked and unlocked voucher lists plus a crown balance,
 * filled by Gson and sent through a Parcel. Writing puts a marker 1 and then each property through
 * writeValue, and CREATOR reads the marker and the three values in that same order.
 */
package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class OffersListResponse() : Parcelable {

    @SerializedName("lockedVouchers")
    var lockedVouchersList: List<LockedVoucherItem>? = null

    @SerializedName("unlockedVouchers")
    var unlockedVouchersList: List<UnlockedVoucherItem>? = null

    @SerializedName("balance_crowns")
    var balanceCrowns: Int? = null


    companion object {
        /**
         * Reads one marker int: nonzero builds an instance from the properties that follow, zero
         * yields null.
         */
        @JvmField final val CREATOR: Parcelable.Creator<OffersListResponse> = object : Parcelable.Creator<OffersListResponse> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): OffersListResponse? {
                val loader = OffersListResponse::class.java.classLoader
                return if (source.readInt() != 0) OffersListResponse().apply {
                    // readValue rebuilds the lists without element types, so these casts are
                    // unchecked and a wrong element type only shows when an item is used; null
                    // lists written by writeValue come back as null.
                    lockedVouchersList = source.readValue(loader) as List<LockedVoucherItem>?
                    unlockedVouchersList = source.readValue(loader) as List<UnlockedVoucherItem>?
                    balanceCrowns = source.readValue(loader) as Int?
                } else null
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
     * Writes the marker 1 that CREATOR reads back, then the two voucher lists and the balance.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeValue(lockedVouchersList)
        dest.writeValue(unlockedVouchersList)
        // A null balance comes back as null rather than zero because writeValue tags it as null.
        dest.writeValue(balanceCrowns)
    }
}
