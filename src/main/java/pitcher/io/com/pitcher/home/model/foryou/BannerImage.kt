/*
 * Plain holder pairing an image URL with an image name.
 */
package pitcher.io.com.pitcher.home.model.foryou

data class BannerImage(var image_url: String,
        var image_name: String)
