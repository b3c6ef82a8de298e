/*
 * Turns one wrapped provider into either a navigator or a ViewModelFactory, with kind choosing
 * which. create always uses kind 2 and a provider map.
 */
package app.di2

import app.base.BaseFragment
import app.base.BaseNavControllerActivity
import app.injection.Factory
import app.injection.ProviderMapFactory
import app.provision.Provider2
import app.ui.callbacks.AppHelpers
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

// Kind 0 resolves the navigator from a fragment's host activity, kind 1 from the main activity,
// kind 2 wraps the view model provider map in a ViewModelFactory.
class NavigatorFactory(provider: Factory, val kind: Int) : Factory {
    val provider: Provider2<*> = provider

    fun getNavigator(): BaseNavControllerActivity {
        when (kind) {
            0 -> {
                val fragment = provider.get() as BaseFragment
                // Fails early with the fragment's class name when the host activity cannot
                // navigate.
                if (fragment.requireActivity() !is BaseNavControllerActivity) {
                    throw RuntimeException(AppHelpers.concatThree(
                        "Cannot inject an AppNavigator into a Fragment (",
                        fragment.javaClass.name,
                        ") whose parent activity is not BaseNavControllerActivity."
                    ))
                }
                return fragment.requireActivity() as BaseNavControllerActivity
            }
            else -> {
                // Any kind other than 0 casts the provided object to MainActivity; anything else
                // throws a ClassCastException.
                return provider.get() as MainActivity
            }
        }
    }

    override fun get(): Any? {
        return when (kind) {
            0 -> getNavigator()
            // Every kind other than 0 or 1 falls through to a ViewModelFactory.
            1 -> getNavigator()
            else -> ViewModelFactory(provider.get() as Map<*, *>)
        }
    }

    companion object {
        @JvmStatic
        fun create(factory: ProviderMapFactory): NavigatorFactory {
            return NavigatorFactory(factory, 2)
        }
    }
}
