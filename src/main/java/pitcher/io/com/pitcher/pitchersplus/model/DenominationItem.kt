package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class DenominationItem(
    var brandImage: String? = null,

    var brandName: String? = null,

    /**
     * Prefixed keys come from annotations. Unannotated fields use the Kotlin property name as the
     * key.
     */
    @SerializedName("a:FaceValue")
    var faceValue: String? = null,

    @SerializedName("a:PurchaseValue")
    var purchaseValue: String? = null,

    @SerializedName("requiredCrowns")
    var requiredCrowns: Int? = null,

    var brandCoverImageUrl: String? = null,

    /**
     * JSON "isLocked" fills isVoucherClaimed.
     */
    @SerializedName("isLocked")
    var isVoucherClaimed: Boolean? = null,

    var voucherCode: String? = null,

    var schemeId:String? = null,

    var termsAndCondition:String? = null
): Parcelable
