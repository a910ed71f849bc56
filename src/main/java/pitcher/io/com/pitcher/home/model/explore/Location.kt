/*
 * Deserializes a coordinate pair from JSON and can be passed between Android components as a
 * Parcelable.
 */
package pitcher.io.com.pitcher.home.model.explore

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Location(
	@SerializedName("latitude")
	val latitude: Double? = null,
	@SerializedName("longitude")
	val longitude: Double? = null):Parcelable
