/*
 * Holds one brand entry that Gson fills from the annotated keys: name, id, description, image URL
 * and a nested scheme list. The entry can also be sent through an Android Parcel. writeToParcel
 * emits a marker 1, four strings and then the scheme list as a Parcelable, and CREATOR reads them
 * back in that same order. Any new field must be written and read at the same position on both
 * sides.
 */
package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class OffersListItemResponse() : Parcelable {

    @SerializedName("a:SchemeList")
    var schemeList: SchemeListResponse? = null

    @SerializedName("a:BrandDescription")
    var brandDescription: String? = null

    @SerializedName("a:BrandDetailUrl")
    var brandImageUrl: String? = null

    @SerializedName("a:BrandId")
    var brandId: String? = null

    @SerializedName("a:BrandName")
    var brandName: String? = null


    companion object {
        /**
         * Reads one int: nonzero gives a new instance filled from the fields that follow, zero gives
         * null. It must stay in step with writeToParcel, which writes 1 and then the fields.
         */
        @JvmField final val CREATOR: Parcelable.Creator<OffersListItemResponse> = object : Parcelable.Creator<OffersListItemResponse> {
            override fun createFromParcel(source: Parcel): OffersListItemResponse? {
                return if (source.readInt() != 0) OffersListItemResponse().apply {
                    brandName = source.readString()
                    brandId = source.readString()
                    brandDescription = source.readString()
                    brandImageUrl = source.readString()
                    // A null list written by writeParcelable reads back as null here, and the safe
                    // cast leaves the field null if any other type arrives.
                    schemeList = source.readParcelable<Parcelable>(OffersListItemResponse::class.java.classLoader) as? SchemeListResponse
                } else null
            }

            override fun newArray(size: Int): Array<OffersListItemResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeString(brandName)
        dest.writeString(brandId)
        dest.writeString(brandDescription)
        dest.writeString(brandImageUrl)
        dest.writeParcelable(schemeList as? Parcelable, flags)
    }
}
