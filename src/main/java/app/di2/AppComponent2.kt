package app.di2

import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.account.AccountScreenFactory
import app.account.AccountViewModel
import app.auth.AuthViewModel
import app.auth.AuthWebViewModel
import app.bottomnav.BottomNavViewModel
import app.brand.BrandViewModel
import app.braze.BrazeHelper
import app.campaign.CampaignViewModel
import app.cart.CartEditViewModel
import app.cart.CartItemViewModel
import app.cart.CartSummaryViewModel
import app.cart.CartViewModel
import app.catalog.CatalogRepository
import app.color.ColorViewModel
import app.config.AppConfig
import app.coordinate.CoordinateViewModel
import app.coupon.CouponViewModel
import app.couponlist.CouponListViewModel
import app.device.DeviceInfo
import app.dialog.DialogViewModel
import app.environment.ApiEnvironment
import app.environment.EnvironmentScreenFactory
import app.environment.EnvironmentViewModel
import app.event.EventViewModel
import app.factory.AppExecutors
import app.executors.AppExecutorsFactory
import app.fashion.FashionRepository
import app.favorite.FavoriteViewModel
import app.filter.FilterViewModel
import app.gateway.GatewayViewModel
import app.height.HeightViewModel
import app.history.HistoryViewModel
import app.home.HomeViewModel
import app.http.HttpClient
import app.image.ImageLoader
import app.inbox.InboxViewModel
import app.injection.DoubleCheck
import app.injection.ProviderMapFactory
import app.json.JsonConverter
import app.log.LogViewModel
import app.login3.AuthInterceptor
import app.login.LoginClient
import app.login.LoginSDKManager
import app.login.LoginTokenStore
import app.member.MemberRepository
import app.mypage.MyPageViewModel
import app.news.NewsViewModel
import app.notification.NotificationViewModel
import app.oauth.OAuthClient
import app.oauth.OAuthTokenRepository
import app.order.OrderViewModel
import app.photo.PhotoRepository
import app.photo.PhotoViewModel
import app.point.PointViewModel
import app.preferences.PreferenceUtils
import app.preview.PreviewViewModel
import app.product.ProductRepository
import app.product.ProductViewModel
import app.provision.Provider2
import app.push.AppUtils
import app.rank.RankViewModel
import app.remoteconfig.RemoteConfig
import app.review.ReviewViewModel
import app.scroll.ScrollViewModel
import app.search.SearchViewModel
import app.session.SessionHeaders
import app.session.SessionRepository
import app.settings.SettingsScreenFactory
import app.settings.SettingsViewModel
import app.share.ShareViewModel
import app.shop.ShopViewModel
import app.size.SizeViewModel
import app.social.SocialViewModel
import app.sort.SortViewModel
import app.storage.StorageManager
import app.storage.StorageViewModel
import app.store.StoreRepository
import app.store.StoreViewModel
import app.support.AppHelper
import app.tab.TabViewModel
import app.tabbar.TabBarViewModel
import app.toast.ToastViewModel
import app.token.TokenRefresher
import app.tracking.Tracker
import app.deeplink.UriStateHolder
import app.uristate.UriStateHolderModule
import app.user.UserViewModel
import app.userinfo.UserInfoRepository
import app.video.VideoViewModel
import app.web.WebPageViewModel
import app.web.WebScreenFactory
import app.web.WebViewModel
import com.braze.Braze
import com.valvilio.ecma.openapi.fashion.apis.RakutenFashionBFFApi
import jp.co.valvilio.fashionAndroid.sdk.push.PushSDKManager
import jp.co.valvilio.fashionAndroid.services.api.CommonSettingApi
import jp.co.valvilio.fashionAndroid.services.api.MockApi
import jp.co.valvilio.fashionAndroid.services.api.OpenBrowserApi
import jp.co.valvilio.fashionAndroid.services.api.PlainTextApi
import jp.co.valvilio.fashionAndroid.services.api.SearchHotKeywordApi
import jp.co.valvilio.fashionAndroid.services.api.SearchKeywordCategoryMapApi
import jp.co.valvilio.fashionAndroid.services.api.SearchSuggestApi
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.filter.height.HeightFilterViewModel
import jp.co.valvilio.fashionAndroid.ui.mypage.spu.detail.SpuDetailViewModel
import retrofit2.Retrofit

/**
 * AppComponent2 wires the whole application graph in its constructor. The constructor first runs
 * initialize, which assigns every lateinit provider. Only then does the init block build the
 * read-only API and repository providers from them. Apart from storageManager, nothing in this
 * class calls get() on a provider, so construction assembles provider objects rather than the
 * services themselves.
 */
class AppComponent2(applicationHolder: ApplicationHolder2, authModule: AuthModule, okHttpModule: OkHttpModule, networkModule: NetworkModule, appHelper: AppHelper, apiModule: ApiModule, appUtils: AppUtils, appModule: AppModule) :
    AppComponent {
    /**
     * Every lateinit field below is assigned only inside initialize, and reading one before its
     * assignment throws UninitializedPropertyAccessException. The declaration order here does not
     * matter; the assignment order in initialize does.
     */
    lateinit var searchCache: Provider2<UriStateHolder>
    lateinit var context: Provider2<Context>
    /**
     * The fields typed ServiceProviders, SettingsHelper, FavoriteItemActions, ModuleProviders,
     * LoginProviders, SearchProviders and UserSessionFactory hold their factory directly rather
     * than one wrapped by DoubleCheck.provider. The screen factories below are held the same way.
     */
    lateinit var cacheFactory: ServiceProviders
    lateinit var settingsHelper: SettingsHelper
    lateinit var historyHelper: FavoriteItemActions
    lateinit var cookieHelper: ModuleProviders
    lateinit var application: Provider2<Application>
    lateinit var loginProviders: LoginProviders
    lateinit var okHttpClientProvider: Provider2<HttpClient>
    lateinit var sharedPreferences: Provider2<SharedPreferences>
    lateinit var preferenceUtils: Provider2<PreferenceUtils>
    /**
     * Despite the name, this holds an ApiEnvironment, not an HttpClient. It is derived from
     * appUtils and sharedPreferences. It is passed as the environment to every Retrofit built
     * here, to the OAuth and login providers, to the session repository and to all screen
     * factories.
     */
    lateinit var httpClientProvider: Provider2<ApiEnvironment>
    lateinit var oauthClient: Provider2<OAuthClient>
    lateinit var oauthTokenRepository: Provider2<OAuthTokenRepository>
    lateinit var accountManager: Provider2<AccountManager>
    lateinit var tokenRefresher: Provider2<TokenRefresher>
    lateinit var memberRepository: Provider2<MemberRepository>
    lateinit var loginTokenStore: Provider2<LoginTokenStore>
    lateinit var loginClient: Provider2<LoginClient>
    lateinit var loginSdkManagerProvider: Provider2<LoginSDKManager>
    lateinit var appConfig: Provider2<AppConfig>
    lateinit var braze: Provider2<Braze>
    lateinit var brazeHelper: Provider2<BrazeHelper>
    lateinit var pushSdkManager: Provider2<PushSDKManager>
    lateinit var tracker: Provider2<Tracker>
    lateinit var fashionRepository: Provider2<FashionRepository>
    lateinit var photoRepository: Provider2<PhotoRepository>
    lateinit var productRepository: Provider2<ProductRepository>
    lateinit var imageLoader: Provider2<ImageLoader>
    lateinit var storeRepository: Provider2<StoreRepository>
    lateinit var searchProviders: SearchProviders
    lateinit var authInterceptorProvider: Provider2<AuthInterceptor>
    /**
     * mockHttpClient feeds mockRetrofit and then mockApi, and mockApi is one of the providers
     * handed to every screen factory.
     */
    lateinit var mockHttpClient: Provider2<HttpClient>
    lateinit var jsonConverter: Provider2<JsonConverter>
    lateinit var mockRetrofit: Provider2<Retrofit>
    lateinit var mockApi: Provider2<MockApi>
    lateinit var deviceInfo: Provider2<DeviceInfo>
    lateinit var sessionHeaders: Provider2<SessionHeaders>
    lateinit var userInfoRepository: Provider2<UserInfoRepository>
    lateinit var userSessionFactory: UserSessionFactory
    lateinit var remoteConfig: Provider2<RemoteConfig>
    /**
     * Each screen factory field is typed by the factory class whose named method built it. Each is
     * registered under exactly one ViewModel class in the map built at the end of initialize. One
     * factory class serves many screens; the method name, not the type, tells them apart.
     */
    lateinit var eventViewModelFactory: WebScreenFactory
    lateinit var filterViewModelFactory: SettingsScreenFactory
    lateinit var myPageViewModelFactory: EnvironmentScreenFactory
    lateinit var notificationViewModelFactory: SettingsScreenFactory
    lateinit var authViewModelFactory: AccountScreenFactory
    lateinit var authWebViewModelFactory: EnvironmentScreenFactory
    lateinit var colorViewModelFactory: WebScreenFactory
    lateinit var couponListViewModelFactory: SettingsScreenFactory
    lateinit var dialogViewModelFactory: SettingsScreenFactory
    lateinit var shopViewModelFactory: WebScreenFactory
    lateinit var photoViewModelFactory: SettingsScreenFactory
    lateinit var sizeViewModelFactory: SettingsScreenFactory
    lateinit var shareViewModelFactory: AccountScreenFactory
    lateinit var previewViewModelFactory: SettingsScreenFactory
    lateinit var videoViewModelFactory: SettingsScreenFactory
    lateinit var inboxViewModelFactory: SettingsScreenFactory
    lateinit var gatewayViewModelFactory: AccountScreenFactory
    lateinit var tabBarViewModelFactory: SettingsScreenFactory
    lateinit var homeViewModelFactory: WebScreenFactory
    lateinit var heightViewModelFactory: SettingsScreenFactory
    lateinit var couponViewModelFactory: EnvironmentScreenFactory
    lateinit var logViewModelFactory: SettingsScreenFactory
    lateinit var scrollViewModelFactory: SettingsScreenFactory
    lateinit var brandViewModelFactory: EnvironmentScreenFactory
    lateinit var tabViewModelFactory: EnvironmentScreenFactory
    lateinit var settingsViewModelFactory: SettingsScreenFactory
    lateinit var coordinateViewModelFactory: EnvironmentScreenFactory
    lateinit var accountViewModelFactory: AccountScreenFactory
    lateinit var productViewModelFactory: EnvironmentScreenFactory
    lateinit var rankViewModelFactory: EnvironmentScreenFactory
    lateinit var reviewViewModelFactory: SettingsScreenFactory
    lateinit var spuDetailViewModelFactory: WebScreenFactory
    lateinit var storageViewModelFactory: AccountScreenFactory
    lateinit var toastViewModelFactory: SettingsScreenFactory
    lateinit var bottomNavViewModelFactory: SettingsScreenFactory
    lateinit var orderViewModelFactory: EnvironmentScreenFactory
    lateinit var environmentViewModelFactory: EnvironmentScreenFactory
    lateinit var socialViewModelFactory: EnvironmentScreenFactory
    lateinit var heightFilterViewModelFactory: AccountScreenFactory
    lateinit var cartViewModelFactory: EnvironmentScreenFactory
    lateinit var cartItemViewModelFactory: AccountScreenFactory
    lateinit var cartEditViewModelFactory: EnvironmentScreenFactory
    lateinit var userViewModelFactory: WebScreenFactory
    lateinit var cartSummaryViewModelFactory: WebScreenFactory
    lateinit var webViewModelFactory: WebScreenFactory
    lateinit var webPageViewModelFactory: SettingsScreenFactory
    lateinit var storeViewModelFactory: EnvironmentScreenFactory
    lateinit var sortViewModelFactory: EnvironmentScreenFactory
    lateinit var searchViewModelFactory: WebScreenFactory
    lateinit var favoriteViewModelFactory: EnvironmentScreenFactory
    lateinit var historyViewModelFactory: WebScreenFactory
    lateinit var newsViewModelFactory: WebScreenFactory
    lateinit var campaignViewModelFactory: EnvironmentScreenFactory
    lateinit var pointViewModelFactory: EnvironmentScreenFactory
    /**
     * Built only after all 54 screen factories are assigned, because the map it wraps is read from
     * those fields.
     */
    lateinit var viewModelFactory: Provider2<ViewModelFactory>
    /**
     * plainHttpClient and retrofitProvider are the last two assignments in initialize, and the
     * init block reads retrofitProvider right after initialize returns.
     */
    lateinit var plainHttpClient: Provider2<HttpClient>
    lateinit var retrofitProvider: Provider2<Retrofit>
    val self: AppComponent2 = this
    val module2: AppModule = appModule
    /**
     * These vals have no initializer, so the init block must assign each exactly once. It can only
     * do so after initialize, because each one is built from lateinit providers.
     */
    val commonSettingApiProvider: Provider2<CommonSettingApi>
    val openBrowserApiProvider: Provider2<OpenBrowserApi>
    val authHttpClientProvider: Provider2<HttpClient>
    val authRetrofitProvider: Provider2<Retrofit>
    val rakutenFashionBffApiProvider: Provider2<RakutenFashionBFFApi>
    val appExecutorsProvider: Provider2<AppExecutors>
    val searchSuggestApiProvider: Provider2<SearchSuggestApi>
    val searchHotKeywordApiProvider: Provider2<SearchHotKeywordApi>
    val searchKeywordCategoryMapApiProvider: Provider2<SearchKeywordCategoryMapApi>
    val catalogRepositoryProvider: Provider2<CatalogRepository>
    val plainTextRetrofitProvider: Provider2<Retrofit>
    val plainTextApiProvider: Provider2<PlainTextApi>
    val sessionRepositoryProvider: Provider2<SessionRepository>

    /**
     * initialize must stay the first statement, because every following line reads a lateinit
     * field it assigns. The local copies hold the provider objects present at this moment, so the
     * vals keep those objects even if a field is later reassigned.
     */
    init {
        initialize(applicationHolder, authModule, okHttpModule, networkModule, appHelper, apiModule, appUtils, appModule)
        val retrofit = retrofitProvider
        // The trailing number picks which product a factory class builds, and the field type shows
        // the result. RetrofitServiceFactory with retrofitProvider and 0 fills CommonSettingApi.
        // With authRetrofitProvider, 1 and 2 fill RakutenFashionBFFApi and SearchSuggestApi, so
        // only those two go through authHttpClientProvider.
        commonSettingApiProvider = DoubleCheck.provider(RetrofitServiceFactory(apiModule, retrofit, 0))
        val retrofit1 = retrofitProvider
        // OpenBrowserApi is built over the same retrofitProvider as CommonSettingApi, using
        // ServiceProviders with 3.
        openBrowserApiProvider = DoubleCheck.provider(ServiceProviders(apiModule, retrofit1, 3))
        val searchProvidersLocal = searchProviders
        val authProvider = authInterceptorProvider
        val settingsHelperLocal = settingsHelper
        val cookieHelperLocal = cookieHelper
        val loginProvidersLocal = loginProviders
        // The authenticated client takes the same searchProviders, authInterceptorProvider,
        // settingsHelper, cookieHelper and loginProviders as mockHttpClient, but not the
        // applicationServices value. It must be assigned before authRetrofitProvider, which
        // receives it.
        authHttpClientProvider = DoubleCheck.provider(AuthApiClientFactory(okHttpModule, searchProvidersLocal, authProvider, settingsHelperLocal, cookieHelperLocal, loginProvidersLocal))
        val environment = httpClientProvider
        val converter = jsonConverter
        // This shares the environment and jsonConverter with retrofitProvider; the two Retrofits
        // differ only in their HTTP client.
        authRetrofitProvider = DoubleCheck.provider(RetrofitProvider(apiModule, authHttpClientProvider, environment, converter, 1))
        rakutenFashionBffApiProvider = DoubleCheck.provider(RetrofitServiceFactory(apiModule, authRetrofitProvider, 1))
        // AppExecutors comes from a shared InstanceHolder.INSTANCE and needs no module input.
        appExecutorsProvider = DoubleCheck.provider(AppExecutorsFactory.InstanceHolder.INSTANCE)
        searchSuggestApiProvider = DoubleCheck.provider(RetrofitServiceFactory(apiModule, authRetrofitProvider, 2))
        val retrofit5 = retrofitProvider
        // SearchHotKeywordApi here and SearchKeywordCategoryMapApi below use the plain
        // retrofitProvider. Among the search APIs, only SearchSuggestApi uses the authenticated
        // Retrofit.
        searchHotKeywordApiProvider = DoubleCheck.provider(MiscApiFactory(apiModule, retrofit5, 2))
        val retrofit6 = retrofitProvider
        searchKeywordCategoryMapApiProvider = DoubleCheck.provider(SearchProviders(apiModule, retrofit6, 3))
        val fashionProvider = fashionRepository
        // Here SearchProviders is constructed with appUtils and fashionRepository rather than
        // apiModule, and it fills a CatalogRepository field. fashionRepository was assigned in
        // initialize.
        catalogRepositoryProvider = DoubleCheck.provider(SearchProviders(appUtils, fashionProvider, 2))
        val plainClient = plainHttpClient
        val environment1 = httpClientProvider
        // Unlike the other Retrofit providers, this one is given no jsonConverter, only
        // plainHttpClient and the environment. It must precede plainTextApiProvider, which reads
        // it.
        plainTextRetrofitProvider = DoubleCheck.provider(ApiClientProviders(apiModule, plainClient, environment1, 2))
        plainTextApiProvider = DoubleCheck.provider(MiscApiFactory(apiModule, plainTextRetrofitProvider, 1))
        val loginClientLocal = loginClient
        val loginSdkManager = loginSdkManagerProvider
        val environment2 = httpClientProvider
        // RetrofitProvider with appModule and 2 fills the SessionRepository field from
        // loginClient, the login SDK manager and the environment. With 1 above, the same class
        // filled a Retrofit.
        sessionRepositoryProvider = DoubleCheck.provider(RetrofitProvider(appModule, loginClientLocal, loginSdkManager, environment2, 2))
    }

    /**
     * Returns a new builder on each call, and every builder shares this component through self.
     */
    override fun createActivityBuilder(): ActivityComponentBuilder {
        return ActivityComponentBuilder(self)
    }

    /**
     * Assigns every lateinit field in dependency order: each line passes only fields assigned
     * above it. Moving a line above one of its inputs throws UninitializedPropertyAccessException
     * during construction. It runs once from init. Calling it again would replace the lateinit
     * providers while the vals assigned in init keep the earlier ones.
     */
    fun initialize(applicationHolder: ApplicationHolder2, authModule: AuthModule, okHttpModule: OkHttpModule, networkModule: NetworkModule, appHelper: AppHelper, apiModule: ApiModule, appUtils: AppUtils, appModule: AppModule) {
        searchCache = DoubleCheck.provider(UriStateHolderModule.InstanceHolder.INSTANCE)
        // context comes first because it is taken by cacheFactory, loginProviders, the OAuth,
        // account, token and member providers, loginClient, both Braze providers and
        // searchProviders.
        context = DoubleCheck.provider(FavoriteItemActions.provideContext(applicationHolder))
        cacheFactory = ServiceProviders.forCacheModule(okHttpModule, context)
        settingsHelper = SettingsHelper.create(networkModule)
        historyHelper = FavoriteItemActions.provideHistory(networkModule)
        cookieHelper = ModuleProviders.forNetworkModule(networkModule)
        // application must be assigned before loginProviders and applicationServices, which take
        // it, and before the screen factories, whose first argument it is.
        application = DoubleCheck.provider(SettingsHelper.forApplication(applicationHolder))
        loginProviders = LoginProviders.forLoginApiModule(networkModule, context, application)
        okHttpClientProvider = DoubleCheck.provider(HttpOkHttpClientFactory.create(okHttpModule, cacheFactory, settingsHelper, historyHelper, cookieHelper, loginProviders))
        // sharedPreferences precedes everything that takes it: preferenceUtils, the environment,
        // memberRepository, loginSdkManagerProvider, appConfig and userSessionFactory.
        sharedPreferences = DoubleCheck.provider(ModuleProvider.ofSharedPreferences(applicationHolder))
        preferenceUtils = DoubleCheck.provider(ScopedProvider.ofPreferences(applicationHolder, sharedPreferences))
        // The API environment is computed from appUtils and the shared preferences. The OAuth,
        // token, login and Retrofit providers all take it, so it must come before them.
        httpClientProvider = DoubleCheck.provider(ServiceProviders.forPreferencesModule(appUtils, sharedPreferences))
        // Login chain order: oauthClient, tokenRefresher and memberRepository feed
        // loginTokenStore. loginTokenStore, together with oauthTokenRepository, accountManager and
        // preferenceUtils, feeds loginClient. loginClient and oauthClient then feed
        // loginSdkManagerProvider.
        oauthClient = DoubleCheck.provider(LoginProviders.forAuthModule(authModule, context, httpClientProvider))
        oauthTokenRepository = DoubleCheck.provider(ApiClientProviders.forAuthModule(authModule, oauthClient, httpClientProvider))
        accountManager = DoubleCheck.provider(SearchProviders.forAccountModule(authModule, context))
        tokenRefresher = DoubleCheck.provider(LoginProviders.forLoginHttpModule(authModule, context, httpClientProvider))
        memberRepository = DoubleCheck.provider(ApiClientProviders.forAppHelper(appHelper, context, sharedPreferences))
        loginTokenStore = DoubleCheck.provider(SessionProviders.forAuthModule(authModule, oauthClient, tokenRefresher, memberRepository))
        loginClient = DoubleCheck.provider(LoginClientFactory.create(authModule, context, oauthTokenRepository, accountManager, preferenceUtils, httpClientProvider, loginTokenStore))
        // brazeHelper, authInterceptorProvider, sessionHeaders, userInfoRepository,
        // userSessionFactory, every screen factory and storageManager all take
        // loginSdkManagerProvider, so they must follow it.
        loginSdkManagerProvider = DoubleCheck.provider(ClientProviders.forAuthModule(authModule, loginClient, oauthClient, sharedPreferences, httpClientProvider))
        appConfig = DoubleCheck.provider(ScopedProvider.ofAppUtils(appUtils, sharedPreferences))
        // Braze comes first. brazeHelper needs it plus the login client and SDK manager, and
        // pushSdkManager needs brazeHelper.
        braze = DoubleCheck.provider(BrazeProviders.forAppModule(appModule, context))
        brazeHelper = DoubleCheck.provider(BrazeHelperFactory.create(appModule, context, braze, loginClient, loginSdkManagerProvider))
        pushSdkManager = DoubleCheck.provider(SessionProviders.forAppModule(appModule, loginClient, httpClientProvider, brazeHelper))
        tracker = DoubleCheck.provider(ModuleProviders.forAppHelper(appHelper))
        fashionRepository = DoubleCheck.provider(FavoriteItemActions.provideFashionRepository(appUtils))
        photoRepository = DoubleCheck.provider(MediaProviders.providePhotoRepository(appUtils))
        productRepository = DoubleCheck.provider(ModuleProviders.forAppUtils(appUtils))
        imageLoader = DoubleCheck.provider(MediaProviders.provideImageLoader(appUtils))
        storeRepository = DoubleCheck.provider(ModuleProvider.ofAppUtils(appUtils))
        // searchProviders is built from okHttpModule and context and held unwrapped.
        // mockHttpClient here and authHttpClientProvider in init take it.
        searchProviders = SearchProviders.forOkHttpModule(okHttpModule, context)
        // The auth interceptor depends on the login SDK manager. It must precede mockHttpClient,
        // plainHttpClient and, in init, authHttpClientProvider, which all take it.
        authInterceptorProvider = DoubleCheck.provider(BrazeProviders.forNetworkModule(networkModule, loginSdkManagerProvider))
        // This is kept only as a local because mockHttpClient is the only client given it.
        val applicationServices = ServiceProviders.forNetworkModule(networkModule, application)
        mockHttpClient = DoubleCheck.provider(MockHttpClientFactory.create(okHttpModule, searchProviders, authInterceptorProvider, settingsHelper, cookieHelper, applicationServices, loginProviders))
        jsonConverter = DoubleCheck.provider(ModuleProviders.forApiModule(apiModule))
        // mockRetrofit shares the environment and jsonConverter with the other Retrofits but sends
        // its requests through mockHttpClient.
        mockRetrofit = DoubleCheck.provider(MockRetrofitFactory.create(apiModule, mockHttpClient, httpClientProvider, jsonConverter))
        mockApi = DoubleCheck.provider(MiscApiFactory.createMockApi(apiModule, mockRetrofit))
        deviceInfo = DoubleCheck.provider(SettingsHelper.forAppHelper(appHelper))
        sessionHeaders = DoubleCheck.provider(ScopedProvider.ofAppModule(appModule, loginSdkManagerProvider))
        userInfoRepository = DoubleCheck.provider(ApiClientProviders.forAppModule(appModule, loginClient, loginSdkManagerProvider))
        userSessionFactory = UserSessionFactory.create(appModule, loginSdkManagerProvider, sharedPreferences, preferenceUtils)
        remoteConfig = DoubleCheck.provider(ModuleProvider.ofAppHelper(appHelper))
        // All 54 screen factories receive the same 23 providers in the same order, so that order
        // must match every factory method's parameter list. Adding a dependency means editing
        // every call. Each argument is assigned above; remoteConfig, the last one, is assigned
        // just before this line.
        eventViewModelFactory = WebScreenFactory.forEvent(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        filterViewModelFactory = SettingsScreenFactory.forFilter(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        myPageViewModelFactory = EnvironmentScreenFactory.forMyPage(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        notificationViewModelFactory = SettingsScreenFactory.forNotification(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        authViewModelFactory = AccountScreenFactory.forAuth(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        authWebViewModelFactory = EnvironmentScreenFactory.forAuthWeb(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        colorViewModelFactory = WebScreenFactory.forColor(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        couponListViewModelFactory = SettingsScreenFactory.forCouponList(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        dialogViewModelFactory = SettingsScreenFactory.forDialog(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        shopViewModelFactory = WebScreenFactory.forShop(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        photoViewModelFactory = SettingsScreenFactory.forPhoto(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        sizeViewModelFactory = SettingsScreenFactory.forSize(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        shareViewModelFactory = AccountScreenFactory.forShare(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        previewViewModelFactory = SettingsScreenFactory.forPreview(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        videoViewModelFactory = SettingsScreenFactory.forVideo(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        inboxViewModelFactory = SettingsScreenFactory.forInbox(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        gatewayViewModelFactory = AccountScreenFactory.forGateway(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        tabBarViewModelFactory = SettingsScreenFactory.forTabBar(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        homeViewModelFactory = WebScreenFactory.forHome(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        heightViewModelFactory = SettingsScreenFactory.forHeight(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        couponViewModelFactory = EnvironmentScreenFactory.forCoupon(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        logViewModelFactory = SettingsScreenFactory.forLog(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        scrollViewModelFactory = SettingsScreenFactory.forScroll(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        brandViewModelFactory = EnvironmentScreenFactory.forBrand(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        tabViewModelFactory = EnvironmentScreenFactory.forTab(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        settingsViewModelFactory = SettingsScreenFactory.forSettings(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        coordinateViewModelFactory = EnvironmentScreenFactory.forCoordinate(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        accountViewModelFactory = AccountScreenFactory.forAccount(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        productViewModelFactory = EnvironmentScreenFactory.forProduct(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        rankViewModelFactory = EnvironmentScreenFactory.forRank(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        reviewViewModelFactory = SettingsScreenFactory.forReview(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        spuDetailViewModelFactory = WebScreenFactory.forSpuDetail(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        storageViewModelFactory = AccountScreenFactory.forStorage(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        toastViewModelFactory = SettingsScreenFactory.forToast(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        bottomNavViewModelFactory = SettingsScreenFactory.forBottomNav(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        orderViewModelFactory = EnvironmentScreenFactory.forOrder(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        environmentViewModelFactory = EnvironmentScreenFactory.forEnvironment(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        socialViewModelFactory = EnvironmentScreenFactory.forSocial(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        heightFilterViewModelFactory = AccountScreenFactory.forHeightFilter(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        cartViewModelFactory = EnvironmentScreenFactory.forCart(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        cartItemViewModelFactory = AccountScreenFactory.forCartItem(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        cartEditViewModelFactory = EnvironmentScreenFactory.forCartEdit(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        userViewModelFactory = WebScreenFactory.forUser(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        cartSummaryViewModelFactory = WebScreenFactory.forCartSummary(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        webViewModelFactory = WebScreenFactory.forWeb(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        webPageViewModelFactory = SettingsScreenFactory.forWebPage(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        storeViewModelFactory = EnvironmentScreenFactory.forStore(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        sortViewModelFactory = EnvironmentScreenFactory.forSort(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        searchViewModelFactory = WebScreenFactory.forSearch(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        favoriteViewModelFactory = EnvironmentScreenFactory.forFavorite(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        historyViewModelFactory = WebScreenFactory.forHistory(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        newsViewModelFactory = WebScreenFactory.forNews(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        campaignViewModelFactory = EnvironmentScreenFactory.forCampaign(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        pointViewModelFactory = EnvironmentScreenFactory.forPoint(application, sharedPreferences, preferenceUtils, loginSdkManagerProvider, loginClient, fashionRepository, photoRepository, productRepository, imageLoader, storeRepository, httpClientProvider, mockApi, loginTokenStore, tracker, memberRepository, appConfig, deviceInfo, sessionHeaders, pushSdkManager, brazeHelper, userInfoRepository, userSessionFactory, remoteConfig)
        // view model classes mapped to the factories that create them
        val builder = ProviderMapFactory.builder()
        // Each key is the ViewModel's Class object, mapped to the factory field of the same
        // screen. A ViewModel with a factory assigned above but no put here has no entry in the
        // map that ViewModelFactory receives.
        builder.put(EventViewModel::class.java, eventViewModelFactory)
        builder.put(FilterViewModel::class.java, filterViewModelFactory)
        builder.put(MyPageViewModel::class.java, myPageViewModelFactory)
        builder.put(NotificationViewModel::class.java, notificationViewModelFactory)
        builder.put(AuthViewModel::class.java, authViewModelFactory)
        builder.put(AuthWebViewModel::class.java, authWebViewModelFactory)
        builder.put(ColorViewModel::class.java, colorViewModelFactory)
        builder.put(CouponListViewModel::class.java, couponListViewModelFactory)
        builder.put(DialogViewModel::class.java, dialogViewModelFactory)
        builder.put(ShopViewModel::class.java, shopViewModelFactory)
        builder.put(PhotoViewModel::class.java, photoViewModelFactory)
        builder.put(SizeViewModel::class.java, sizeViewModelFactory)
        builder.put(ShareViewModel::class.java, shareViewModelFactory)
        builder.put(PreviewViewModel::class.java, previewViewModelFactory)
        builder.put(VideoViewModel::class.java, videoViewModelFactory)
        builder.put(InboxViewModel::class.java, inboxViewModelFactory)
        builder.put(GatewayViewModel::class.java, gatewayViewModelFactory)
        builder.put(TabBarViewModel::class.java, tabBarViewModelFactory)
        builder.put(HomeViewModel::class.java, homeViewModelFactory)
        builder.put(HeightViewModel::class.java, heightViewModelFactory)
        builder.put(CouponViewModel::class.java, couponViewModelFactory)
        builder.put(LogViewModel::class.java, logViewModelFactory)
        builder.put(ScrollViewModel::class.java, scrollViewModelFactory)
        builder.put(BrandViewModel::class.java, brandViewModelFactory)
        builder.put(TabViewModel::class.java, tabViewModelFactory)
        builder.put(SettingsViewModel::class.java, settingsViewModelFactory)
        builder.put(CoordinateViewModel::class.java, coordinateViewModelFactory)
        builder.put(AccountViewModel::class.java, accountViewModelFactory)
        builder.put(ProductViewModel::class.java, productViewModelFactory)
        builder.put(RankViewModel::class.java, rankViewModelFactory)
        builder.put(ReviewViewModel::class.java, reviewViewModelFactory)
        builder.put(SpuDetailViewModel::class.java, spuDetailViewModelFactory)
        builder.put(StorageViewModel::class.java, storageViewModelFactory)
        builder.put(ToastViewModel::class.java, toastViewModelFactory)
        builder.put(BottomNavViewModel::class.java, bottomNavViewModelFactory)
        builder.put(OrderViewModel::class.java, orderViewModelFactory)
        builder.put(EnvironmentViewModel::class.java, environmentViewModelFactory)
        builder.put(SocialViewModel::class.java, socialViewModelFactory)
        builder.put(HeightFilterViewModel::class.java, heightFilterViewModelFactory)
        builder.put(CartViewModel::class.java, cartViewModelFactory)
        builder.put(CartItemViewModel::class.java, cartItemViewModelFactory)
        builder.put(CartEditViewModel::class.java, cartEditViewModelFactory)
        builder.put(UserViewModel::class.java, userViewModelFactory)
        builder.put(CartSummaryViewModel::class.java, cartSummaryViewModelFactory)
        builder.put(WebViewModel::class.java, webViewModelFactory)
        builder.put(WebPageViewModel::class.java, webPageViewModelFactory)
        builder.put(StoreViewModel::class.java, storeViewModelFactory)
        builder.put(SortViewModel::class.java, sortViewModelFactory)
        builder.put(SearchViewModel::class.java, searchViewModelFactory)
        builder.put(FavoriteViewModel::class.java, favoriteViewModelFactory)
        builder.put(HistoryViewModel::class.java, historyViewModelFactory)
        builder.put(NewsViewModel::class.java, newsViewModelFactory)
        builder.put(CampaignViewModel::class.java, campaignViewModelFactory)
        builder.put(PointViewModel::class.java, pointViewModelFactory)
        // create uses kind 2, so this provider yields a ViewModelFactory over the built map. The
        // map must be complete when build() is called.
        viewModelFactory = DoubleCheck.provider(NavigatorFactory.create(builder.build()))
        // Built with authInterceptorProvider, settingsHelper, cookieHelper and loginProviders,
        // like the authenticated client but without searchProviders. It must come before
        // retrofitProvider.
        plainHttpClient = DoubleCheck.provider(ClientProviders.forOkHttpModule(okHttpModule, authInterceptorProvider, settingsHelper, cookieHelper, loginProviders))
        // This is the last assignment, and the init block reads it for CommonSettingApi,
        // OpenBrowserApi, SearchHotKeywordApi and SearchKeywordCategoryMapApi.
        retrofitProvider = DoubleCheck.provider(RetrofitProvider.create(apiModule, plainHttpClient, httpClientProvider, jsonConverter))
    }

    /**
     * Resolves the three providers on every call and returns a new StorageManager each time.
     * Callers that need one shared instance must keep the returned object.
     */
    override fun storageManager(): StorageManager {
        val loginSdkManager = loginSdkManagerProvider.get()
        val preferences = sharedPreferences.get()
        val utils = preferenceUtils.get()
        return StorageManager(loginSdkManager, preferences, utils)
    }

    /**
     * Like createActivityBuilder, this returns a new builder per call, bound to this component.
     */
    override fun createServiceBuilder(): ServiceComponentBuilder {
        return ServiceComponentBuilder(self)
    }
}
