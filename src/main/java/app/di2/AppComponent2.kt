package app.di2

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.AdjustTracker
import app.deeplink.UriStateHolder
import app.factory.AppExecutors
import app.injection.DoubleCheck
import app.login3.TokenManager
import app.remoteconfig3.BetaTwoService
import providers.Provider2
import javax.inject.Provider
import okhttp3.Cache
import okhttp3.Interceptor

/**
 * The application graph, built once by FashionApp from the modules it passes (DaggerAppComponent
 * and AppComponentImpl are this class under the names the callers use). Each xxxProvider hands
 * out one object of the graph; the scoped ones (DoubleCheck) build it on first get() and keep it.
 * Nothing is built while the component is constructed: the providers only hold each other, so
 * they are declared in dependency order.
 * It holds the providers whose types compile today; the others (left-out.txt, C-start section)
 * come back as their classes do.
 */
class AppComponent2(
    applicationHolder: ApplicationHolder2,
    authModule: AuthModule,
    cacheModule: CacheModule,
    networkModule: NetworkModule,
    okHttpModule: OkHttpModule,
    apiModule: ApiModule,
    appModule: AppModule,
) {
    val applicationProvider: Provider2<Application> = provider { applicationHolder.app }
    val contextProvider: Provider2<Context> = provider { applicationHolder.app }
    val uriStateHolderProvider: Provider2<UriStateHolder> = scoped(provider { UriStateHolder() })
    val orderRepositoryProvider: Provider2<AdjustTracker> = provider { AdjustTracker }
    val appExecutorsProvider: Provider2<AppExecutors> = scoped(provider { AppExecutors() })
    val bannerRepositoryProvider: Provider2<BetaTwoService> = scoped(provider { BetaTwoService() })

    // Login
    val tokenManagerProvider: Provider2<TokenManager> = scoped(provider { TokenManager() })

    // Network: the API cache and the request interceptor; the client and Retrofit come back with the rest of their chain.
    val requestInterceptorProvider: Provider2<Interceptor> = scoped(LoginProviders.forLoginApiModule(networkModule, contextProvider, applicationProvider))
    val apiCacheProvider: Provider2<Cache> = scoped(SearchProviders.forSearchCacheModule(okHttpModule, contextProvider))

    /** Every screen's ViewModel, made by the factories of the tree and filled with the graph's objects. */
    val viewModelFactoryProvider: Provider2<ViewModelProvider.Factory> = scoped(provider { ViewModelFactory(viewModelCreators()) })

    // The same providers under the other names callers use.
    val adjustManagerProvider get() = orderRepositoryProvider
    val keywordCache get() = appExecutorsProvider
    val keywordCacheProvider get() = appExecutorsProvider

    /**
     * The four ViewModel factories of the tree (app.provider.ServiceFactory, app.di.ServiceFactory,
     * cybeza.ModuleProvider, app.cart.ViewModelFactory) take the same 23 providers: the application,
     * then the 22 objects that BaseViewModel holds, in its field order. Their entries come back here
     * with BaseViewModel.
     */
    private fun viewModelCreators(): Map<Class<out ViewModel>, Provider<ViewModel>> =
        LinkedHashMap()

    private companion object {
        fun <T> provider(block: () -> T): Provider2<T> = object : Provider2<T> {
            override fun get(): T = block()
        }

        @Suppress("UNCHECKED_CAST")
        fun <T> scoped(factory: Provider<*>): Provider2<T> = DoubleCheck.provider(factory as Provider<T>)
    }
}
