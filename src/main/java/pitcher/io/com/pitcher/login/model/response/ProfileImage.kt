/*
 * Pairs an image URL with an image name, read by Gson from keys image_url and image_name.
 */
package pitcher.io.com.pitcher.login.model.response

import com.google.gson.annotations.SerializedName

data class ProfileImage  (@SerializedName ("image_url")
                          var imageUrl:String,
                          @SerializedName ("image_name")
                          var imageName: String)
