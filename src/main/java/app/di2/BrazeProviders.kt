/*
 * Returns one of two objects on each get() call, chosen by the kind that the companion fixes. Kind
 * 0 wraps the provided LoginSdkManager in a new AuthInterceptor, and any other kind returns the
 * Braze instance for the provided Context. The module value is stored, but get() never reads it.
 */
package app.di2

import android.content.Context
import app.login3.AuthInterceptor
import com.braze.Braze
import factories.Factory
import providers.Provider2

class BrazeProviders(
    val module: Any,
    val provider: Provider2<*>,
    val kind: Int
) : Factory<Any> {

    override fun get(): Any {
        when (this.kind) {
            // The provider must yield a LoginSdkManager here, or the cast throws
            // ClassCastException.
            0 -> return AuthInterceptor((provider.get() as app.login3.LoginSdkManager))
            else -> {
                val instance = Braze.getInstance((this.provider.get() as Context))
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return instance
            }
        }
    }

    companion object {
        /**
         * forBrazeModule fixes kind 1 and forLoginSdkModule fixes kind 0.
         */
        fun forBrazeModule(module: AppModule, provider: Provider2<*>): BrazeProviders {
            val provider = provider
            val module = module
            return BrazeProviders(module, provider, 1)
        }

        fun forLoginSdkModule(module: NetworkModule, provider: Provider2<*>): BrazeProviders {
            val provider = provider
            val module = module
            return BrazeProviders(module, provider, 0)
        }
    }
}
