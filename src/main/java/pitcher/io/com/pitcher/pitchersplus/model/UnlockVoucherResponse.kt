/*
 * Holds the details returned after a voucher is unlocked: amount, expiry and order dates, face
 * value, balance, voucher number, ids and two flags kept as strings. It also parcels these
 * details. Every property has a private setter, so outside code can only read it. Gson fills the
 * fields reflectively from the annotated keys, and CREATOR, inside the companion object, may
 * assign them when rebuilding from a Parcel. writeToParcel writes a marker 1 and eleven strings in
 * a fixed order that CREATOR reads back.
 */
package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class UnlockVoucherResponse() : Parcelable {

    /**
     * Amounts and balance stay strings as received; no number parsing happens here, so an empty or
     * non-numeric value passes through unchanged.
     */
    @SerializedName("a:VoucherAmount")
    var voucherAmount : String? = null
        /**
         * The private setter keeps the value read-only to callers, and every property below
         * follows the same pattern.
         */
        private set

    @SerializedName("a:ExpiryDate")
    var expiryDate : String? = null
        private set

    @SerializedName("a:FaceValue")
    var faceValue : String? = null
        private set

    @SerializedName("a:CurrentBalance")
    var currentBalance : String? = null
        private set

    @SerializedName("a:VoucherNumber")
    var voucherNumber : String? = null
        private set

    @SerializedName("a:IsThirdParty")
    var isThirdParty : String? = null
        private set

    @SerializedName("a:BrandId")
    var brandId : String? = null
        private set

    @SerializedName("a:SchemeId")
    var schemeId : String? = null
        private set

    @SerializedName("a:VoucherId")
    var voucherId : String? = null
        private set

    @SerializedName("a:IsEvv")
    var isEvv : String? = null
        private set

    @SerializedName("a:OrderDate")
    var orderDate : String? = null
        private set



    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<UnlockVoucherResponse> = object : Parcelable.Creator<UnlockVoucherResponse> {
            // One marker int: nonzero returns a new instance from the no-arg constructor with the
            // fields read in write order, zero returns null.
            override fun createFromParcel(source: Parcel): UnlockVoucherResponse? {
                return if (source.readInt() != 0) UnlockVoucherResponse().apply {
                    voucherAmount = source.readString()
                    expiryDate = source.readString()
                    faceValue = source.readString()
                    currentBalance = source.readString()
                    voucherNumber = source.readString()
                    isThirdParty = source.readString()
                    brandId = source.readString()
                    schemeId = source.readString()
                    voucherId = source.readString()
                    isEvv = source.readString()
                    orderDate = source.readString()
                } else null
            }

            override fun newArray(size: Int): Array<UnlockVoucherResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must write exactly the int and strings CREATOR reads, or the container's parcel layout shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeString(voucherAmount)
        dest.writeString(expiryDate)
        dest.writeString(faceValue)
        dest.writeString(currentBalance)
        dest.writeString(voucherNumber)
        dest.writeString(isThirdParty)
        dest.writeString(brandId)
        dest.writeString(schemeId)
        dest.writeString(voucherId)
        dest.writeString(isEvv)
        // orderDate is the last value written, so anything added after it must also be read last
        // in CREATOR.
        dest.writeString(orderDate)
    }
}
