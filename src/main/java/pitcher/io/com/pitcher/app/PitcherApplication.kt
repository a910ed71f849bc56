/*
 * Application root that builds the Dagger injector through AppComponentImpl and keeps a
 * process-wide Context for code that has none of its own, such as AnalyticsTracker and Navigator's
 * helpers.
 */
package pitcher.io.com.pitcher.app

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import pitcher.io.com.pitcher.injection.AppComponentImpl

class PitcherApplication : DaggerApplication() {

    companion object {

        /**
         * Set once in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
         * JvmName renames the generated getter so that it does not clash with getAppContext below.
         */
        @get:JvmName("appContextValue")
        lateinit var appContext: Context
            private set

        fun getContext() = appContext

        @JvmStatic
        fun getAppContext() = appContext

    }

    override fun onCreate() {
        super.onCreate()
        // Set right after super.onCreate, so every later caller of getContext gets the application
        // itself.
        appContext = this
        // No google-services.json comes with the project, so no FirebaseInitProvider sets the
        // Firebase client up: it gets placeholder options here, once per process.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, FirebaseOptions.Builder()
                    .setApplicationId("1:100000000000:android:0000000000000000")
                    .setGcmSenderId("100000000000")
                    .setProjectId("pitchers-stub")
                    .setApiKey("stub-api-key")
                    .build())
        }
    }

    public override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
            AppComponentImpl.builder().create(this)
}
