/*
 * Parcelable brand model for a locked voucher, filled by Gson from a:-prefixed keys; brandImageUrl
 * comes from a:BrandDetailUrl. Its Parceler writes four strings and then the scheme wrapper, and
 * create reads them back in that exact order, so a field added to one must take the same place in
 * the other.
 */
package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

@Parcelize
class LockedVoucherItem() : Parcelable {
    @SerializedName("a:BrandId")
    var brandId: String? = null

    @SerializedName("a:BrandName")
    var brandName: String? = null

    @SerializedName("a:BrandDescription")
    var brandDescription:String? = null

    @SerializedName("a:BrandDetailUrl")
    var brandImageUrl: String? = null

    @SerializedName("a:SchemeList")
    var schemeList: LockedSchemeListResponse? = null

    companion object : Parceler<LockedVoucherItem> {
        override fun LockedVoucherItem.write(parcel: Parcel, flags: Int) {
            parcel.writeString(brandId)
            parcel.writeString(brandName)
            parcel.writeString(brandDescription)
            parcel.writeString(brandImageUrl)
            // writeValue stores the wrapper as a Parcelable, so readValue below needs its class
            // loader to rebuild it.
            parcel.writeValue(schemeList)
        }

        override fun create(parcel: Parcel): LockedVoucherItem = LockedVoucherItem().apply {
            brandId = parcel.readString()
            brandName = parcel.readString()
            brandDescription = parcel.readString()
            brandImageUrl = parcel.readString()
            schemeList = parcel.readValue(LockedSchemeListResponse::class.java.classLoader) as LockedSchemeListResponse?
        }
    }
}
