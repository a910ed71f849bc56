/*
 * Describes one scheme: OTP and EVV flags kept as strings, terms, detail image URL, name, message,
 * id, description and a denomination list. It parcels these as a marker followed by nine strings.
 * The denomination list is not written as a Parcelable: writeToParcel turns it into a JSON string
 * with Gson and CREATOR parses that string back, so the round trip relies on Gson handling
 * DenominationListResponse.
 */
package pitcher.io.com.pitcher.pitchersplus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class SchemeItem() : Parcelable {

    @SerializedName("a:IsOtpEnabled")
    var isOtpEnabled : String? = null

    @SerializedName("a:IsEvvScheme")
    var isEvvScheme : String? = null

    @SerializedName("a:TermsAndConditions")
    var termsAndConditions : String? = null

    @SerializedName("a:SchemeDetailUrl")
    var schemeDetailImageUrl : String? = null

    @SerializedName("a:DenominationList")
    var denomination : DenominationListResponse? = null

    @SerializedName("a:SchemeName")
    var schemeName : String? = null

    @SerializedName("a:SchemeMessage")
    var schemeMessage : String? = null

    @SerializedName("a:SchemeId")
    var schemeId : String? = null

    @SerializedName("a:SchemeDescription")
    var schemeDescription : String? = null



    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<SchemeItem> = object : Parcelable.Creator<SchemeItem> {
            override fun createFromParcel(source: Parcel): SchemeItem? {
                // A zero marker yields null without reading further; writeToParcel here always
                // writes 1.
                if (source.readInt() == 0) return null
                val item = SchemeItem()
                item.isOtpEnabled = source.readString()
                item.isEvvScheme = source.readString()
                item.termsAndConditions = source.readString()
                item.schemeDetailImageUrl = source.readString()
                // A null denomination was written as a null string, so let is skipped and the
                // field stays null; otherwise a new Gson instance parses the JSON produced in
                // writeToParcel.
                item.denomination = source.readString()?.let { Gson().fromJson(it, DenominationListResponse::class.java) }
                item.schemeName = source.readString()
                item.schemeMessage = source.readString()
                item.schemeId = source.readString()
                item.schemeDescription = source.readString()
                return item
            }

            override fun newArray(size: Int): Array<SchemeItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Every write below must match a read in CREATOR one for one, since strings carry no names
        // in a Parcel.
        dest.writeInt(1)
        dest.writeString(isOtpEnabled)
        dest.writeString(isEvvScheme)
        dest.writeString(termsAndConditions)
        dest.writeString(schemeDetailImageUrl)
        dest.writeString(denomination?.let { Gson().toJson(it) })
        dest.writeString(schemeName)
        dest.writeString(schemeMessage)
        dest.writeString(schemeId)
        dest.writeString(schemeDescription)
    }
}
