/*
 * Gson and Parcelable wrapper holding the list of denominations found under the a:Denomination
 * key.
 */
package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class DenominationListResponse(
    @SerializedName("a:Denomination")
    var denominationList: List<DenominationItem>? = null
): Parcelable
