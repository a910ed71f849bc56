/*
 * Supplies the app's DeeplinkHandler to Dagger, built around whichever Navigator the graph
 * provides.
 */
package pitcher.io.com.pitcher.di.module

import dagger.Module
import dagger.Provides
import pitcher.io.com.pitcher.app.DeeplinkHandler
import pitcher.io.com.pitcher.app.Navigator

@Module
object NavigationModule {

    @Provides
    @JvmStatic
    fun provideAppRouter(appNavigator: Navigator): DeeplinkHandler {
        return DeeplinkHandler(appNavigator)
    }


}
