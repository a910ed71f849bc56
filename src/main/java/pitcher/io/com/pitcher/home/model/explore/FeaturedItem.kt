/*
 * Holds one featured entry (a place or a deal) read from JSON through Gson annotations, and lets
 * it travel between Android components as a Parcelable. writeToParcel puts the fields in
 * constructor order. Each nullable non-String value gets a 1 or 0 presence flag before it. Creator
 * reads the same sequence back positionally, so the two must always change together. Helper
 * getters build display values, such as the image path and city, from the stored fields.
 */
package pitcher.io.com.pitcher.home.model.explore

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.common.model.ContactItem
import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.util.ContextUtils

/**
 * isPlaceItem and isDealItem carry no JSON key annotation and default to false when the item is
 * built in code.
 */
data class FeaturedItem(

	@SerializedName("outlet_types")
	val outletTypes: List<String>? = null,

	@SerializedName("cover_image_url")
	val coverImageUrl: String? = null,

	@SerializedName("cover_image_name")
	val coverImageName: String? = null,

	@SerializedName("name")
	val inName: String? = null,

	@SerializedName("location")
	val location: Location? = null,

	@SerializedName("place_id")
	val placeId: String? = null,

	@SerializedName("venue_name")
	val venueName: String? = null,

	@SerializedName("distance")
	val distance: Double? = null,

	@SerializedName("tag_name")
	val inTagName: String? = "",

	@SerializedName("image_url")
	val imageUrl: String? = null,

	@SerializedName("trending_status")
	val trendingStatus: Boolean? = null,

	@SerializedName("offering_by")
	val offeringBy: String? = null,

	@SerializedName("image_name")
	val imageName: String? = null,

	@SerializedName("more_count")
	val moreCount: Int? = null,

	@SerializedName("location_data")
	val locationData: LocationData? = null,

	@SerializedName("contact")
	val contact: List<ContactItem?>? = null,

	@SerializedName("_id")
	val _id: String? = null,

	@SerializedName("offer_name")
	val offerName: String? = null,

	@SerializedName("time")
	val inTime: String? = null,

	@SerializedName("venue_id")
	val venueId: String? = null,

	@SerializedName("favourite_status")
	var favouriteStatus: Boolean? = null,

	var isPlaceItem: Boolean? = false,

	var isDealItem: Boolean? = false) : Parcelable {

	/**
	 * Strings and the string list are written as they are, because Parcel encodes their null
	 * itself. Every other nullable value is guarded by a flag. For example, distance 2.5 writes 1
	 * then 2.5, while a null distance writes only 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeStringList(outletTypes)
		parcel.writeString(coverImageUrl)
		parcel.writeString(coverImageName)
		parcel.writeString(inName)
		if (location != null) {
			parcel.writeInt(1)
			parcel.writeParcelable(location, 0)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(placeId)
		parcel.writeString(venueName)
		if (distance != null) {
			parcel.writeInt(1)
			parcel.writeDouble(distance)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(inTagName)
		parcel.writeString(imageUrl)
		if (trendingStatus != null) {
			parcel.writeInt(1)
			// The Boolean is stored as an int after its presence flag, so all three states
			// survive: null writes 0, true writes 1,1 and false writes 1,0.
			parcel.writeInt(if (trendingStatus) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(offeringBy)
		parcel.writeString(imageName)
		if (moreCount != null) {
			parcel.writeInt(1)
			parcel.writeInt(moreCount)
		} else {
			parcel.writeInt(0)
		}
		if (locationData != null) {
			parcel.writeInt(1)
			parcel.writeParcelable(locationData, 0)
		} else {
			parcel.writeInt(0)
		}
		// The list writes a flag, then its size, then a flag for each element, so null entries
		// inside the list are kept. For example, [a, null] writes 1, 2, 1, a's fields, 0.
		if (contact != null) {
			parcel.writeInt(1)
			parcel.writeInt(contact.size)
			contact.forEach { rContact ->
				if (rContact != null) {
					parcel.writeInt(1)
					// The contact's fields are written inline rather than through writeParcelable,
					// so the reader must call ContactItem.CREATOR directly, as createFromParcel
					// does.
					rContact.writeToParcel(parcel, 0)
				} else {
					parcel.writeInt(0)
				}
			}
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(_id)
		parcel.writeString(offerName)
		parcel.writeString(inTime)
		parcel.writeString(venueId)
		if (favouriteStatus != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (favouriteStatus!!) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
		if (isPlaceItem != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (isPlaceItem!!) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
		if (isDealItem != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (isDealItem!!) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The arguments are evaluated left to right, and each read consumes exactly what the matching
	 * write produced. Reordering any argument shifts every later read.
	 */
	class Creator : Parcelable.Creator<FeaturedItem> {
		override fun createFromParcel(parcel: Parcel): FeaturedItem {
			return FeaturedItem(
					parcel.createStringArrayList(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() != 0)
						parcel.readParcelable<Location>(Location::class.java.classLoader)
					else null,
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() != 0)
						parcel.readDouble()
					else null,
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() != 0) parcel.readInt() else null,
					if (parcel.readInt() != 0)
						parcel.readParcelable<LocationData>(LocationData::class.java.classLoader)
					else null,
					if (parcel.readInt() != 0) {
						// The size must be read before the elements, and it also presizes the
						// list.
						val size = parcel.readInt()
						ArrayList<ContactItem?>(size).apply {
							repeat(size) {
								add(if (parcel.readInt() != 0)
									ContactItem.CREATOR.createFromParcel(parcel)
								else null)
							}
						}
					} else null,
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
					if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
					if (parcel.readInt() != 0) parcel.readInt() != 0 else null)
		}

		override fun newArray(size: Int): Array<FeaturedItem?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FeaturedItem> = Creator()
	}

	val id: String?
		get() = _id

	val name: String?
		get() = inName

	val tagName: String?
		get() = inTagName

	/**
	 * The city comes from the third address line of locationData and is null when locationData is
	 * absent.
	 */
	fun getCity(): String? {
		return locationData?.addressLine3
	}

	/**
	 * The image fields are preferred over the cover fields. The base URL and the file name fall
	 * back independently, so imageUrl can be paired with coverImageName. The density folder
	 * depends on the application context's screen density.
	 */
	fun getImagePath(): String {
		return getImageBaseUrl() + ContextUtils.getDensityFolder(PitcherApplication.getAppContext()) + getImage()
	}

	private fun getImageBaseUrl(): String? {
		if (imageUrl != null)
			return imageUrl
		else
			return coverImageUrl
	}

	private fun getImage(): String? {
		if (imageName != null)
			return imageName
		else
			return coverImageName
	}

	fun getDistance(): String? {
		return null
	}

	val time: String?
		get() = null

}
