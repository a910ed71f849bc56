/*
 * Describes a popular city parsed by Gson and exposes it as a LocationItem, so code that works
 * with that interface can read its icon and city name. Every field is an optional string, latitude
 * and longtitude included.
 */
package pitcher.io.com.pitcher.common.model

import com.google.gson.annotations.SerializedName

import pitcher.io.com.pitcher.home.model.adapteritems.LocationItem

data class PopularCitiesItem (

   @SerializedName("coming_soon") val comingSoon : String? = null,
   @SerializedName("searchname") val searchname : String? = null,
   @SerializedName("city") val cityName : String? = null,
   @SerializedName("city_icon") val cityIcon : String? = null,
   @SerializedName("latitude") val latitude : String? = null,
   @SerializedName("longtitude") val longtitude : String? = null,
   @SerializedName("_id") val id : String? = null,
   @SerializedName("search_type") val searchType : String? = null
): LocationItem {
   /**
    * Returns the city_icon value as the image path, or null when absent.
    */
   override fun getImagePath(): String? {
       return cityIcon
   }

   /**
    * Returns the value read from the city key, not searchname.
    */
   override fun getCity(): String? {
       return cityName
   }

}
