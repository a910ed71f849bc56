/*
 * Parcelable scheme model filled by Gson from a:-prefixed keys; flags such as isOtpEnabled and
 * isEvvScheme stay strings, and denomination nests a wrapper that holds one DenominationItem.
 */
package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class LockedSchemeItem(
    @SerializedName("a:SchemeName")
    var schemeName: String? = null,

    @SerializedName("a:SchemeId")
    var schemeId: String? = null,

    @SerializedName("a:IsOtpEnabled")
    var isOtpEnabled: String? = null,

    @SerializedName("a:SchemeMessage")
    var schemeMessage: String? = null,

    @SerializedName("a:IsEvvScheme")
    var isEvvScheme: String? = null,

    @SerializedName("a:SchemeDescription")
    var schemeDescription: String? = null,

    @SerializedName("a:TermsAndConditions")
    var termsAndConditions: String? = null,

    @SerializedName("a:DenominationList")
    var denomination: LockedDenominationListResponse? = null,

    @SerializedName("a:SchemeDetailUrl")
    var schemeDetailImageUrl: String? = null
): Parcelable
