/*
 * Pairs a phone number with its type for Gson; the @Expose marks apply only when Gson is built
 * with excludeFieldsWithoutExposeAnnotation.
 */
package pitcher.io.com.pitcher.placedetails.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Contact  {
    @Expose
    @SerializedName("phone")
    var phone: String? = null

    @Expose
    @SerializedName("phonetype")
    var phonetype: String? = null
}
