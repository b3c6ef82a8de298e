/*
 * Builds a fresh object on each get() call, choosing by kind: kind 1 wraps the provider's
 * LoginSdkManager in an AnalyticsTracker, kind 0 wraps its SharedPreferences in a PreferenceStore,
 * and any other kind wraps them in a PrefExpiryChecker.
 */
package app.di2

import android.content.SharedPreferences
import app.analytics2.AnalyticsTracker
import app.bindingadapter.PrefExpiryChecker
import app.login3.LoginSdkManager
import app.push.AppUtils
import app.util.PreferenceStore
import factories.Factory
import providers.Provider2

class ScopedProvider(
    @JvmField val module: Any?,
    @JvmField val provider: Provider2<*>?,
    @JvmField val kind: Int,
) : Factory<Any> {
    // The unused module casts fail on a missing module, before anything is built.
    override fun get(): Any = when (kind) {
        1 -> {
            // The provider is read on every call, and a null provider throws here through the
            // non-null assertion.
            val loginSdkManager = provider!!.get() as LoginSdkManager
            val module = module as AppModule
            AnalyticsTracker(loginSdkManager)
        }
        0 -> {
            val sharedPreferences = provider!!.get() as SharedPreferences
            val module = module as ApplicationHolder2
            PreferenceStore(sharedPreferences)
        }
        else -> {
            val sharedPreferences = provider!!.get() as SharedPreferences
            val module = module as AppUtils
            PrefExpiryChecker(sharedPreferences)
        }
    }

    /**
     * Each factory fixes the kind, so the provider's product matches its branch's cast.
     */
    companion object {
        @JvmStatic
        fun ofSettings(module: AppUtils?, provider: Provider2<out SharedPreferences?>?): ScopedProvider = ScopedProvider(module, provider, 2)

        @JvmStatic
        fun ofPreferences(module: ApplicationHolder2?, provider: Provider2<out SharedPreferences?>?): ScopedProvider = ScopedProvider(module, provider, 0)

        @JvmStatic
        fun ofLoginSdk(module: AppModule?, provider: Provider2<out LoginSdkManager?>?): ScopedProvider = ScopedProvider(module, provider, 1)
    }
}
