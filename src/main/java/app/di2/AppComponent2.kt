/*
 * Wires the app's shared objects into one lazily built graph: preferences and settings first, then
 * login, Braze and push, feature flags, the network stack (interceptors, one OkHttp client, one
 * Retrofit and the API services made from it) and the repositories. It ends in a ViewModel factory
 * whose map ties each screen's ViewModel class to a factory fed the same 23 providers. Providers
 * passed to a factory as values must already be assigned when that line runs, while providers read
 * inside a provider { } block are read only at get(). Alias getters and builder methods expose
 * these same providers and subcomponent builders under many caller names.
 */
package app.di2

import analytics2.RatTracker
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.AdjustTracker
import app.analytics2.AnalyticsTracker
import app.analytics2.SessionTokenProvider
import app.bindingadapter.PrefExpiryChecker
import app.checkout.CheckoutService
import app.deeplink.UriStateHolder
import app.factory.AppExecutors
import app.favorite.item.CartRepository
import app.favorite.item.CartRepositoryImpl
import app.home.callbacks.FashionApiService
import app.home.callbacks.HomeRepositoryImpl
import app.injection.DoubleCheck
import app.login.SdkComponent
import app.login3.AuthInterceptor
import app.login3.CookieStorage
import app.login3.LoginSdkManager
import app.login3.TokenManager
import app.mypage.MyPageRepository
import app.provider.ProxyPreferences
import app.push.AppUtils
import app.remoteconfig2.FeatureFlagLoader
import app.remoteconfig3.BetaTwoService
import app.search.SearchRepository
import app.search.SearchRepositoryImpl
import app.sitecode.SiteCodeHelper
import app.util.AppPreferences
import app.util.PreferenceStore
import com.braze.Braze
import com.squareup.moshi.Moshi
import com.valvilio.ecma.openapi.fashion.apis.RakutenFashionBFFApi
import favorite.FavoriteItemsApi
import favorite.FavoriteRepositoryImpl
import jp.co.valvilio.fashionAndroid.sdk.push.PushSDKManager
import jp.co.valvilio.fashionAndroid.services.api.CommonSettingApi
import jp.co.valvilio.fashionAndroid.services.api.MockApi
import jp.co.valvilio.fashionAndroid.services.api.OpenBrowserApi
import jp.co.valvilio.fashionAndroid.services.api.PlainTextApi
import jp.co.valvilio.fashionAndroid.services.api.SearchHotKeywordApi
import jp.co.valvilio.fashionAndroid.services.api.SearchKeywordCategoryMapApi
import jp.co.valvilio.fashionAndroid.services.api.SearchSuggestApi
import login.BackgroundLoginRequester
import notification.permission.NotificationPermissionDeps
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import providers.Provider2
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * The application graph, built once by FashionApp from the modules it passes (DaggerAppComponent
 * and AppComponentImpl are this class under the names the callers use). Each xxxProvider hands
 * out one object of the graph; the scoped ones (DoubleCheck) build it on first get() and keep it.
 * Nothing is built while the component is constructed: the providers only hold each other, so
 * they are declared in dependency order.
 */
class AppComponent2(
    applicationHolder: ApplicationHolder2,
    authModule: AuthModule,
    cacheModule: CacheModule,
    networkModule: NetworkModule,
    okHttpModule: OkHttpModule,
    apiModule: ApiModule,
    appUtils: AppUtils,
    appModule: AppModule,
) {
    /**
     * Not scoped, but no caching is needed: each get() reads applicationHolder.app again and
     * returns that same Application.
     */
    val applicationProvider: Provider2<Application> = provider { applicationHolder.app }
    /**
     * The same Application object as applicationProvider, typed as Context for the factories that
     * take a context.
     */
    val contextProvider: Provider2<Context> = provider { applicationHolder.app }
    /**
     * Built once on first get() and then shared by the preference store, the settings, the proxy
     * preferences, the login manager and AppPreferences.
     */
    val sharedPreferencesProvider: Provider2<SharedPreferences> = scoped(ModuleProvider.ofSharedPreferences(applicationHolder))
    /**
     * Receives the provider rather than the SharedPreferences object, so the preferences are not
     * opened until the store itself is first requested.
     */
    val preferenceUtilsProvider: Provider2<PreferenceStore> = scoped(ScopedProvider.ofPreferences(applicationHolder, sharedPreferencesProvider))
    val repositoryProvider: Provider2<PrefExpiryChecker> = scoped(ScopedProvider.ofSettings(appUtils, sharedPreferencesProvider))
    /** The proxy (environment) settings, which pick the API hosts. */
    val settingRepositoryProvider: Provider2<ProxyPreferences> = scoped(ServiceProviders.forPreferencesModule(appUtils, sharedPreferencesProvider))
    /**
     * Scoped, so every caller shares one holder, and a value stored by one caller is seen by all
     * the others.
     */
    val uriStateHolderProvider: Provider2<UriStateHolder> = scoped(provider { UriStateHolder() })
    /**
     * Scoped, so every alias below (ratSdkManagerProvider, ratTrackerProvider, ratSDKManager,
     * RATSDKManagerField) hands out this one tracker.
     */
    val ratSDKManagerProvider: Provider2<RatTracker> = scoped(ModuleProviders(3, null))
    /**
     * Left unscoped because AdjustTracker is used here as a Kotlin object, so every get() already
     * returns the same instance.
     */
    val orderRepositoryProvider: Provider2<AdjustTracker> = provider { AdjustTracker }
    /**
     * One shared executor set, which is also exposed as keywordCache and keywordCacheProvider.
     */
    val appExecutorsProvider: Provider2<AppExecutors> = scoped(provider { AppExecutors() })

    // Login
    val tokenManagerProvider: Provider2<TokenManager> = scoped(provider { TokenManager() })
    /**
     * settingRepositoryProvider is passed as a value, so it has to be declared above this line; if
     * it were declared later, null would be handed in here.
     */
    val authSessionProvider: Provider2<SdkComponent> = scoped(LoginProviders.forLoginManagerInstance(authModule, contextProvider, settingRepositoryProvider))
    val backgroundLoginRequesterProvider: Provider2<BackgroundLoginRequester> = scoped(LoginProviders.forLoginHttpModule(authModule, contextProvider, settingRepositoryProvider))
    /**
     * The first get() here also builds the token manager, the auth session, the shared preferences
     * and the proxy settings, if any of them has not been built yet.
     */
    val loginSdkManagerProvider: Provider2<LoginSdkManager> = scoped(provider {
        LoginSdkManager(tokenManagerProvider.get(), authSessionProvider.get(), sharedPreferencesProvider.get(), settingRepositoryProvider.get())
    })
    /**
     * Also exposed as accountRepositoryProvider.
     */
    val appPreferencesProvider: Provider2<AppPreferences> = scoped(provider { AppPreferences(sharedPreferencesProvider.get()) })
    /**
     * Depends on the auth session, the background login requester and AppPreferences, all declared
     * above because they are passed as values.
     */
    val cookieStorageProvider: Provider2<CookieStorage> = scoped(ManagerProviders.forLoginManagerModule(authModule, authSessionProvider, backgroundLoginRequesterProvider, appPreferencesProvider))
    val iamSdkManagerProvider: Provider2<AnalyticsTracker> = scoped(ScopedProvider.ofLoginSdk(appModule, loginSdkManagerProvider))
    /**
     * Draws on the token manager, the login manager and the proxy settings; nothing is built until
     * the first get().
     */
    val inAppUserInfoProvider: Provider2<SessionTokenProvider> = scoped(RetrofitProvider(appModule, tokenManagerProvider, loginSdkManagerProvider, settingRepositoryProvider, 2))

    // Braze and push
    val brazeProvider: Provider2<Braze> = scoped(BrazeProviders.forBrazeModule(appModule, contextProvider))
    /**
     * The first get() builds the Braze client before this object, together with the token and
     * login managers.
     */
    val brazeServiceManagerProvider: Provider2<CheckoutService> = scoped(BrazeClientFactory.create(appModule, contextProvider, brazeProvider, tokenManagerProvider, loginSdkManagerProvider))
    /**
     * Because it depends on brazeServiceManagerProvider, building the push manager pulls in Braze
     * as well.
     */
    val pushSDKManagerProvider: Provider2<PushSDKManager> = scoped(ManagerProviders.forPushModule(appModule, tokenManagerProvider, settingRepositoryProvider, brazeServiceManagerProvider))

    // Feature flags and notification permission
    val analyticsManagerProvider: Provider2<FeatureFlagLoader> = scoped(provider { FeatureFlagLoader(tokenManagerProvider.get(), loginSdkManagerProvider.get()) })
    val bannerRepositoryProvider: Provider2<BetaTwoService> = scoped(provider { BetaTwoService() })
    /**
     * Unlike its neighbours, this provider is not wrapped in scoped here. Whether
     * notificationPermissionDeps() and notificationPermissionManager() share one object therefore
     * depends on what PreferenceStoreFactory.create returns.
     */
    val configRepositoryProvider: Provider2<NotificationPermissionDeps> = PreferenceStoreFactory.create(appModule, loginSdkManagerProvider, sharedPreferencesProvider, preferenceUtilsProvider)

    // Network: one client (API cache, sign-in authenticator, request and logging interceptors) and
    // one Retrofit over the BFF base URL that the proxy settings pick.
    val authInterceptorProvider: Provider2<AuthInterceptor> = scoped(BrazeProviders.forLoginSdkModule(networkModule, loginSdkManagerProvider))
    /**
     * Built from the context and the application, and added to the client below ahead of the
     * logging interceptor.
     */
    val requestInterceptorProvider: Provider2<Interceptor> = scoped(LoginProviders.forLoginApiModule(networkModule, contextProvider, applicationProvider))
    val loggingInterceptorProvider: Provider2<Interceptor> = scoped(ModuleProviders.forNetworkModule(networkModule))
    /**
     * The disk cache for API responses, made from okHttpModule and the context.
     */
    val apiCacheProvider: Provider2<Cache> = scoped(SearchProviders.forSearchCacheModule(okHttpModule, contextProvider))
    /**
     * Every service created through retrofitProvider shares this one client, so they all share its
     * cache, authenticator and interceptors.
     */
    val okHttpClient: Provider2<OkHttpClient> = scoped(provider {
        val builder = OkHttpModule.createClientBuilder()
        // Runs on the builder before the cache, authenticator and interceptors are set, so any
        // interceptor it adds comes ahead of the two added below.
        OkHttpModule.DebugClientConfigurer.configure(builder)
        // OkHttp calls the authenticator when a response carries an auth challenge. Application
        // interceptors run in the order they were added, so the logging interceptor sees each
        // request as the request interceptor left it.
        builder.cache(apiCacheProvider.get())
            .authenticator(authInterceptorProvider.get())
            .addInterceptor(requestInterceptorProvider.get())
            .addInterceptor(loggingInterceptorProvider.get())
            .build()
    })
    val moshiProvider: Provider2<Moshi> = scoped(ModuleProviders.forJsonModule(apiModule))
    /**
     * Scoped, so the base URL is taken from the proxy settings at the first get() and stays fixed
     * for this Retrofit; a later change to those settings does not reach it.
     */
    val retrofitProvider: Provider2<Retrofit> = scoped(ClientRetrofitFactory.create(apiModule, okHttpClient, settingRepositoryProvider, moshiProvider))
    /**
     * The last argument selects which service the factory creates. Because scoped casts without a
     * check, a number that yields another interface fails only where the value is used, as a
     * ClassCastException.
     */
    val commonSettingApi: Provider2<CommonSettingApi> = scoped(RetrofitServiceFactory(apiModule, retrofitProvider, 0))
    val rakutenFashionBffApi: Provider2<RakutenFashionBFFApi> = scoped(RetrofitServiceFactory(apiModule, retrofitProvider, 1))
    val searchSuggestApi: Provider2<SearchSuggestApi> = scoped(RetrofitServiceFactory(apiModule, retrofitProvider, 2))
    val openBrowserApi: Provider2<OpenBrowserApi> = scoped(ServiceProviders(apiModule, retrofitProvider, 3))
    /**
     * Uses the create method, while the next two lines build MiscApiFactory directly with 1 and 2.
     */
    val mockApiProvider: Provider2<MockApi> = scoped(MiscApiFactory.create(apiModule, retrofitProvider))
    val plainTextApi: Provider2<PlainTextApi> = scoped(MiscApiFactory(apiModule, retrofitProvider, 1))
    val searchHotKeywordApi: Provider2<SearchHotKeywordApi> = scoped(MiscApiFactory(apiModule, retrofitProvider, 2))
    val searchKeywordCategoryMapApi: Provider2<SearchKeywordCategoryMapApi> = scoped(SearchProviders(apiModule, retrofitProvider, 3))

    // Repositories
    val homeRepositoryProvider: Provider2<FashionApiService> = scoped(provider { HomeRepositoryImpl() })
    /**
     * Its first get() also builds the home repository.
     */
    val siteCodeHelperProvider: Provider2<SiteCodeHelper> = scoped(provider { SiteCodeHelper(homeRepositoryProvider.get()) })
    /** SearchRepositoryImpl asks for its fields itself (inject) when it is made. */
    val searchRepositoryProvider: Provider2<SearchRepository> = scoped(provider { SearchRepositoryImpl() })
    val checkoutRepositoryProvider: Provider2<MyPageRepository> = scoped(ModuleProviders.forFragmentModule(appUtils))
    /**
     * The API field is set inside also, before the provider returns, so no caller ever receives
     * the repository without it.
     */
    val favoriteRepositoryProvider: Provider2<FavoriteItemsApi> = scoped(provider {
        FavoriteRepositoryImpl().also { it.rakutenFashionBFFApi = rakutenFashionBffApi.get() }
    })
    /**
     * Both fields are assigned before the object is cached, so the rakutenFashionBffApi and
     * settingRepositoryProvider instances are built first. Also exposed as cartRepositoryProvider.
     */
    val recommendRepositoryProvider: Provider2<CartRepository> = scoped(provider {
        CartRepositoryImpl().also {
            it.api = rakutenFashionBffApi.get()
            it.settingRepository = settingRepositoryProvider.get()
        }
    })

    /** Every screen's ViewModel, made by the factories of the tree and filled with the graph's objects. */
    val viewModelFactoryProvider: Provider2<ViewModelProvider.Factory> = scoped(provider { ViewModelFactory(viewModelCreators()) })

    // The same providers under the other names callers use.
    val loginSDKManagerProvider get() = loginSdkManagerProvider
    /**
     * Each alias is a getter that returns the very provider object declared above, so reading
     * through either name yields the same scoped instance and nothing new is built.
     */
    val pushSdkManagerProvider get() = pushSDKManagerProvider
    val brazeManagerProvider get() = brazeServiceManagerProvider
    val featureFlagLoaderProvider get() = analyticsManagerProvider
    val adjustManagerProvider get() = orderRepositoryProvider
    val ratSdkManagerProvider get() = ratSDKManagerProvider
    val ratTrackerProvider get() = ratSDKManagerProvider
    val accountRepositoryProvider get() = appPreferencesProvider
    val proxyPreferencesProvider get() = settingRepositoryProvider
    /** HomeRepositoryImpl reads the proxy settings under this name. */
    val httpClientProvider get() = settingRepositoryProvider
    val fashionApiServiceProvider get() = homeRepositoryProvider
    val cartRepositoryProvider get() = recommendRepositoryProvider
    val preferenceStoreProvider get() = preferenceUtilsProvider
    val keywordCache get() = appExecutorsProvider
    val keywordCacheProvider get() = appExecutorsProvider

    /** The ViewModel factory, the six objects every screen holds and the app's executors, under the names screens read them by. */
    val mainSubcomponentProvider get() = viewModelFactoryProvider
    val viewModelFactory get() = viewModelFactoryProvider
    val appFactoryProvider get() = viewModelFactoryProvider
    /**
     * These names return providers, not the objects themselves, so callers still have to call
     * get().
     */
    val preference get() = sharedPreferencesProvider
    val preferenceUtils get() = preferenceUtilsProvider
    val loginSDKManager get() = loginSdkManagerProvider
    val tokenManager get() = tokenManagerProvider
    val repository get() = repositoryProvider
    val pushSdkManager get() = pushSDKManagerProvider
    val ratSDKManager get() = ratSDKManagerProvider
    val RATSDKManagerField get() = ratSDKManagerProvider

    /**
     * Both methods call get() on the same provider.
     */
    fun notificationPermissionDeps(): NotificationPermissionDeps = configRepositoryProvider.get()
    fun notificationPermissionManager(): NotificationPermissionDeps = configRepositoryProvider.get()

    /** The component of one screen or list row, seeded with it (Subcomponent); one kind serves every caller's name. */
    fun fragmentComponentBuilder() = SubcomponentBuilder(this)
    /**
     * Each call makes a new builder bound to this component; only the objects the builder reads
     * from here are shared.
     */
    fun fragmentComponent() = SubcomponentBuilder(this)
    fun viewComponentBuilder() = SubcomponentBuilder(this)
    fun activityComponentBuilder() = SubcomponentBuilder(this)
    fun getActivityComponentBuilder() = SubcomponentBuilder(this)
    fun mainActivityComponent() = SubcomponentBuilder(this)
    fun searchComponentBuilder() = SubcomponentBuilder(this)
    fun myPageComponentBuilder() = SubcomponentBuilder(this)
    fun mypageSubcomponentBuilder() = SubcomponentBuilder(this)
    fun createMypageSubcomponent() = SubcomponentBuilder(this)
    fun suggestionViewComponentBuilder() = SubcomponentBuilder(this)


    /**
     * Kotlin picks this overload over inject(Any) when the argument's static type is
     * SearchRepositoryImpl. Each get() here can trigger the first build of Retrofit, the OkHttp
     * client, the cookie storage and the site code helper.
     */
    fun inject(repository: SearchRepositoryImpl) {
        repository.rakutenFashionBFFApi = rakutenFashionBffApi.get()
        repository.searchSuggestApi = searchSuggestApi.get()
        repository.searchHotKeywordApi = searchHotKeywordApi.get()
        repository.searchKeywordCategoryMapApi = searchKeywordCategoryMapApi.get()
        repository.siteCodeHelper = siteCodeHelperProvider.get()
        repository.settingRepository = settingRepositoryProvider.get()
        repository.cookieStorage = cookieStorageProvider.get()
    }

    /** Fills the @Inject fields of a screen or view that asks for them (MemberInjector). */
    fun inject(target: Any) = MemberInjector(this) { Subcomponent(this, target).appNavigator() }.inject(target)

    /**
     * The four ViewModel factories of the tree take the same 23 providers: the application, then
     * the 22 objects that BaseViewModel holds, in its field order. Each number picks the ViewModel
     * the factory makes.
     */
    private fun viewModelCreators(): Map<Class<out ViewModel>, Provider<ViewModel>> {
        // The position in this list is the argument position in every factory call below: p[0] is
        // the application and p[22] is bannerRepositoryProvider. Inserting or reordering an entry
        // shifts all 23 arguments.
        val p = listOf<Provider2<*>>(
            applicationProvider, sharedPreferencesProvider, preferenceUtilsProvider, loginSdkManagerProvider,
            tokenManagerProvider, homeRepositoryProvider, searchRepositoryProvider, checkoutRepositoryProvider,
            favoriteRepositoryProvider, recommendRepositoryProvider, settingRepositoryProvider, mockApiProvider,
            cookieStorageProvider, ratSDKManagerProvider, appPreferencesProvider, repositoryProvider,
            orderRepositoryProvider, iamSdkManagerProvider, pushSDKManagerProvider, brazeServiceManagerProvider,
            analyticsManagerProvider, configRepositoryProvider, bannerRepositoryProvider,
        )
        // LinkedHashMap keeps insertion order. A second put for the same class replaces the
        // earlier factory but keeps that class's original position.
        val creators = LinkedHashMap<Class<out ViewModel>, Provider<ViewModel>>()
        // The cast is unchecked, so the map accepts any provider, whatever ViewModel it actually
        // makes.
        fun put(type: Class<out ViewModel>, factory: Provider<*>) {
            @Suppress("UNCHECKED_CAST")
            creators[type] = factory as Provider<ViewModel>
        }
        // The number passed is the index plus one: ItemDetailViewModel gets 1, and
        // app.search.result.SearchResultViewModel at index 16 gets 17.
        val mainTypes = listOf(
            app.itemdetail.ItemDetailViewModel::class.java,
            app.favorite.item.FavoriteItemPageViewModel::class.java, app.colorfilter.ColorFilterViewModel::class.java,
            app.viewmodel.AppViewModel::class.java, app.coordinate.widget.CoordinateBaseViewModel::class.java,
            app.coordinate.widget.CoordinateWidgetViewModel::class.java, app.inappmessage.ui.InAppMessageViewModel::class.java,
            app.categorylogo.CuratedCategoryViewModel::class.java, app.addon.RecommendationViewModel::class.java,
            ui.memberpoints.MemberPointViewModel::class.java, app.home2.RecommendViewModel::class.java,
            app.shoplogo.ShopLogoViewModel::class.java, app.mypage.MyPageViewModel::class.java,
            mypage.MyPageViewModel::class.java, pricefilter.PriceFilterViewModel::class.java,
            search.sale.SearchSaleViewModel::class.java, app.search.result.SearchResultViewModel::class.java,
        )
        // Type 0 makes the plain BaseViewModel, which no screen asks for.
        mainTypes.forEachIndexed { i, vm ->
            put(vm, app.provider.ServiceFactory(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9], p[10], p[11], p[12], p[13], p[14], p[15], p[16], p[17], p[18], p[19], p[20], p[21], p[22], i + 1))
        }
        // The numbers here start at 0: CybeZaListViewModel gets slot 0 and CybeZaViewModel gets
        // slot 1.
        val slotTypes = listOf(
            app.di.CybeZaListViewModel::class.java, cybeza.CybeZaViewModel::class.java,
            sortfilter.dialog.SortFilterViewModel::class.java, coordinate.CoordinateViewModel::class.java,
            app.home.HomeViewModel::class.java, fragment.AppViewModelFactory::class.java,
            ranking.RankingViewModel::class.java, cybeza.CybeZaPageViewModel::class.java,
            membership.MembershipViewModel::class.java, app.search.SearchViewModel::class.java,
            brand.search.BrandSearchViewModel::class.java, app.searchcategory.SearchCategoryLViewModel::class.java,
            app.search.category.SearchCategoryViewModel::class.java, app.search.filter.SearchFilterViewModel::class.java,
            sizefilter.SizeFilterViewModel::class.java, app.search2.SearchSuggestionViewModel::class.java,
            app.search.result.SearchResultViewModel::class.java, ui.webview.base.WebViewViewModel::class.java,
        )
        // app.search.result.SearchResultViewModel is in both mainTypes and this list. The put here
        // comes later and replaces the first one, so the map makes it through
        // app.di.ServiceFactory with slot 16.
        slotTypes.forEachIndexed { slot, vm ->
            put(vm, app.di.ServiceFactory(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9], p[10], p[11], p[12], p[13], p[14], p[15], p[16], p[17], p[18], p[19], p[20], p[21], p[22], slot))
        }
        // The number passed is the index plus one: CoordinateViewModel gets 1 and
        // HotKeywordViewModel gets 10.
        val kindTypes = listOf(
            app.coordinate.CoordinateViewModel::class.java, app.torvilix.TorviLixViewModel::class.java,
            app.coordinate.widget.CoordinateListViewModel::class.java, app.home.banner.BannerViewModel::class.java,
            fashion.newopen.NewOpenViewModel::class.java, app.evlera.EvleRaViewModel::class.java,
            mimetro.MimeTroViewModel::class.java, app.main.MainViewModel::class.java,
            jp.co.valvilio.fashionAndroid.ui.mypage.spu.detail.SpuDetailViewModel::class.java,
            search.hotkeyword.HotKeywordViewModel::class.java,
        )
        // Kind 0 (CybeZaViewModel) is made by app.di.ServiceFactory above.
        kindTypes.forEachIndexed { i, vm ->
            put(vm, cybeza.ModuleProvider(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9], p[10], p[11], p[12], p[13], p[14], p[15], p[16], p[17], p[18], p[19], p[20], p[21], p[22], i + 1))
        }
        // The numbers here start at 0: AddToCartViewModel gets 0 and SearchShopViewModel gets 6.
        val cartTypes = listOf(
            app.cart.AddToCartViewModel::class.java,
            jp.co.valvilio.fashionAndroid.ui.home.coordinate.filter.height.CoordinateFilterHeightViewModel::class.java,
            app.coordinate.widget.CoordinateListWidgetViewModel::class.java, app.inappmessage.ui.AlertViewModel::class.java,
            notification.permission.NotificationSettingViewModel::class.java, app.searchhistory.SearchHistoryViewModel::class.java,
            shoplist.SearchShopViewModel::class.java,
        )
        // The shop list's view model, which no factory of the tree makes; BaseViewModel fills its
        // fields from this component.
        put(app.shop.search.SearchViewModel::class.java, provider { app.shop.search.SearchViewModel(applicationProvider.get()) })
        // The copyright screen's view model, which no factory of the tree makes either.
        put(app.license.EpsilonTwoModule::class.java, provider { app.license.EpsilonTwoModule(applicationProvider.get()) })
        // The debug settings screen's view model, which no factory of the tree makes either.
        put(app.provider.SettingViewModel::class.java, provider { app.provider.SettingViewModel(applicationProvider.get()) })
        // Its keys differ from the three direct puts above, so the order of these puts only
        // changes the map's iteration order.
        cartTypes.forEachIndexed { kind, vm ->
            put(vm, app.cart.ViewModelFactory(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9], p[10], p[11], p[12], p[13], p[14], p[15], p[16], p[17], p[18], p[19], p[20], p[21], p[22], kind))
        }
        // ViewModelFactory receives this map once, since viewModelFactoryProvider is scoped.
        return creators
    }

    companion object {
        /**
         * Runs the block again on every get() and caches nothing, which is why each shared object
         * is wrapped in scoped.
         */
        internal fun <T> provider(block: () -> T): Provider2<T> = object : Provider2<T> {
            override fun get(): T = block()
        }

        /**
         * DoubleCheck keeps the first result of the factory. The cast to Provider<T> is unchecked,
         * so a wrong type surfaces only where the value is read.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> scoped(factory: Provider<*>): Provider2<T> = DoubleCheck.provider(factory as Provider<T>)
    }
}
