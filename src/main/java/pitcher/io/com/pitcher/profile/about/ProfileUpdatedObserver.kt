/*
 * Logs a profile_updated analytics event each time the update flag arrives as true; null and false
 * are ignored.
 */
package pitcher.io.com.pitcher.profile.about

import androidx.lifecycle.Observer
import pitcher.io.com.pitcher.app.AnalyticsTracker

internal object ProfileUpdatedObserver : Observer<Boolean?> {
    override fun onChanged(success: Boolean?) {
        success?.let {
            if (it) {
                AnalyticsTracker.trackEvent("profile_updated", null)
            }
        }

    }
}
