/*
 * Holds the Gson-mapped result of unlocking an offer (earned crowns, location, prompt and title
 * texts, offer and outlet ids, button text) and can be passed through a Parcel. Writing stores one
 * int marker, and reading consumes that int to decide whether to return a new instance.
 */
package pitcher.io.com.pitcher.placedetails.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import pitcher.io.com.pitcher.common.model.LocationData

class UnlockedOfferDetailResponse : Parcelable {

    @SerializedName("user_earned_crowns")
    var userEarnedCrowns: Int? = null

    @SerializedName("location_data")
    var locationData: LocationData? = null

    @SerializedName("dynamic_prompt")
    var dynamicPrompt: String? = null

    @SerializedName("screen_title")
    var screenTitle: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("offer_id")
    var offerId: String? = null

    @SerializedName("offer_name")
    var offerName: String? = null

    @SerializedName("outlet_id")
    var outletId: String? = null

    @SerializedName("outlet_name")
    var outletName: String? = null

    @SerializedName("button_text")
    var buttonText: String? = null

    /**
     * Kotlin's nullable toString turns 3 into "3" and a missing value into the text "null".
     */
    val earnedCrownsCount get() = userEarnedCrowns.toString()

    class Creator : Parcelable.Creator<UnlockedOfferDetailResponse> {
        override fun createFromParcel(`in`: Parcel): UnlockedOfferDetailResponse? {
            // The instance is built before the marker is read; a zero marker yields null,
            // otherwise all its fields keep their null defaults.
            return UnlockedOfferDetailResponse().takeIf {
                `in`.readInt() != 0
            }
        }

        override fun newArray(size: Int): Array<UnlockedOfferDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnlockedOfferDetailResponse> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a non-null marker is written; the field values are not parcelled
        parcel.writeInt(1)
    }
}
