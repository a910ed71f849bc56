/*
 * Reads the same a:Denomination key as DenominationListResponse, but binds it to one
 * DenominationItem rather than a list.
 */
package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class LockedDenominationListResponse(
    @SerializedName("a:Denomination")
    var denominationList: DenominationItem? = null
): Parcelable
