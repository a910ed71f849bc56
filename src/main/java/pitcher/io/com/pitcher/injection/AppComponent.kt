/*
 * Root Dagger component for the application, combining Android injection support with the
 * navigation and network modules. Its builder comes from AndroidInjector.Builder, so the graph is
 * built from the PitcherApplication instance, which it then injects. Singleton bindings live as
 * long as this component.
 */
package pitcher.io.com.pitcher.injection

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.di.module.NavigationModule
import pitcher.io.com.pitcher.injection.module.NetworkModule

@Singleton
@Component(modules = arrayOf(AndroidSupportInjectionModule::class, NavigationModule::class, NetworkModule::class))
interface AppComponent : AndroidInjector<PitcherApplication> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<PitcherApplication>()
}
