package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class UnlockedVoucherItem : Parcelable {

    /**
     * The JSON key _id maps here, separate from the nested voucher's own id.
     */
    @SerializedName("_id") var voucher_id: String? = null
    @SerializedName("voucher")  var voucher: UnlockedVoucher? = null

    override fun describeContents(): Int {
        return 0
    }

    // Only a presence marker is parcelled; the properties are not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnlockedVoucherItem> = Creator()
    }

    class Creator : Parcelable.Creator<UnlockedVoucherItem> {
        override fun createFromParcel(parcel: Parcel): UnlockedVoucherItem? {
            // Same marker rule as UnlockedVoucher: nonzero gives an item with voucher_id and
            // voucher both null.
            return if (parcel.readInt() != 0) {
                UnlockedVoucherItem()
            } else {
                null
            }
        }

        override fun newArray(i: Int): Array<UnlockedVoucherItem?> {
            return arrayOfNulls(i)
        }
    }

}
