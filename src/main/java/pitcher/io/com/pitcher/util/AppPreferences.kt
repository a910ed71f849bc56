/*
 * Wraps one private SharedPreferences file named PITCHER_PREFS, opened through the application
 * context, behind fixed string keys and typed get, put and remove calls. Each write takes a fresh
 * editor and commits it at once, so the next read sees the new value.
 */
package pitcher.io.com.pitcher.util

import android.content.Context
import android.content.SharedPreferences
import pitcher.io.com.pitcher.app.PitcherApplication

/**
 * Object responsible for storing key-value pairs using
 * Android's native Preference mechanism.
 */
object AppPreferences {
    /**
     * These key names are what UserSession passes to the get and put calls, so renaming one leaves
     * any value already saved under the old name unreachable.
     */
    val latitudeKey = "pref_latitude"
    val longitudeKey = "pref_longitude"
    val userLatKey = "pref_user_lat"
    val userLongKey = "pref_user_long"
    val preferredCityKey = "pref_preferred_city"
    val preferredAreaKey = "pref_preferred_area"
    val userCityKey = "pref_user_city"
    val eventDateKey = "pref_event_date"
    val accessTokenKey = "pref_access_token"
    val refreshTokenKey = "pref_refresh_token"
    val userIdKey = "pref_user_id"
    val userNameKey = "pref_user_name"
    val userDataKey = "pref_user_data"
    /**
     * Unlike the other keys this is a compile-time constant, and getFirebaseTokenKey returns the
     * same string for callers that want a function.
     */
    const val firebaseTokenKey = "pref_firebase_token"
    val userMobileKey = "pref_user_mobile"
    val userEmailKey = "pref_user_email"
    val userReferCodeKey = "pref_user_refer_code"
    val notificationEnabledKey = "pref_is_notification_enabled"

    fun getFirebaseTokenKey() = firebaseTokenKey

    /**
     * The preferences are fetched again from the application context on each call rather than held
     * in a field.
     */
    private fun getPrefs(): SharedPreferences = PitcherApplication.getContext().getSharedPreferences("PITCHER_PREFS", Context.MODE_PRIVATE
        )
    private fun getEditor(): SharedPreferences.Editor = getPrefs().edit()
    /**
     * Returns null when the key has never been stored.
     */
    fun getString(key: String) : String? { return getString(key,  null) }
    fun getString(key: String, defaultValue: String?) = getPrefs().getString(key, defaultValue)
    /**
     * The value comes straight from SharedPreferences.getBoolean, so callers get either the stored
     * value or defaultValue despite the nullable type.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean? = getPrefs().getBoolean(key, defaultValue)

    fun putString(key: String, value: String) {
            val editor = getEditor()
            editor.putString(key, value)
            // commit writes synchronously, so a getString right after this call returns the new
            // value.
            editor.commit()
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = getEditor()
        editor.putBoolean(key, value)
        editor.commit()
    }

    fun remove(key: String){
        val editor = getEditor()
        editor.remove(key)
        editor.commit()
    }
}
