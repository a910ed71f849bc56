/*
 * Gson-mapped page of availed-offer places plus pagination, with hand-written parcelling. The
 * write and read paths must keep the same order. That order is a list flag, then the size, then a
 * presence flag and payload for each item, then a pagination flag and its payload. Each item
 * payload is the single int that AvailedOfferPlaceItem writes.
 */
package pitcher.io.com.pitcher.home.model.foryou

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import pitcher.io.com.pitcher.common.model.BaseModel
import pitcher.io.com.pitcher.common.model.Pagination

data class AvailedOfferPlaceListResponse(
        @SerializedName("response")
        val response: ArrayList<AvailedOfferPlaceItem?>? = null,
        @SerializedName("pagination")
        val pagination: Pagination? = null) : BaseModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val response = this.response
        // A null list writes just 0, while an empty list writes 1 then size 0, so null and empty
        // come back distinct.
        if (response != null) {
            parcel.writeInt(1)
            parcel.writeInt(response.size)
            // Each entry is preceded by a presence flag
            for (item in response) {
                if (item != null) {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        val pagination = this.pagination
        if (pagination != null) {
            parcel.writeInt(1)
            pagination.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailedOfferPlaceListResponse> = object : Parcelable.Creator<AvailedOfferPlaceListResponse> {
            override fun createFromParcel(parcel: Parcel): AvailedOfferPlaceListResponse {
                val list: ArrayList<AvailedOfferPlaceItem?>?
                if (parcel.readInt() != 0) {
                    var size = parcel.readInt()
                    list = ArrayList(size)
                    // The size counts down to zero, so a size of 2 reads exactly two entries.
                    while (size != 0) {
                        // A non-null entry consumes two ints: the presence flag written by this
                        // class and the marker the item writes itself.
                        list.add(if (parcel.readInt() != 0) AvailedOfferPlaceItem.CREATOR.createFromParcel(parcel) else null)
                        size--
                    }
                } else {
                    list = null
                }
                // Pagination is read only after the whole list, matching the write order.
                val pagination = if (parcel.readInt() != 0) Pagination.CREATOR.createFromParcel(parcel) else null
                return AvailedOfferPlaceListResponse(list, pagination)
            }

            override fun newArray(size: Int): Array<AvailedOfferPlaceListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
