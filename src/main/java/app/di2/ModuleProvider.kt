package app.di2

import di.AppComponentImpl
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import app.dependencies.DependencyHolder
import app.feature.FeatureService
import app.push.AppUtils
import app.support.AppHelper
import app.view.ViewModule
import jp.co.valvilio.fashionAndroid.FashionApp
import factories.Factory
import providers.Provider2

/**
 * 0 yields the app's SharedPreferences, 1 a DependencyHolder, 2 a FeatureService; other kinds need
 * module to be a Provider2 that yields a View.
 */
class ModuleProvider(
    @JvmField val kind: Int,
    @JvmField val module: Any?,
) : Factory<Any> {
    // The unused module casts fail on a missing module, before anything is built.
    override fun get(): Any = when (kind) {
        1 -> {
            val module = module as AppUtils
            val dependencyHolder = DependencyHolder()
            // Throws unless the app component is an AppComponentImpl; every call queries both
            // providers again.
            val component = FashionApp.appComponent() as AppComponentImpl
            dependencyHolder.primary = component.primaryProvider.get()
            dependencyHolder.secondary = component.secondaryProvider.get()
            dependencyHolder
        }
        2 -> {
            val module = module as AppHelper
            FeatureService()
        }
        0 -> {
            val app = (module as ApplicationHolder2).app
            // Named after the package, so every call opens the same private file.
            val sharedPreferences: SharedPreferences = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
            sharedPreferences
        }
        else -> {
            val view = (module as Provider2<*>).get() as View
            ViewModule.providesRemoteRaisinTag(view)
        }
    }

    companion object {
        @JvmStatic
        fun ofFeature(module: AppHelper?): ModuleProvider = ModuleProvider(2, module)

        @JvmStatic
        fun ofConfig(module: AppUtils?): ModuleProvider = ModuleProvider(1, module)

        @JvmStatic
        fun ofSharedPreferences(module: ApplicationHolder2?): ModuleProvider = ModuleProvider(0, module)
    }
}
