/*
 * Holds a user profile that Gson builds from a JSON response, with each private field bound to its
 * JSON key by a field-level SerializedName annotation. Callers read values only through the
 * getters, and nothing here sets a field after parsing. Every field starts as null, so any key
 * missing from the JSON leaves its getter returning null, and callers must check for that.
 */
package pitcher.io.com.pitcher.profile.model

import com.google.gson.annotations.SerializedName

class ProfileResponse : ProfileBaseResponse() {

    /**
     * The field: use-site target puts the annotation on the backing field, which is what Gson
     * reads, so the JSON key userid fills userId.
     */
    @field:SerializedName("userid")
    private var userId: String? = null

    @field:SerializedName("fullname")
    private var fullName: String? = null

    @field:SerializedName("email")
    private var email: String? = null
    @field:SerializedName("mobile")
    private var mobile: String? = null
    @field:SerializedName("usercreated_at")
    private var userCreatedAt: String? = null
    @field:SerializedName("facebook_id")
    private var facebookId: String? = null
    @field:SerializedName("google_id")
    private var googleId: String? = null
    @field:SerializedName("notification_sound")
    private var notificationSound: String? = null
    @field:SerializedName("notification_count")
    private var notificationCount: Int? = null
    @field:SerializedName("profileimage")
    private var profileImage: ProfileImage? = null
    @field:SerializedName("gender")
    private var gender: String? = null
    @field:SerializedName("referral_code")
    private var referralCode: String? = null
    @field:SerializedName("dob")
    private var dob: String? = null
    @field:SerializedName("recentlocation")
    private var recentLocation: RecentLocation? = null

    fun getUserId(): String? {
        return userId
    }

    fun getFacebookId(): String? {
        return facebookId
    }

    fun getGoogleId(): String? {
        return googleId
    }

    fun getFullName(): String? {
        return fullName
    }

    fun getMobile(): String? {
        return mobile
    }

    fun getGender(): String? {
        return gender
    }

    fun getDob(): String? {
        return dob
    }

    fun getEmail(): String? {
        return email
    }

    fun getNotificationSound(): String? {
        return notificationSound
    }

    fun getNotificationCount(): Int? {
        return notificationCount
    }

    fun getProfileImage(): ProfileImage? {
        return profileImage
    }

    fun getRecentLocation(): RecentLocation? {
        return recentLocation
    }

    fun getReferralCode(): String? {
        return referralCode
    }

    fun getUserCreatedAt(): String? {
        return userCreatedAt
    }
}
