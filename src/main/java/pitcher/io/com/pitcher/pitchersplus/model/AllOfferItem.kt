package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class AllOfferItem() : Parcelable {

    /**
     * Here min_coins is a String, while OfferItem reads the same key as Int.
     */
    @SerializedName("min_coins")
    var minCoins: String? = null
        private set

    @SerializedName("offers")
    var offersList: List<OfferItem>? = null
        private set
}
