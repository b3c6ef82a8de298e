/*
 * Supplies networking and storage objects by kind. Kind 0 gives an AssetMockInterceptor for the
 * Application, kind 1 an image disk cache, kind 2 ProxyPreferences over SharedPreferences, and any
 * other kind a Retrofit-created OpenBrowserApi. The single contextProvider slot must yield the
 * type its kind casts to. The module is stored, but get() never reads it.
 */
package app.di2

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.provider.ProxyPreferences
import app.push.AppUtils
import factories.Factory
import okhttp3.Cache
import jp.co.valvilio.fashionAndroid.services.api.OpenBrowserApi
import providers.Provider2
import retrofit2.Retrofit
import java.io.File

class ServiceProviders(
    val module: Any,
    val contextProvider: Provider2<*>,
    val kind: Int
) : Factory<Any> {

    override fun get(): Any {
        when (this.kind) {
            0 -> return AssetMockInterceptor((this.contextProvider.get() as Application))
            1 -> {
                val context = this.contextProvider.get() as Context
                // The image cache sits in cacheDir/apiImageCache, a directory apart from apiCache.
                // It is capped at 104857600 bytes, which is 100 × 1024 × 1024, or 100 MiB.
                return Cache(File(context.cacheDir, "apiImageCache"), 104857600L)
            }
            2 -> return ProxyPreferences((this.contextProvider.get() as SharedPreferences))
            else -> return (this.contextProvider.get() as Retrofit).create(
                OpenBrowserApi::class.java
            )
        }
    }

    /**
     * forAppModule, forCacheModule and forPreferencesModule fix kinds 0, 1 and 2.
     */
    companion object {
        fun forAppModule(module: NetworkModule, contextProvider: Provider2<*>): ServiceProviders {
            val contextProvider = contextProvider
            val module = module
            return ServiceProviders(module, contextProvider, 0)
        }

        fun forCacheModule(module: OkHttpModule, contextProvider: Provider2<*>): ServiceProviders {
            val contextProvider = contextProvider
            val module = module
            return ServiceProviders(module, contextProvider, 1)
        }

        fun forPreferencesModule(module: AppUtils, contextProvider: Provider2<*>): ServiceProviders {
            val contextProvider = contextProvider
            val module = module
            return ServiceProviders(module, contextProvider, 2)
        }
    }
}
