package app.di2

import android.content.Context
import android.content.SharedPreferences
import factories.Factory

/**
 * Kind 0 yields the app's SharedPreferences.
 */
class ModuleProvider(
    @JvmField val kind: Int,
    @JvmField val module: Any?,
) : Factory<Any> {
    override fun get(): Any = when (kind) {
        0 -> {
            val app = (module as ApplicationHolder2).app
            // Named after the package, so every call opens the same private file.
            val sharedPreferences: SharedPreferences = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
            sharedPreferences
        }
        // The other kinds R8 merged in here built classes this program does not hold, and
        // nothing asks for them.
        else -> throw IllegalArgumentException("No product of kind $kind")
    }

    companion object {
        @JvmStatic
        fun ofSharedPreferences(module: ApplicationHolder2?): ModuleProvider = ModuleProvider(0, module)
    }
}
