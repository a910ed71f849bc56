/*
 * Declares a runtime-retained Dagger scope annotation for bindings that share one instance per
 * scope.
 */
package pitcher.io.com.pitcher.di.module

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NavigationScope
