/*
 * A phone contact with a number and a type, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package pitcher.io.com.pitcher.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactItem() : Parcelable {
    @Expose
    @SerializedName("phone")
    var phone: String? = null

    @Expose
    @SerializedName("phonetype")
    var phonetype: String? = null

    /** The venue's contacts list shows each contact as this text. */
    override fun toString() = "$phonetype: $phone"

    override fun describeContents() = 0

    /**
     * Writes phone and then phonetype; createFromParcel must read them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phone)
        dest.writeString(phonetype)
    }

    /**
     * Named CREATOR so that the Android runtime finds it as the creator of this class.
     */
    companion object CREATOR : Parcelable.Creator<ContactItem> {
        override fun createFromParcel(parcel: Parcel) = ContactItem().apply {
            phone = parcel.readString()
            phonetype = parcel.readString()
        }

        override fun newArray(size: Int): Array<ContactItem?> = arrayOfNulls(size)
    }
}
