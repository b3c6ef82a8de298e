/*
 * Supplies search and account objects through one Factory keyed by kind. Kind 0 gives the
 * AccountManager for a Context, kind 1 an HTTP disk cache, kind 2 a SiteCodeHelper, and any other
 * kind a Retrofit-created SearchKeywordCategoryMapApi. The contextProvider slot must yield a
 * Context, a FashionApiService or a Retrofit to match the kind.
 */
package app.di2

import android.accounts.AccountManager
import android.content.Context
import app.home.callbacks.FashionApiService
import app.sitecode.SiteCodeHelper
import factories.Factory
import okhttp3.Cache
import jp.co.valvilio.fashionAndroid.services.api.SearchKeywordCategoryMapApi
import providers.Provider2
import retrofit2.Retrofit
import java.io.File

class SearchProviders(
    val module: Any,
    val contextProvider: Provider2<*>,
    val kind: Int
) : Factory<Any> {

    override fun get(): Any {
        when (this.kind) {
            0 -> {
                val instance = (this.module as AuthModule)
                val context = this.contextProvider.get() as Context
                val accountManager = AccountManager.get(context)
                return accountManager
            }
            1 -> {
                val instance = (this.module as OkHttpModule)
                val context = this.contextProvider.get() as Context
                // The cache lives under apiCache in the app's cache directory and is capped at
                // 5242880 bytes, which is 5 × 1024 × 1024, or 5 MiB.
                return Cache(File(context.cacheDir, "apiCache"), 5242880L)
            }
            2 -> return SiteCodeHelper((this.contextProvider.get() as FashionApiService))
            else -> return (this.contextProvider.get() as Retrofit).create(
                SearchKeywordCategoryMapApi::class.java
            )
        }
    }

    /**
     * The companion builds only kinds 0 and 1. For those kinds, get() only casts module, which
     * throws if the type is wrong.
     */
    companion object {
        fun forAccountModule(module: AuthModule, contextProvider: Provider2<*>): SearchProviders {
            val contextProvider = contextProvider
            val module = module
            return SearchProviders(module, contextProvider, 0)
        }

        fun forSearchCacheModule(module: OkHttpModule, contextProvider: Provider2<*>): SearchProviders {
            val contextProvider = contextProvider
            val module = module
            return SearchProviders(module, contextProvider, 1)
        }
    }
}
