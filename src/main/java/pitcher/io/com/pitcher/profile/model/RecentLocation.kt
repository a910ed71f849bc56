/*
 * Holds the latitude, longitude and name that Gson parses from a location object; a missing key
 * leaves its field null.
 */
package pitcher.io.com.pitcher.profile.model

import com.google.gson.annotations.SerializedName

class RecentLocation {
    @field:SerializedName("latitude")
    private var latitude: Double? = null
    @field:SerializedName("longitude")
    private var longitude: Double? = null
    @field:SerializedName("name")
    private var name: String? = null

}
