/*
 * Resolves navigation objects for injection according to kind. Kind 0 gives the NavController
 * found from a BaseFragment, kind 1 the stateHolder of a MainActivity, and any other kind the
 * BaseNavControllerActivity that is a View's context. The single provider must yield the type each
 * kind casts to.
 */
package app.di2

import android.view.View
import app.base.BaseFragment
import app.base.BaseNavControllerActivity
import app.push.AppUtils
import factories.Factory
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import androidx.navigation.NavController
import providers.Provider2

class NavigatorProvider(
    val provider: Provider2<out Any?>,
    val kind: Int
) : Factory<Any> {

    override fun get(): Any {
        when (this.kind) {
            0 -> return AppUtils.findFragmentNavController(this.provider.get() as BaseFragment)
            1 -> return createNavigator()
            else -> {
                val input = this.provider.get() as View
                // Only the View's direct context is checked, so a View whose context merely wraps
                // the activity makes this throw.
                if (input.context is BaseNavControllerActivity) {
                    return input.context as BaseNavControllerActivity
                }
                throw RuntimeException("Cannot inject an AppNavigator into a View whose parent activity is not BaseNavControllerActivity.")
            }
        }
    }

    fun createNavigator(): NavController {
        // When called from get(), kind is 1, so this takes the MainActivity branch; a null
        // stateHolder throws.
        when (this.kind) {
            0 -> return AppUtils.findFragmentNavController(this.provider.get() as BaseFragment)
            else -> return (this.provider.get() as MainActivity).stateHolder
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
