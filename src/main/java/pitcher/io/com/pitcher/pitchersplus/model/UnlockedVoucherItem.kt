/*
 * Parcelable wrapper that pairs a string id from the JSON key _id with a nested UnlockedVoucher.
 * It writes a marker and then both values. Its Creator reads them back in that order, so the
 * nested voucher passes through UnlockedVoucher's own parceling.
 */
package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class UnlockedVoucherItem : Parcelable {

    @SerializedName("_id") var voucher_id: String? = null
    @SerializedName("voucher")  var voucher: UnlockedVoucher? = null

    override fun describeContents(): Int {
        return 0
    }

    // A presence marker, then the properties.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeValue(voucher_id)
        // For a Parcelable value, writeValue records its class name and calls its writeToParcel,
        // so the voucher's own marker and fields are nested here.
        parcel.writeValue(voucher)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnlockedVoucherItem> = Creator()
    }

    class Creator : Parcelable.Creator<UnlockedVoucherItem> {
        override fun createFromParcel(parcel: Parcel): UnlockedVoucherItem? {
            // Same marker rule as UnlockedVoucher: nonzero gives an item with voucher_id and
            // voucher read back.
            val loader = UnlockedVoucherItem::class.java.classLoader
            return if (parcel.readInt() != 0) {
                UnlockedVoucherItem().apply {
                    voucher_id = parcel.readValue(loader) as String?
                    voucher = parcel.readValue(loader) as UnlockedVoucher?
                }
            } else {
                null
            }
        }

        override fun newArray(i: Int): Array<UnlockedVoucherItem?> {
            return arrayOfNulls(i)
        }
    }

}
