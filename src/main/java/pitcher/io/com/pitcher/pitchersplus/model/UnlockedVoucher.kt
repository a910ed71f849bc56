/*
 * Parcelable model for one unlocked voucher whose nullable properties Gson fills from the JSON
 * keys named in @SerializedName. writeToParcel writes a marker int and then each property with
 * writeValue. The nested Creator reads the marker and then the values in the same fixed order into
 * a fresh instance. Values are read back by position, so the write order and the read order must
 * stay in step. Android rebuilds instances through CREATOR.
 */
package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class UnlockedVoucher : Parcelable {

    @SerializedName("pin") var pin: Int? = null
    @SerializedName("is_evv") var isEvv: Boolean? = null
    @SerializedName("order_date") var orderDate: String? = null
    @SerializedName("amount") var amount: Int? = null
    @SerializedName("is_third_party") var isThirdParty: Boolean? = null
    @SerializedName("scheme_id") var schemeId: Int? = null
    @SerializedName("face_value") var faceValue: Int? = null
    @SerializedName("brand_name") var brandName: String? = null
    @SerializedName("tnc") var termsAndConditions: String? = null
    @SerializedName("scheme_url") var schemeImageUrl: String? = null
    @SerializedName("id") var id: Int? = null
    @SerializedName("brand_url") var brandImageUrl: String? = null
    @SerializedName("expiry_date") var expiryDate: String? = null

    /**
     * Returns 0, so no file descriptors or other special objects are flagged in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // A presence marker, then the properties in declaration order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        // writeValue tags each value with its type, so a null property comes back as null. Adding,
        // removing or reordering a call here needs the same change in createFromParcel, which
        // reads by position.
        parcel.writeValue(pin)
        parcel.writeValue(isEvv)
        parcel.writeValue(orderDate)
        parcel.writeValue(amount)
        parcel.writeValue(isThirdParty)
        parcel.writeValue(schemeId)
        parcel.writeValue(faceValue)
        parcel.writeValue(brandName)
        parcel.writeValue(termsAndConditions)
        parcel.writeValue(schemeImageUrl)
        parcel.writeValue(id)
        parcel.writeValue(brandImageUrl)
        parcel.writeValue(expiryDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnlockedVoucher> = Creator()
    }

    class Creator : Parcelable.Creator<UnlockedVoucher> {
        override fun createFromParcel(parcel: Parcel): UnlockedVoucher? {
            // Any nonzero marker yields an instance with the properties read back; a zero marker
            // yields null, matching the nullable return type.
            val loader = UnlockedVoucher::class.java.classLoader
            return if (parcel.readInt() != 0) {
                UnlockedVoucher().apply {
                    // Each cast must match the type written at the same position; a mismatch
                    // throws ClassCastException.
                    pin = parcel.readValue(loader) as Int?
                    isEvv = parcel.readValue(loader) as Boolean?
                    orderDate = parcel.readValue(loader) as String?
                    amount = parcel.readValue(loader) as Int?
                    isThirdParty = parcel.readValue(loader) as Boolean?
                    schemeId = parcel.readValue(loader) as Int?
                    faceValue = parcel.readValue(loader) as Int?
                    brandName = parcel.readValue(loader) as String?
                    termsAndConditions = parcel.readValue(loader) as String?
                    schemeImageUrl = parcel.readValue(loader) as String?
                    id = parcel.readValue(loader) as Int?
                    brandImageUrl = parcel.readValue(loader) as String?
                    expiryDate = parcel.readValue(loader) as String?
                }
            } else {
                null
            }
        }

        /**
         * Returns an array of i nulls; for example, i = 3 gives [null, null, null].
         */
        override fun newArray(i: Int): Array<UnlockedVoucher?> {
            return arrayOfNulls(i)
        }
    }

}
