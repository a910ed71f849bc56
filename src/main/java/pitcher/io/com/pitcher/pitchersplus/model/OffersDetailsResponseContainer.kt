/*
 * Gson envelope that unwraps the offer details found under the response key; as a data class, its
 * equality and copy cover only response.
 */
package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import pitcher.io.com.pitcher.common.model.BaseModel

@Parcelize
data class OffersDetailsResponseContainer(
    @SerializedName("response")
    val response: OfferDetailsResponse? = null
) : BaseModel(), Parcelable
