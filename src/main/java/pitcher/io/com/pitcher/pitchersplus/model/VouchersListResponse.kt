/*
 * Parcelable data class that holds a crown balance and a list of OffersListItemResponse; both are
 * nullable and filled by Gson. Each field is written behind a 1/0 flag, and the list is written as
 * a count followed by each item's own writeToParcel. Creator reads the same layout back. Items are
 * written without their class name, so they must be read with OffersListItemResponse.CREATOR.
 */
package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import pitcher.io.com.pitcher.common.model.BaseModel

data class VouchersListResponse(@SerializedName("balance_crowns")
                                val balance_crowns: Int? = null,
                                @SerializedName("response")
                                val response: List<OffersListItemResponse>? = null
) : BaseModel(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (balance_crowns != null) {
            writeInt(1)
            writeInt(balance_crowns)
        } else {
            writeInt(0)
        }
        if (response != null) {
            writeInt(1)
            // Example: two items give 1, 2, item, item. An empty list gives 1, 0 and reads back as
            // an empty list rather than null.
            writeInt(response.size)
            response.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VouchersListResponse> = Creator()
    }

    class Creator : Parcelable.Creator<VouchersListResponse> {
        override fun createFromParcel(source: Parcel): VouchersListResponse {

            val balance = if(source.readInt()!=0) {
                source.readInt()
            } else
                null
            val response = if(source.readInt()!=0) {
                val responseSize = source.readInt()
                val list: ArrayList<OffersListItemResponse> = ArrayList(responseSize)
                // Counting down from responseSize to 1 runs the body responseSize times; with 0 it
                // never runs.
                for(i in responseSize downTo  1) {
                    list.add(OffersListItemResponse.CREATOR.createFromParcel(source) as OffersListItemResponse)
                }
                list
            } else
                null

            return VouchersListResponse(balance,response)
        }

        override fun newArray(size: Int): Array<VouchersListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
