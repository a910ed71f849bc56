/*
 * Holds offers, availed offers and a crowns count read from the configResponse JSON object.
 */
package pitcher.io.com.pitcher.home.model.foryou

import com.google.gson.annotations.SerializedName

data class HomeBaseResponse(
    @SerializedName("offers")
    var offers: List<Offers>,
    @SerializedName("availed_offers")
    var availedOffers: List<AvailedOffers>,
    var crowns: Int
)
