/*
 * Holds an offer's id, name, image and referral flag as read by Gson. Only primaryImage is
 * writable, so callers can replace it after parsing. Parcelling writes a single marker int.
 */
package pitcher.io.com.pitcher.placedetails.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OfferItem : Parcelable {

    @SerializedName("_id") val id: String? = null
    @SerializedName("name") val name: String? = null
    /**
     * The only var in this class, so it is the one field that can change after Gson fills the
     * object.
     */
    @SerializedName("primaryimage") var primaryImage: String? = null
    /**
     * Boolean? keeps an absent key apart from an explicit false.
     */
    @SerializedName("is_referral_offer") val isReferralOffer: Boolean? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a non-null marker is written; CREATOR returns an empty instance
        parcel.writeInt(1)
    }

    override fun describeContents(): Int  = 0;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferItem> = object : Parcelable.Creator<OfferItem> {

            // Reads the marker back; a non-zero value gives an OfferItem with every field null.
            override fun createFromParcel(parcel: Parcel): OfferItem? =
                if (parcel.readInt()!= 0) OfferItem()
                else null

            override fun newArray(size: Int): Array<OfferItem?> = arrayOfNulls(size);
        }
    }
}
