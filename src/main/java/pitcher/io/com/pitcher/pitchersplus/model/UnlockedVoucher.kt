package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped voucher; every field is nullable, so a missing JSON key leaves its property null.
 */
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
     * Zero means no file descriptors are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Only a presence marker is parcelled; the properties are not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnlockedVoucher> = Creator()
    }

    class Creator : Parcelable.Creator<UnlockedVoucher> {
        override fun createFromParcel(parcel: Parcel): UnlockedVoucher? {
            // Any nonzero marker yields a fresh instance with all properties null; a zero marker
            // yields null, matching the nullable return type.
            return if (parcel.readInt() != 0) {
                UnlockedVoucher()
            } else {
                null
            }
        }

        override fun newArray(i: Int): Array<UnlockedVoucher?> {
            return arrayOfNulls(i)
        }
    }

}
