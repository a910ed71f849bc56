/*
 * Holds a token, refresh token and user id filled by Gson, and lets the object pass through an
 * Android Parcel. writeToParcel writes an int marker and then the three strings, and the nested
 * Creator, exposed as CREATOR, reads them back in that order.
 */
package pitcher.io.com.pitcher.login.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RefreshTokenData : Parcelable {

    @SerializedName("token")
    var token:String? =null

    @SerializedName("refreshToken")
    var refreshToken:String? =null

    @SerializedName("userId")
    var userId:String? =null

    override fun describeContents(): Int {
        return 0
    }

    // A presence marker is written, followed by the fields.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeString(token)
        parcel.writeString(refreshToken)
        parcel.writeString(userId)
    }

    class Creator : Parcelable.Creator<RefreshTokenData?> {

        override fun createFromParcel(source: Parcel): RefreshTokenData? {
            val v = source.readInt()
            // A zero marker yields null; otherwise a new instance with the parcelled fields.
            return if (v != 0){
                RefreshTokenData().apply {
                    // Reads must follow the write order token, refreshToken, userId, or each
                    // string lands in the wrong field.
                    token = source.readString()
                    refreshToken = source.readString()
                    userId = source.readString()
                }
            }
            else{
                null
            }
        }

        override fun newArray(size: Int): Array<RefreshTokenData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        /**
         * JvmField makes CREATOR a static field, the name Android looks up to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RefreshTokenData?> = Creator()
    }

}
