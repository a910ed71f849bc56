/*
 * Creates ViewModels from a map of providers keyed by class, so each ViewModel's dependencies come
 * from the injection graph rather than the caller.
 */
package pitcher.io.com.pitcher.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory(private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            // With no exact key, the first registered class that is a subtype of the requested one
            // is used, and which one wins depends on the map's iteration order.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) throw IllegalArgumentException("unknown model class " + modelClass)
        // Exceptions from the provider are wrapped in RuntimeException, while an unregistered
        // class has already failed above with IllegalArgumentException.
        try {
            return creator!!.get() as T
        } catch (e: Exception) {
            throw  RuntimeException(e)
        }

    }
}
