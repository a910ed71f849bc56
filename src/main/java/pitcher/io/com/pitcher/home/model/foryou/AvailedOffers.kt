/*
 * Gson-mapped offer record; only locationData is renamed, other properties bind by their own
 * names.
 */
package pitcher.io.com.pitcher.home.model.foryou

import com.google.gson.annotations.SerializedName

data class AvailedOffers(
        var place_id: String,
        var name: String,
        @SerializedName("location_data")
        var locationData: String,
        var banner_image_url: String,
        var banner_image_name: String

)
