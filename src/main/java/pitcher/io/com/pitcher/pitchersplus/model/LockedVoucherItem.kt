package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Nesting runs voucher, scheme list, scheme, denomination list, denomination.
 */
@Parcelize
class LockedVoucherItem() : Parcelable {
    @SerializedName("a:BrandId")
    var brandId: String? = null

    @SerializedName("a:BrandName")
    var brandName: String? = null

    @SerializedName("a:BrandDescription")
    var brandDescription:String? = null

    /**
     * BrandDetailUrl is stored as brandImageUrl.
     */
    @SerializedName("a:BrandDetailUrl")
    var brandImageUrl: String? = null

    @SerializedName("a:SchemeList")
    var schemeList: LockedSchemeListResponse? = null
}
