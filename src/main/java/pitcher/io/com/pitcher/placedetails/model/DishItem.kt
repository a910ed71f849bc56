/*
 * Describes a dish with its name, image and price, which Gson fills from JSON keys, and moves
 * through a Parcel as one marker int that CREATOR turns back into a DishItem.
 */
package pitcher.io.com.pitcher.placedetails.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DishItem : Parcelable {

    @SerializedName("name") var dishName: String? = null
    @SerializedName("image") var dishImage: String? = null
    /**
     * Nullable Int, so a missing or null "price" key stays null instead of becoming 0.
     */
    @SerializedName("price") var dishPrice: Int? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a non-null marker is written; CREATOR returns an empty instance
        parcel.writeInt(1)
    }

    override fun describeContents(): Int  = 0;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DishItem> = object : Parcelable.Creator<DishItem> {

            // Reads the single int from writeToParcel; a non-zero value gives a new DishItem with
            // all three fields null.
            override fun createFromParcel(parcel: Parcel): DishItem? =
                if (parcel.readInt()!= 0) DishItem()
                else null

            override fun newArray(size: Int): Array<DishItem?> = arrayOfNulls(size);
        }
    }
}
