/*
 * Wrapper that Gson fills with the one LockedSchemeItem under the a:Scheme key.
 */
package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class LockedSchemeListResponse(
    @SerializedName("a:Scheme")
    var scheme: LockedSchemeItem? = null
): Parcelable
