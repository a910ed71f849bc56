/*
 * Latitude and longitude of a place; either one stays null when the JSON leaves it out.
 */
package pitcher.io.com.pitcher.home.model.foryou

import com.google.gson.annotations.SerializedName

data class Location(
        @SerializedName("latitude") val latitude: Double? = null,
        @SerializedName("longitude") val longitude: Double? = null)
