/*
 * Gson model pairing an image's image_url with its image_name; either is null when absent.
 */
package pitcher.io.com.pitcher.profile.model

import com.google.gson.annotations.SerializedName

class ProfileImage {
    @SerializedName("image_url")
    val imageUrl: String? = null

    @SerializedName("image_name")
    val imageName: String? = null

}
