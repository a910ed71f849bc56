package pitcher.io.com.pitcher.injection

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import pitcher.io.com.pitcher.app.PitcherApplication

/**
 * Root graph for the application. The builder seeds the PitcherApplication instance, which is then
 * injected with these modules.
 */
@Singleton
@Component(modules = arrayOf(AndroidSupportInjectionModule::class, AppModule::class, ActivityBindingModule::class, FragmentBindingModule::class))
interface AppComponent : AndroidInjector<PitcherApplication> {
    @Component.Builder
    abstract class AppComponentBuilder : AndroidInjector.Builder<PitcherApplication>()
}
