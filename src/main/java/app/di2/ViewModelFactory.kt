/*
 * Creates ViewModels for ViewModelProvider from a map of class to provider. It tries an exact key
 * first and otherwise falls back to the first registered class that is a subtype of the requested
 * one.
 */
package app.di2

import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            // Fall back to a creator registered for a subtype of the requested class.
            var matchingCreator: Map.Entry<Class<out ViewModel>, Provider<ViewModel>>? = null
            for (entry in creators) {
                // When several keys are subtypes, the one the map yields first wins, so the result
                // follows the map's iteration order.
                if (modelClass.isAssignableFrom(entry.key)) {
                    matchingCreator = entry
                    break
                }
            }
            creator = matchingCreator?.value
            if (creator == null) {
                throw IllegalArgumentException("unknown model class $modelClass")
            }
        }

        // Exceptions thrown by the provider are wrapped in RuntimeException; the unknown-class
        // error above is thrown outside this try and reaches the caller unwrapped.
        return try {
            @Suppress("UNCHECKED_CAST")
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
