/*
 * Gson maps this address record with coordinates, which can be passed as a Parcelable and can
 * format its text parts into one line.
 */
package pitcher.io.com.pitcher.common.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class LocationData(

    @SerializedName("address")
	val address: String? = null,

    @SerializedName("pincode")
	val pincode: String? = null,

    @SerializedName("city")
	val city: String? = null,

    @SerializedName("latitude")
	val latitude: Double? = null,

    @SerializedName("address_line_1")
	val addressLine1: String? = null,

    @SerializedName("longtitude")
	val longtitude: Double? = null,

    @SerializedName("address_line_3")
	val addressLine3: String? = null,

    @SerializedName("address_line_2")
	val addressLine2: String? = null,

    @SerializedName("state")
	val state: String? = null,

    @SerializedName("nearestlandmark")
	val nearestlandmark: String? = null
) : Parcelable{
	fun getFullAddress():String{
		return listOfNotNull(addressLine1, addressLine2, addressLine3, nearestlandmark, city, state, pincode).joinToString(", ")
	}
}
