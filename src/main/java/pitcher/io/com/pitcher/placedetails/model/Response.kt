/*
 * Models the detail payload for a place or event as nullable properties bound to JSON keys through
 * SerializedName, from counts and statuses to image names, menus, offers, timings and venue.
 * Read-only vals have no setter and start as null, so they carry data only when a reflective
 * deserializer such as Gson writes the fields; the vars can also be changed on the loaded object.
 * Parcelling transfers no field data: writeToParcel emits a single 1 and CREATOR answers it with a
 * new Response, so a copy read back has every property null whatever was set before.
 */
package pitcher.io.com.pitcher.placedetails.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.common.model.ContactItem
import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.common.model.StartingPrices
import java.util.ArrayList

class Response() : Parcelable {

  @SerializedName("_id") val id: String? = null
  @SerializedName("name") val name: String? = null
  /**
   * Declared var, as are cheersCount, favouriteStatus and the RSVP flags, so callers can change
   * these values on the object after it is loaded.
   */
  @SerializedName("cheers_status") var cheersStatus : Boolean ? = null
  @SerializedName("info") var info: String? = null
  @SerializedName("favourite_status") var favouriteStatus: Boolean? = null
  @SerializedName("favourites_count") val favouritesCount: Int? = null
  @SerializedName("cheers_count") var cheersCount: Int? = null
  @SerializedName("follow_status") val followStatus: Boolean? = null
  @SerializedName("follows_count") val followsCount: Int? = null
  @SerializedName("event_image_url") val eventImageUrl: String? = null
  @SerializedName("cover_image_url") val coverImageUrl: String? = null
  @SerializedName("cover_image_name") val coverImageName: String? = null
  @SerializedName("starting_prices") val startingPrices: StartingPrices? = null
  @SerializedName("reminder_status") val reminderStatus: Boolean? = null
  @SerializedName("more_count") var moreCount: Int? = null
  /**
   * Kotlin names the generated setter for this is-prefixed property setRsvpRegistered, so
   * setIsRsvpRegistered below does not clash with it.
   */
  @SerializedName("isRsvpRegistered") var isRsvpRegistered: Boolean? = null
  @SerializedName("isRsvpAvailable") var isRsvpAvailable: Boolean? = null
  @SerializedName("operationalhours_status") val operationalHoursStatus: OperationalHoursStatus? = null
  @SerializedName("place_intro") val placeIntro: String? = null
  @SerializedName("place_images_url") val placeImagesUrl: String? = null
  @SerializedName("place_default_image_name") val placeDefaultImageName: String? = null
  @SerializedName("place_default_image_url") val placeDefaultImageUrl: String? = null
  /**
   * Typed as java.util.ArrayList, unlike the other name lists, which are read-only List.
   */
  @SerializedName("place_images_name") val placeImagesName: ArrayList<String>? = null
  @SerializedName("location_data") val locationData: LocationData? = null
  @SerializedName("distance") val distance: String? = null
  @SerializedName("outlet_types") val outletTypes: List<String>? = null
  @SerializedName("outlet_known_for") val outletKnownFor: List<String>? = null
  @SerializedName("dress_code") val dressCode: List<String>? = null
  @SerializedName("dishes") val dishesList: List<DishItem>? = null
  @SerializedName("dishes_images_url") val dishesImageUrl: String? = null
  @SerializedName("dishes_images_name") val dishesImageName: List<String>? = null
  @SerializedName("dishes_default_image_url") val dishesDefaultImageUrl: String? = null
  @SerializedName("dishes_default_image_name") val dishesDefaultImageName: String? = null
  @SerializedName("menu_default_image_name") val menuDefaultImageName: String? = null
  @SerializedName("menu_default_image_url") val menuDefaultImageUrl: String? = null
  @SerializedName("menu_images_url") val menuImageUrl: String? = null
  @SerializedName("menu_images_name") val menuImagesName: List<String>? = null
  @SerializedName("bar_menu_images_name") val barMenuImagesName: List<String>? = null
  /**
   * Both music styles and amenities are parsed into MusicStyleItem elements, so the two JSON
   * arrays must share that shape.
   */
  @SerializedName("outlet_music_styles") val outletMusicStyles: List<MusicStyleItem>? = null
  @SerializedName("outlet_amenities") val outletAmenities: List<MusicStyleItem>? = null
  /**
   * happy_hours, operationalhours and popular_timings all deserialize into OperationalHours lists.
   */
  @SerializedName("happy_hours") val happyHours: List<OperationalHours>? = null
  @SerializedName("operationalhours") val operationalHours: List<OperationalHours>? = null
  @SerializedName("recommended_food") val recommendedFood: List<String>? = null
  @SerializedName("contact") val contactList: List<ContactItem>? = null
  @SerializedName("offers") var offers: List<OfferItem> ? = null
  @SerializedName("pitcher_offers") var pitcherOffers: List<PitcherOfferItem> ? = null
  @SerializedName("popular_timings") val popularTimings: List<OperationalHours>? = null
  @SerializedName("food_ratings") val foodRatings: Double? = null
  @SerializedName("tag_name") var tagName: String? = null
  @SerializedName("image_name") var imageName: String? = null
  @SerializedName("image_url") var imageUrl: String? = null
  @SerializedName("offer_image_url") val offersImageUrl: String? = null
  @SerializedName("pitcher_offer_image_url") val pitcherOfferImageUrl: String? = null
  @SerializedName("entry_charge") val entryCharge: String? = null
  @SerializedName("entry_allowed") val entryAllowed: String? = null
  @SerializedName("events") val events: List<EventItem>? = null
  @SerializedName("trending_status") val trendingStatus: Boolean? = null
  @SerializedName("time") var time: String? = null
  /**
   * The JSON key date is exposed as eventDate, and rsvp_id below as registeredRsvipId, so a search
   * by key name will not find these property names.
   */
  @SerializedName("date") val eventDate: String? = null
  @SerializedName("rsvp_id") var registeredRsvipId: String? = null
  @SerializedName("event_start_date") val eventStartDate: String? = null
  @SerializedName("venue") var venue: Venue? = null
  @SerializedName("offering_by") var offeringBy: String? = null
  @SerializedName("terms") var terms: String? = null
  @SerializedName("today_happy_hours") val todayHappyHours: String? = null
  @SerializedName("timings") var timings: String? = null

  /**
   * Takes a non-null value, whereas the property itself also accepts null; otherwise it is the
   * same as assigning isRsvpRegistered directly.
   */
  fun setIsRsvpRegistered(isRegistered: Boolean) {
    this.isRsvpRegistered = isRegistered
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Only a presence flag is written; the fields are not parcelled
    parcel.writeInt(1)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Response> {
    /**
     * Any nonzero flag produces an empty Response and zero yields null; PlaceDetailsResponse
     * relies on this read to consume the int written by writeToParcel.
     */
    override fun createFromParcel(parcel: Parcel): Response? {
      return if(parcel.readInt() != 0) {
        Response()
      } else {
        null
      }
    }

    override fun newArray(size: Int): Array<Response?> {
      return arrayOfNulls(size)
    }
  }
}
