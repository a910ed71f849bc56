/*
 * Holds the signed-in user's state: a UserDetails object kept in memory and mirrored as JSON under
 * AppPreferences.userDataKey, plus single strings such as tokens, ids and location fields that are
 * read and written through AppPreferences on each call. The object loads UserDetails from the
 * stored JSON on first access, and saveUserDetails must be called after changing it for the change
 * to persist. Location is kept as two sets: the chosen latitude, longitude, city and area, and the
 * user's own coordinates and city, which several setters fill only while still empty. The temp
 * fields live only in memory.
 */
package pitcher.io.com.pitcher.util

import android.location.Address
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import pitcher.io.com.pitcher.common.model.DefaultLocation
import pitcher.io.com.pitcher.common.model.PopularCitiesItem
import pitcher.io.com.pitcher.login.model.response.RecentLocation
import pitcher.io.com.pitcher.login.model.response.UserDetails

object UserSession {
    /**
     * Assigning a new value here does not write it to preferences; only saveUserDetails does.
     */
    var userDetails: UserDetails? = null
        set(userDetails) {
            field = userDetails
        }

    /**
     * These fields are held only in memory and are lost with the process; resetTempFields clears
     * the four location ones but not verificationCode.
     */
    var tempCity = String.emptyText()
    /**
     * JvmName gives the generated getter the JVM name tempArea, because the default name
     * getTempArea would clash with the explicit function of that name below.
     */
    @get:JvmName("tempArea") var tempArea = String.emptyText()
    @get:JvmName("tempRegion") var tempRegion = String.emptyText()
    @get:JvmName("tempCountry") var tempCountry = String.emptyText()
    var verificationCode = String.emptyText()

    /**
     * The getTempX functions keep those names available to callers, though getTempUserName and
     * getTempUserId read preferences rather than temp fields.
     */
    fun getTempArea() = tempArea
    fun getTempRegion() = tempRegion
    fun getTempCountry() = tempCountry
    fun getTempUserName() = getUserName()
    fun getTempUserId() = getUserId()

    /**
     * This runs once, on first access to UserSession. With nothing stored, the empty default
     * string is parsed and Gson returns null for empty input, so userDetails stays null and
     * isLoggedIn is false. Malformed JSON instead yields an empty UserDetails.
     */
    init {
        val json = AppPreferences.getString(AppPreferences.userDataKey, String.emptyText())
        try {
            userDetails = Gson().fromJson(json, UserDetails::class.java)
        } catch (e: JsonSyntaxException) {
            userDetails = UserDetails()
        }

    }

    /**
     * Serializes the whole UserDetails under userDataKey; a null reference writes nothing, so any
     * earlier stored JSON stays in place.
     */
    fun saveUserDetails() {
        if (userDetails != null) {
            val json = Gson().toJson(userDetails)
            AppPreferences.putString(AppPreferences.userDataKey, json)
        }
    }

    fun resetTempFields(){
        tempCity = String.emptyText()
        tempArea = String.emptyText()
        tempRegion = String.emptyText()
        tempCountry = String.emptyText()
    }

    /**
     * Location keys and the referral code are overwritten with empty strings, which the getters
     * treat the same as absent. Other keys such as user id and name are not touched here.
     */
    fun clearSession(){
        setLatitude(String.emptyText())
        setLongitude(String.emptyText())
        setUserLatitude(String.emptyText())
        setUserLongitude(String.emptyText())
        setPreferredCity(String.emptyText())
        setPreferredArea(String.emptyText())
        setUserCity(String.emptyText())
        setUserReferCode(String.emptyText())

        // The stored user JSON and both tokens are deleted outright, and then the in-memory object
        // is replaced with a new UserDetails rather than null.
        AppPreferences.remove(AppPreferences.userDataKey)
        AppPreferences.remove(AppPreferences.accessTokenKey)
        AppPreferences.remove(AppPreferences.refreshTokenKey)
        userDetails = UserDetails()
    }

    /**
     * Login is judged by the in-memory userDetails alone, not by the string under accessTokenKey,
     * so calling setAccessToken by itself does not change this result.
     */
    fun isLoggedIn() = userDetails?.token?.access != null

    // Set location values
    fun setLocationFromAddress(address: Address?) {
        address?.let {
            setLatitude(it.latitude.toString())
            setLongitude(it.longitude.toString())
            setUserLatitude(it.latitude.toString())
            setUserLongitude(it.longitude.toString())
            setPreferredCity(it.locality ?: String.emptyText())
            setPreferredArea(it.subLocality ?: it.locality ?: String.emptyText())
            setUserCity(it.locality ?: String.emptyText())
        }
    }

    /**
     * Always updates the chosen set. The user coordinates change only when isUserCurrentLocation
     * is true or either stored user coordinate is empty, and the user city only while it is empty.
     * With the flag false and the user coordinates and city already saved, only latitude,
     * longitude, city and area change.
     */
    fun setLocationFromAddress(address: Address?, isUserCurrentLocation: Boolean) {
        address?.let {
            setLatitude(it.latitude.toString())
            setLongitude(it.longitude.toString())

            setPreferredCity(it.locality ?: String.emptyText())
            setPreferredArea(it.subLocality ?: it.locality ?: String.emptyText())

            if(isUserCurrentLocation || TextUtils.isEmpty(getUserLatitude()) || TextUtils.isEmpty(getUserLongitude())) {
                setUserLatitude(it.latitude.toString())
                setUserLongitude(it.longitude.toString())
            }

            if(TextUtils.isEmpty(getUserCity()))
                setUserCity(it.locality ?: String.emptyText())
        }
    }

    /**
     * The city name serves as both preferred city and area, and the user coordinates and city are
     * filled only while empty, so a user location already taken from an address survives choosing
     * a popular city.
     */
    fun setLocationFromPopularCity(city: PopularCitiesItem?) {
        city?.let {
            setLatitude(it.latitude.toString())
            setLongitude(it.longtitude.toString())
            setPreferredCity(it.cityName ?: String.emptyText())
            setPreferredArea(it.cityName ?: String.emptyText())

            if(TextUtils.isEmpty(getUserLatitude()) || TextUtils.isEmpty(getUserLongitude())) {
                setUserLatitude(it.latitude.toString())
                setUserLongitude(it.longtitude.toString())
            }

            if(TextUtils.isEmpty(getUserCity()))
                setUserCity(it.cityName ?: String.emptyText())
        }
    }

    /**
     * These coordinates are already strings and are stored as given, with a missing one stored as
     * empty, which the getters report like an absent key. Both sets are overwritten, using name as
     * the city, area and user city.
     */
    fun setLocationFromRecent(recentLocation: RecentLocation?)
    {
        recentLocation?.let {
            setLatitude(it.latitude ?: String.emptyText())
            setLongitude(it.longitude ?: String.emptyText())
            setUserLatitude(it.latitude ?: String.emptyText())
            setUserLongitude(it.longitude ?: String.emptyText())
            setPreferredCity(it.name ?: String.emptyText())
            setPreferredArea(it.name ?: String.emptyText())
            setUserCity(it.name ?: String.emptyText())
        }
    }

    /**
     * Like setLocationFromRecent, this overwrites both sets without conditions, but the
     * coordinates are converted with toString.
     */
    fun setLocationFromDefault(defaultLocation: DefaultLocation?)
    {
        defaultLocation?.let {
            setLatitude(it.latitude.toString())
            setLongitude(it.longitude.toString())
            setUserLatitude(it.latitude.toString())
            setUserLongitude(it.longitude.toString())
            setPreferredCity(it.name ?: String.emptyText())
            setPreferredArea(it.name ?: String.emptyText())
            setUserCity(it.name ?: String.emptyText())
        }
    }

    /**
     * Reads the in-memory userDetails, not the location keys, so it reflects only what was last
     * loaded or assigned there.
     */
    fun getRecentLocation(): RecentLocation?{
        return userDetails?.recentLocation
    }

    // Set Values methods
    fun setFirebaseToken(token: String?) { AppPreferences.putString(AppPreferences.firebaseTokenKey, token ?: String.emptyText()) }
    /**
     * Like setFirebaseToken above, each setter stores null as an empty string, so the matching
     * getter cannot tell a cleared value from one that was never set.
     */
    fun setUserMobile(mobile: String?) { AppPreferences.putString(AppPreferences.userMobileKey, mobile ?: String.emptyText()) }
    fun setUserEmail(email: String?) { AppPreferences.putString(AppPreferences.userEmailKey, email ?: String.emptyText()) }
    fun setUserId(userid: String?) { AppPreferences.putString(AppPreferences.userIdKey, userid ?: String.emptyText()) }
    fun setEventDate(value: String?) { AppPreferences.putString(AppPreferences.eventDateKey, value ?: String.emptyText()) }
    fun setAccessToken(token: String?) { AppPreferences.putString(AppPreferences.accessTokenKey, token ?: String.emptyText()) }
    fun setUserName(value: String?) { AppPreferences.putString(AppPreferences.userNameKey, value ?: String.emptyText()) }
    fun setRefreshToken(token: String?) { AppPreferences.putString(AppPreferences.refreshTokenKey, token ?: String.emptyText()) }
    fun setUserReferCode(refercode: String?) { AppPreferences.putString(AppPreferences.userReferCodeKey, refercode ?: String.emptyText()) }

    // Get Values from preferences
    fun getUserId() = AppPreferences.getString(AppPreferences.userIdKey) ?: String.emptyText()
    /**
     * Getters here fall back to an empty string when the key is absent, so they return a non-null
     * String.
     */
    fun getLatitude() = AppPreferences.getString(AppPreferences.latitudeKey) ?: String.emptyText()
    fun getLongitude() = AppPreferences.getString(AppPreferences.longitudeKey) ?: String.emptyText()
    fun getUserLatitude() = AppPreferences.getString(AppPreferences.userLatKey) ?: String.emptyText()
    fun getUserLongitude() = AppPreferences.getString(AppPreferences.userLongKey) ?: String.emptyText()

    /**
     * These setters are private, so the location keys are written only by the setLocationFrom
     * methods and clearSession.
     */
    private fun setLatitude(value: String?) { AppPreferences.putString(AppPreferences.latitudeKey, value ?: String.emptyText()) }
    private fun setLongitude(value: String?) { AppPreferences.putString(AppPreferences.longitudeKey, value ?: String.emptyText()) }
    private fun setUserLatitude(value: String?) { AppPreferences.putString(AppPreferences.userLatKey, value ?: String.emptyText()) }
    private fun setUserLongitude(value: String?) { AppPreferences.putString(AppPreferences.userLongKey, value ?: String.emptyText()) }


    fun getPreferredCity() = AppPreferences.getString(AppPreferences.preferredCityKey) ?: String.emptyText()
    fun getPreferredArea() = AppPreferences.getString(AppPreferences.preferredAreaKey) ?: String.emptyText()
    fun getUserCity() = AppPreferences.getString(AppPreferences.userCityKey) ?: String.emptyText()

    private fun setPreferredCity(value: String?) { AppPreferences.putString(AppPreferences.preferredCityKey, value ?: String.emptyText()) }
    private fun setPreferredArea(value: String?) { AppPreferences.putString(AppPreferences.preferredAreaKey, value ?: String.emptyText()) }
    private fun setUserCity(value: String?) { AppPreferences.putString(AppPreferences.userCityKey, value ?: String.emptyText()) }


    fun getEventDate() = AppPreferences.getString(AppPreferences.eventDateKey) ?: String.emptyText()
    fun getAccessToken() = AppPreferences.getString(AppPreferences.accessTokenKey) ?: String.emptyText()
    fun getUserName() = AppPreferences.getString(AppPreferences.userNameKey) ?: String.emptyText()
    fun getRefreshToken() = AppPreferences.getString(AppPreferences.refreshTokenKey) ?: String.emptyText()
    /**
     * JvmStatic lets Java code call UserSession.getUserReferCode() directly instead of going
     * through INSTANCE.
     */
    @JvmStatic fun getUserReferCode() = AppPreferences.getString(AppPreferences.userReferCodeKey) ?: String.emptyText()

    // Property forms of the accessors above
    var userId: String @JvmName("userId") get() = getUserId()
        @JvmName("userId") set(value) = setUserId(value)
    /**
     * Like userId above, each property delegates to its getX and setX functions, and JvmName
     * renames the generated accessors so they do not clash on the JVM with those functions of the
     * same name.
     */
    var userName: String? @JvmName("userName") get() = getUserName()
        @JvmName("userName") set(value) = setUserName(value)
    var accessToken: String? @JvmName("accessToken") get() = getAccessToken()
        @JvmName("accessToken") set(value) = setAccessToken(value)
    var refreshToken: String? @JvmName("refreshToken") get() = getRefreshToken()
        @JvmName("refreshToken") set(value) = setRefreshToken(value)
    var userReferCode: String @JvmName("userReferCode") get() = getUserReferCode()
        @JvmName("userReferCode") set(value) = setUserReferCode(value)
    /**
     * firebaseToken, userMobile and userEmail read preferences directly, so unlike the other
     * properties they return null for an absent key, while their setters store null as empty.
     */
    var firebaseToken: String? get() = AppPreferences.getString(AppPreferences.firebaseTokenKey)
        @JvmName("firebaseToken") set(value) = setFirebaseToken(value)
    var userMobile: String? get() = AppPreferences.getString(AppPreferences.userMobileKey)
        @JvmName("userMobile") set(value) = setUserMobile(value)
    var userEmail: String? get() = AppPreferences.getString(AppPreferences.userEmailKey)
        @JvmName("userEmail") set(value) = setUserEmail(value)
    /**
     * These read-only views of the location keys change only through the setLocationFrom methods
     * or clearSession.
     */
    val latitude: String @JvmName("latitude") get() = getLatitude()
    val longitude: String @JvmName("longitude") get() = getLongitude()
    val userLatitude: String @JvmName("userLatitude") get() = getUserLatitude()
    val userLongitude: String @JvmName("userLongitude") get() = getUserLongitude()
    val preferredCity: String @JvmName("preferredCity") get() = getPreferredCity()
    val preferredArea: String @JvmName("preferredArea") get() = getPreferredArea()
    val recentLocation: RecentLocation? @JvmName("recentLocation") get() = getRecentLocation()

    /**
     * Builds a map in the insertion order Name, Email, Phone from the in-memory userDetails, using
     * empty strings for missing fields or a null userDetails.
     */
    fun getUserInfo(): Map<String,String> { return linkedMapOf("Name" to (userDetails?.fullName ?: ""),
        "Email" to (userDetails?.email ?: ""),
        "Phone" to (userDetails?.mobile ?: "")) }

    /**
     * The stored flag defaults to true, so notifications count as enabled until something else is
     * stored.
     */
    fun isNotificationEnabled() = AppPreferences.getBoolean(AppPreferences.notificationEnabledKey, true) ?: true
    /**
     * A null argument is stored as true, which matches the unset default above.
     */
    fun setNotificationEnabled(value: Boolean?) { AppPreferences.putBoolean(AppPreferences.notificationEnabledKey, value?: true) }
}
