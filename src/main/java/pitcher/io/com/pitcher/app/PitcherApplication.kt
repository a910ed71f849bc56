package pitcher.io.com.pitcher.app

import android.content.Context
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import pitcher.io.com.pitcher.injection.AppComponentImpl

class PitcherApplication : DaggerApplication() {

    companion object {

        /**
         * Set in onCreate. Calling getContext before then throws
         * UninitializedPropertyAccessException.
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
        appContext = this
    }

    public override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
            AppComponentImpl.builder().create(this)
}
