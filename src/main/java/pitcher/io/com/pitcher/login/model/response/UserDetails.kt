/*
 * Holds a user's profile as Gson parses it from JSON; @SerializedName maps underscored or
 * lowercase keys to camelCase properties, and the others match by name.
 */
package pitcher.io.com.pitcher.login.model.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, which gives Kotlin a no-arg constructor, so absent keys stay
 * empty, false or null.
 */
data class UserDetails(
        var userid: String = "",
        @SerializedName("facebook_id")
        var facebookId: String = "",
        @SerializedName("google_id")
        var googleId: String = "",
        @SerializedName("fullname")
        var fullName: String = "",
        var mobile: String = "",
        var gender: String = "",
        var email: String = "",
        @SerializedName("notification_sound")
        var notificationSound: String = "",
        @SerializedName("notification_count")
        var notificationCount: String = "",
        @SerializedName("profileimage")
        var profileImage: ProfileImage? = null,
        @SerializedName("recentlocation")
        var recentLocation: RecentLocation? = null,
        @SerializedName("show_referral")
        var showReferral: Boolean = false,
        var token: Token? = null
)
