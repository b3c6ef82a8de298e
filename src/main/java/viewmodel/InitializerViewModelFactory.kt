package viewmodel

import androidx.lifecycle.c0_2
import androidx.lifecycle.f0_2

/**
 * Factory that allows to use different `initializer` lambdas to create different models.
 */
class InitializerViewModelFactory :
    f0_2.b_2 {

    val initializers: Array<out ViewModelInitializer<*>>

    /**
     * Construct new InitializerViewModelFactory from the given initializers.
     *
     * @param initializers every initializer is responsible for providing a [c0_2] instance
     */
    constructor(vararg initializers: ViewModelInitializer<*>) {
        this.initializers = initializers
    }

    /**
     * Creates a new instance of the given [c0_2] class.
     *
     * @param modelClass a `Class` whose instance is requested
     * @param extras extras handed to the matching initializer
     * @return a newly created c0_2 listed in `initializers`, provided for given `modelClass`
     * @throws IllegalArgumentException if no initializer provides an instance
     */
    override fun <T : c0_2?> b(modelClass: Class<T>, extras: MutableExtras): T {
        var viewModel: T? = null
        // every matching initializer is invoked; the last one decides the result
        initializers.forEach {
            if (it.viewModelClass == modelClass) {
                @Suppress("UNCHECKED_CAST")
                viewModel = it.initializer(extras) as? T
            }
        }
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
