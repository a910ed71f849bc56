/*
 * Sends each analytics event and user-profile update to both Firebase Analytics and CleverTap, and
 * writes events to the debug log. Both clients are looked up from the application context on every
 * call, so PitcherApplication.onCreate must have run first. CleverTap is skipped whenever no
 * default instance is returned.
 */
package pitcher.io.com.pitcher.app

import android.os.Bundle
import android.util.Log
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONException

object AnalyticsTracker {

    private fun firebaseAnalytics(): FirebaseAnalytics
            = FirebaseAnalytics.getInstance(PitcherApplication.getContext())

    private fun clevertap(): CleverTapAPI? = CleverTapAPI.getDefaultInstance(PitcherApplication.getContext())

    /**
     * Firebase gets the Bundle as it is, while CleverTap gets a HashMap copied key by key from it.
     * When properties is null that map stays empty, and the event is still pushed to both with no
     * properties.
     */
    fun trackEvent(eventName: String, properties: Bundle?) {
        Log.d("AnalyticsEvents", "*************************************\n")
        Log.d("AnalyticsEvents", "EventName: $eventName\n")

        firebaseAnalytics().logEvent(eventName, properties)

        val propertiesHashMap = HashMap<String, Any?>()
        properties?.run {

            var count = 0
            for (constraint in keySet()) {
                propertiesHashMap[constraint] = get(constraint)
                try {
                    Log.d("AnalyticsEvents", "$constraint : ${get(constraint)}\n")
                    count++
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            Log.d("AnalyticsEvents", "Total Properties sent : $count\n")
        }

        Log.d("AnalyticsEvents", "*************************************\n")


        clevertap()?.pushEvent(eventName, propertiesHashMap)
    }

    fun logEvent(eventName: String, properties: Bundle?) = trackEvent(eventName, properties)

    fun pushUserProfile(profileUpdate: Map<String, String>) {
        profileUpdate.entries.forEach {
            firebaseAnalytics().setUserProperty(it.key, it.value)
        }
        clevertap()?.pushProfile(profileUpdate)
    }

    /**
     * Turns a Boolean into "True" or "False" with a capital first letter; both helpers below
     * return this same text.
     */
    val Boolean.string: String
        get() = when (this) {
            true -> "True"
            else -> "False"
        }

    fun boolToString(value: Boolean) = value.string

    fun toEventValue(value: Boolean) = value.string
}
