/*
 * Holds the top-level explore payload, with one optional list per section. The places and deals
 * lists are mutable and may hold null entries, and latest reuses the deal type.
 */
package pitcher.io.com.pitcher.home.model.explore

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Response(
        @SerializedName("trending")
        val trending: List<TrendingItem>? = null,
        @SerializedName("featured")
        val featured: List<FeaturedItem>? = null,
        @SerializedName("places")
        val places: ArrayList<PlacesItem?>? = null,
        @SerializedName("deals")
        val deals: ArrayList<DealsItem?>? = null,
        @SerializedName("latest")
        val latest: List<DealsItem>? = null,
        @SerializedName("events")
        val eventsResponseItem: List<EventsResponseItem>? = null)
