/*
 * Exposes only a nullable image path and a nullable city.
 */
package pitcher.io.com.pitcher.home.model.adapteritems

interface LocationItem {
  fun getImagePath(): String?
  fun getCity(): String?
}
