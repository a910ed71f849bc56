package pitcher.io.com.pitcher.app

import android.content.Context
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import pitcher.io.com.pitcher.injection.DaggerApplicationComponent

class PitcherApplication : DaggerApplication() {

    companion object {

        /**
         * Set in onCreate. Calling getContext before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var appContext: Context

        fun getContext() = appContext

    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
    }

    public override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
            DaggerApplicationComponent.builder().create(this)
}
