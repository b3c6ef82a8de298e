/*
 * Builds one of eleven view model classes on demand and fills in its dependencies from 23 injected
 * providers. A ModuleProvider is created with a fixed kind, usually through one of the static
 * create methods. Each call to get() switches on that kind, constructs the matching view model
 * from the Application, then stores the results of the other 22 providers in public fields of the
 * new object. Every branch reads the providers in the same order and writes the same fields, so
 * all eleven view model classes expose that same set of field names and types. Kinds 0 to 9 each
 * have their own branch; any other kind, including the 10 passed by createKindTen, falls to the
 * default branch, which builds a HotKeywordViewModel.
 */
package cybeza;

import app.analytics.AdjustTracker;
import app.analytics2.AnalyticsTracker;
import app.util.AppPreferences;
import app.remoteconfig3.BetaTwoService;
import app.favorite.item.CartRepository;
import app.checkout.CheckoutService;
import app.home.callbacks.FashionApiService;
import favorite.FavoriteItemsApi;
import app.remoteconfig2.FeatureFlagLoader;
import app.login3.LoginSdkManager;
import app.mypage.MyPageRepository;
import notification.permission.NotificationPermissionDeps;
import app.util.PreferenceStore;
import app.provider.ProxyPreferences;
import analytics2.RatTracker;

import android.app.Application;
import android.content.SharedPreferences;

import app.bindingadapter.PrefExpiryChecker;
import app.coordinate.CoordinateViewModel;
import app.coordinate.widget.CoordinateListViewModel;
import app.home.banner.BannerViewModel;
import search.hotkeyword.HotKeywordViewModel;
import jp.co.valvilio.fashionAndroid.sdk.push.PushSDKManager;
import jp.co.valvilio.fashionAndroid.services.api.MockApi;
import jp.co.valvilio.fashionAndroid.ui.mypage.spu.detail.SpuDetailViewModel;
import app.login3.CookieStorage;
import app.login3.TokenManager;
import app.main.MainViewModel;
import fashion.newopen.NewOpenViewModel;
import app.torvilix.TorviLixViewModel;
import app.evlera.EvleRaViewModel;
import app.search.SearchRepository;
import mimetro.MimeTroViewModel;

/**
 * Creates one of several view models, chosen by kind, and injects the shared dependencies into it.
 */
public final class ModuleProvider implements factories.Factory {
    /**
     * Selects the branch of get(). It is final and set once in the constructor, so one instance
     * always builds the same view model class on every call. Values 0 to 9 pick their own branch,
     * and every other int, negative or above 9, picks the default branch.
     */
    public final int kind;

    /**
     * Its get() result is cast to Application and passed to each view model's constructor. Every
     * branch reads it first, because the object has to exist before any of the other 22 fields can
     * be assigned.
     */
    public final javax.inject.Provider applicationProvider;
    /**
     * Supplies the object each branch casts to SharedPreferences and stores in the new view
     * model's sharedPreferences field. A non-null result of another type makes that cast throw
     * ClassCastException inside get().
     */
    public final javax.inject.Provider preferencesProvider;
    /**
     * Its result is cast to PreferenceStore and goes into preferenceUtils. It is read second among
     * the field providers, right after preferencesProvider, in every branch.
     */
    public final javax.inject.Provider clientProvider;
    /**
     * Feeds the loginSDKManager field with a LoginSdkManager in all eleven branches.
     */
    public final javax.inject.Provider sessionProvider;
    /**
     * Feeds the tokenManager field; the value is cast to TokenManager before it is stored.
     */
    public final javax.inject.Provider settingsProvider;
    /**
     * Its result is cast to FashionApiService and stored in homeRepository. The field it feeds is
     * fixed by its constructor position, not by its name.
     */
    public final javax.inject.Provider analyticsProvider;
    /**
     * Supplies a SearchRepository, which every branch stores in the searchRepository field.
     */
    public final javax.inject.Provider imageLoaderProvider;
    /**
     * Supplies a MyPageRepository, which every branch stores in the checkoutRepository field.
     */
    public final javax.inject.Provider authProvider;
    /**
     * Supplies a FavoriteItemsApi, which every branch stores in the favoriteRepository field.
     */
    public final javax.inject.Provider cartProvider;
    /**
     * Supplies a CartRepository, which every branch stores in the recommendRepository field.
     */
    public final javax.inject.Provider wishListProvider;
    /**
     * Supplies a ProxyPreferences, which every branch stores in the settingRepository field.
     */
    public final javax.inject.Provider searchProvider;
    /**
     * Supplies a MockApi, which every branch stores in mockApi. No branch skips it or handles it
     * apart from the other dependencies.
     */
    public final javax.inject.Provider mockApiProvider;
    /**
     * Supplies a CookieStorage, which every branch stores in cookieStorage.
     */
    public final javax.inject.Provider productProvider;
    /**
     * Supplies a RatTracker, which every branch stores in ratSDKManager.
     */
    public final javax.inject.Provider orderProvider;
    /**
     * Supplies an AppPreferences, which every branch stores in accountRepository.
     */
    public final javax.inject.Provider pushProvider;
    /**
     * Supplies a PrefExpiryChecker, which every branch stores in the field named repository.
     */
    public final javax.inject.Provider notificationProvider;
    /**
     * Supplies an AdjustTracker, which every branch stores in orderRepository.
     */
    public final javax.inject.Provider trackingProvider;
    /**
     * Supplies an AnalyticsTracker, which every branch stores in iamSdkManager.
     */
    public final javax.inject.Provider cacheProvider;
    /**
     * Supplies a PushSDKManager, which every branch stores in pushSDKManager.
     */
    public final javax.inject.Provider pushManagerProvider;
    /**
     * Supplies a CheckoutService, which every branch stores in brazeServiceManager.
     */
    public final javax.inject.Provider logProvider;
    /**
     * Supplies a FeatureFlagLoader, which every branch stores in analyticsManager.
     */
    public final javax.inject.Provider rankingProvider;
    /**
     * Supplies a NotificationPermissionDeps, which every branch stores in configRepository.
     */
    public final javax.inject.Provider couponProvider;
    /**
     * Supplies a BetaTwoService, which every branch stores in bannerRepository. It is the last
     * provider read before a branch returns.
     */
    public final javax.inject.Provider profileProvider;

    /**
     * Stores the 23 providers and the kind without calling any provider, so no dependency is
     * obtained until get() runs. No argument is checked for null. A null provider is kept and only
     * fails with NullPointerException when get() calls it, and every branch calls all 23. All
     * parameters are raw Provider, so passing two of them in swapped order still compiles and only
     * shows up as a cast failure, or a wrong object, at get() time.
     */
    public ModuleProvider(
            javax.inject.Provider applicationProvider, javax.inject.Provider preferencesProvider, javax.inject.Provider clientProvider, javax.inject.Provider sessionProvider, javax.inject.Provider settingsProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider imageLoaderProvider, javax.inject.Provider authProvider, javax.inject.Provider cartProvider, javax.inject.Provider wishListProvider, javax.inject.Provider searchProvider, javax.inject.Provider mockApiProvider, javax.inject.Provider productProvider, javax.inject.Provider orderProvider, javax.inject.Provider pushProvider, javax.inject.Provider notificationProvider, javax.inject.Provider trackingProvider, javax.inject.Provider cacheProvider, javax.inject.Provider pushManagerProvider, javax.inject.Provider logProvider, javax.inject.Provider rankingProvider, javax.inject.Provider couponProvider, javax.inject.Provider profileProvider, int kind) {
        // The kind is stored as given, with no range check. A value such as 42 is not rejected
        // here; get() later routes it to the default branch.
        this.kind = kind;
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.authProvider = authProvider;
        this.cartProvider = cartProvider;
        this.wishListProvider = wishListProvider;
        this.searchProvider = searchProvider;
        this.mockApiProvider = mockApiProvider;
        this.productProvider = productProvider;
        this.orderProvider = orderProvider;
        this.pushProvider = pushProvider;
        this.notificationProvider = notificationProvider;
        this.trackingProvider = trackingProvider;
        this.cacheProvider = cacheProvider;
        this.pushManagerProvider = pushManagerProvider;
        this.logProvider = logProvider;
        this.rankingProvider = rankingProvider;
        this.couponProvider = couponProvider;
        this.profileProvider = profileProvider;
    }

    /**
     * Each call builds a fresh view model and calls get() once on every provider, 23 calls in all,
     * in field-declaration order. Whether those calls hand back new or shared objects is up to the
     * providers. The result is typed Object, so the caller must cast it to the class that matches
     * kind. Any exception from a provider or a cast propagates out, and no partly wired object is
     * returned.
     */
    @Override
    public final Object get() {
        // Copies the final kind into a local before switching. Because kind never changes after
        // construction, the same branch runs on every call.
        int id = this.kind;
        // Each case returns from inside its own block, so no branch falls through into the next.
        // The default covers all remaining ints, so every path returns and the method needs no
        // return after the switch.
        switch (id) {
            case 0: { // CybeZaViewModel
                // The Application is fetched first because the constructor needs it. If
                // applicationProvider yields a non-null object of another type, the cast throws
                // before any other provider is called.
                Application appContext = (Application) applicationProvider.get();
                // Only the Application goes through the constructor. The 22 dependencies below are
                // assigned afterwards, so the constructor body runs before this method has set any
                // of them.
                CybeZaViewModel uiHelper = new CybeZaViewModel(appContext);
                // From here on, each line reads one provider, casts its result to the field's
                // declared type and stores it. Which field receives which object depends on the
                // provider's position in the constructor, not on its name.
                uiHelper.sharedPreferences = (SharedPreferences) preferencesProvider.get();
                uiHelper.preferenceUtils = (PreferenceStore) clientProvider.get();
                uiHelper.loginSDKManager = (LoginSdkManager) sessionProvider.get();
                uiHelper.tokenManager = (TokenManager) settingsProvider.get();
                // An instance of the positional mapping: the sixth provider, analyticsProvider,
                // fills homeRepository with a FashionApiService. Had the caller passed the
                // providers in another order, a different object would arrive here and would most
                // likely fail this cast.
                uiHelper.homeRepository = (FashionApiService) analyticsProvider.get();
                uiHelper.searchRepository = (SearchRepository) imageLoaderProvider.get();
                uiHelper.checkoutRepository = (MyPageRepository) authProvider.get();
                uiHelper.favoriteRepository = (FavoriteItemsApi) cartProvider.get();
                uiHelper.recommendRepository = (CartRepository) wishListProvider.get();
                uiHelper.settingRepository = (ProxyPreferences) searchProvider.get();
                uiHelper.mockApi = (MockApi) mockApiProvider.get();
                uiHelper.cookieStorage = (CookieStorage) productProvider.get();
                uiHelper.ratSDKManager = (RatTracker) orderProvider.get();
                uiHelper.accountRepository = (AppPreferences) pushProvider.get();
                uiHelper.repository = (PrefExpiryChecker) notificationProvider.get();
                uiHelper.orderRepository = (AdjustTracker) trackingProvider.get();
                uiHelper.iamSdkManager = (AnalyticsTracker) cacheProvider.get();
                uiHelper.pushSDKManager = (PushSDKManager) pushManagerProvider.get();
                uiHelper.brazeServiceManager = (CheckoutService) logProvider.get();
                uiHelper.analyticsManager = (FeatureFlagLoader) rankingProvider.get();
                uiHelper.configRepository = (NotificationPermissionDeps) couponProvider.get();
                // The twenty-third and last provider is read here. If any earlier call or cast
                // throws, this assignment and the return never run, and the half-filled view model
                // is simply dropped.
                uiHelper.bannerRepository = (BetaTwoService) profileProvider.get();
                // The wired view model goes back to the caller as an Object. The factory keeps no
                // reference to it and caches nothing, so the next call builds another one.
                return uiHelper;
            } // kind 0
            // Same sequence as kind 0, building a CoordinateViewModel instead; createKindOne is
            // the static factory that selects this branch.
            case 1: { // CoordinateViewModel
                Application appContext = (Application) applicationProvider.get();
                CoordinateViewModel uiHelper = new CoordinateViewModel(appContext);
                uiHelper.sharedPreferences = (SharedPreferences) preferencesProvider.get();
                uiHelper.preferenceUtils = (PreferenceStore) clientProvider.get();
                uiHelper.loginSDKManager = (LoginSdkManager) sessionProvider.get();
                uiHelper.tokenManager = (TokenManager) settingsProvider.get();
                uiHelper.homeRepository = (FashionApiService) analyticsProvider.get();
                uiHelper.searchRepository = (SearchRepository) imageLoaderProvider.get();
                uiHelper.checkoutRepository = (MyPageRepository) authProvider.get();
                uiHelper.favoriteRepository = (FavoriteItemsApi) cartProvider.get();
                uiHelper.recommendRepository = (CartRepository) wishListProvider.get();
                uiHelper.settingRepository = (ProxyPreferences) searchProvider.get();
                uiHelper.mockApi = (MockApi) mockApiProvider.get();
                uiHelper.cookieStorage = (CookieStorage) productProvider.get();
                uiHelper.ratSDKManager = (RatTracker) orderProvider.get();
                uiHelper.accountRepository = (AppPreferences) pushProvider.get();
                uiHelper.repository = (PrefExpiryChecker) notificationProvider.get();
                uiHelper.orderRepository = (AdjustTracker) trackingProvider.get();
                uiHelper.iamSdkManager = (AnalyticsTracker) cacheProvider.get();
                uiHelper.pushSDKManager = (PushSDKManager) pushManagerProvider.get();
                uiHelper.brazeServiceManager = (CheckoutService) logProvider.get();
                uiHelper.analyticsManager = (FeatureFlagLoader) rankingProvider.get();
                uiHelper.configRepository = (NotificationPermissionDeps) couponProvider.get();
                uiHelper.bannerRepository = (BetaTwoService) profileProvider.get();
                return uiHelper;
            } // kind 1
            // Reached through createKindTwo. It wires a TorviLixViewModel with exactly the
            // provider-to-field mapping used for kind 0.
            case 2: { // TorviLixViewModel
                Application appContext = (Application) applicationProvider.get();
                TorviLixViewModel uiHelper = new TorviLixViewModel(appContext);
                uiHelper.sharedPreferences = (SharedPreferences) preferencesProvider.get();
                uiHelper.preferenceUtils = (PreferenceStore) clientProvider.get();
                uiHelper.loginSDKManager = (LoginSdkManager) sessionProvider.get();
                uiHelper.tokenManager = (TokenManager) settingsProvider.get();
                uiHelper.homeRepository = (FashionApiService) analyticsProvider.get();
                uiHelper.searchRepository = (SearchRepository) imageLoaderProvider.get();
                uiHelper.checkoutRepository = (MyPageRepository) authProvider.get();
                uiHelper.favoriteRepository = (FavoriteItemsApi) cartProvider.get();
                uiHelper.recommendRepository = (CartRepository) wishListProvider.get();
                uiHelper.settingRepository = (ProxyPreferences) searchProvider.get();
                uiHelper.mockApi = (MockApi) mockApiProvider.get();
                uiHelper.cookieStorage = (CookieStorage) productProvider.get();
                uiHelper.ratSDKManager = (RatTracker) orderProvider.get();
                uiHelper.accountRepository = (AppPreferences) pushProvider.get();
                uiHelper.repository = (PrefExpiryChecker) notificationProvider.get();
                uiHelper.orderRepository = (AdjustTracker) trackingProvider.get();
                uiHelper.iamSdkManager = (AnalyticsTracker) cacheProvider.get();
                uiHelper.pushSDKManager = (PushSDKManager) pushManagerProvider.get();
                uiHelper.brazeServiceManager = (CheckoutService) logProvider.get();
                uiHelper.analyticsManager = (FeatureFlagLoader) rankingProvider.get();
                uiHelper.configRepository = (NotificationPermissionDeps) couponProvider.get();
                uiHelper.bannerRepository = (BetaTwoService) profileProvider.get();
                return uiHelper;
            } // kind 2
            // Reached through createKindThree. CoordinateListViewModel receives the same 22
            // assignments in the same order, so a change to the wiring in one branch has to be
            // repeated in all eleven to keep them matching.
            case 3: { // CoordinateListViewModel
                Application appContext = (Application) applicationProvider.get();
                CoordinateListViewModel uiHelper = new CoordinateListViewModel(appContext);
                uiHelper.sharedPreferences = (SharedPreferences) preferencesProvider.get();
                uiHelper.preferenceUtils = (PreferenceStore) clientProvider.get();
                uiHelper.loginSDKManager = (LoginSdkManager) sessionProvider.get();
                uiHelper.tokenManager = (TokenManager) settingsProvider.get();
                uiHelper.homeRepository = (FashionApiService) analyticsProvider.get();
                uiHelper.searchRepository = (SearchRepository) imageLoaderProvider.get();
                uiHelper.checkoutRepository = (MyPageRepository) authProvider.get();
                uiHelper.favoriteRepository = (FavoriteItemsApi) cartProvider.get();
                uiHelper.recommendRepository = (CartRepository) wishListProvider.get();
                uiHelper.settingRepository = (ProxyPreferences) searchProvider.get();
                uiHelper.mockApi = (MockApi) mockApiProvider.get();
                uiHelper.cookieStorage = (CookieStorage) productProvider.get();
                uiHelper.ratSDKManager = (RatTracker) orderProvider.get();
                uiHelper.accountRepository = (AppPreferences) pushProvider.get();
                uiHelper.repository = (PrefExpiryChecker) notificationProvider.get();
                uiHelper.orderRepository = (AdjustTracker) trackingProvider.get();
                uiHelper.iamSdkManager = (AnalyticsTracker) cacheProvider.get();
                uiHelper.pushSDKManager = (PushSDKManager) pushManagerProvider.get();
                uiHelper.brazeServiceManager = (CheckoutService) logProvider.get();
                uiHelper.analyticsManager = (FeatureFlagLoader) rankingProvider.get();
                uiHelper.configRepository = (NotificationPermissionDeps) couponProvider.get();
                uiHelper.bannerRepository = (BetaTwoService) profileProvider.get();
                return uiHelper;
            } // kind 3
            // Reached through createKindFour; builds a BannerViewModel and fills it exactly as
            // kind 0 does.
            case 4: { // BannerViewModel
                Application appContext = (Application) applicationProvider.get();
                BannerViewModel uiHelper = new BannerViewModel(appContext);
                uiHelper.sharedPreferences = (SharedPreferences) preferencesProvider.get();
                uiHelper.preferenceUtils = (PreferenceStore) clientProvider.get();
                uiHelper.loginSDKManager = (LoginSdkManager) sessionProvider.get();
                uiHelper.tokenManager = (TokenManager) settingsProvider.get();
                uiHelper.homeRepository = (FashionApiService) analyticsProvider.get();
                uiHelper.searchRepository = (SearchRepository) imageLoaderProvider.get();
                uiHelper.checkoutRepository = (MyPageRepository) authProvider.get();
                uiHelper.favoriteRepository = (FavoriteItemsApi) cartProvider.get();
                uiHelper.recommendRepository = (CartRepository) wishListProvider.get();
                uiHelper.settingRepository = (ProxyPreferences) searchProvider.get();
                uiHelper.mockApi = (MockApi) mockApiProvider.get();
                uiHelper.cookieStorage = (CookieStorage) productProvider.get();
                uiHelper.ratSDKManager = (RatTracker) orderProvider.get();
                uiHelper.accountRepository = (AppPreferences) pushProvider.get();
                uiHelper.repository = (PrefExpiryChecker) notificationProvider.get();
                uiHelper.orderRepository = (AdjustTracker) trackingProvider.get();
                uiHelper.iamSdkManager = (AnalyticsTracker) cacheProvider.get();
                uiHelper.pushSDKManager = (PushSDKManager) pushManagerProvider.get();
                uiHelper.brazeServiceManager = (CheckoutService) logProvider.get();
                uiHelper.analyticsManager = (FeatureFlagLoader) rankingProvider.get();
                uiHelper.configRepository = (NotificationPermissionDeps) couponProvider.get();
                uiHelper.bannerRepository = (BetaTwoService) profileProvider.get();
                return uiHelper;
            } // kind 4
            // Reached through createKindFive; builds a NewOpenViewModel with the shared
            // provider-to-field mapping.
            case 5: { // NewOpenViewModel
                Application appContext = (Application) applicationProvider.get();
                NewOpenViewModel uiHelper = new NewOpenViewModel(appContext);
                uiHelper.sharedPreferences = (SharedPreferences) preferencesProvider.get();
                uiHelper.preferenceUtils = (PreferenceStore) clientProvider.get();
                uiHelper.loginSDKManager = (LoginSdkManager) sessionProvider.get();
                uiHelper.tokenManager = (TokenManager) settingsProvider.get();
                uiHelper.homeRepository = (FashionApiService) analyticsProvider.get();
                uiHelper.searchRepository = (SearchRepository) imageLoaderProvider.get();
                uiHelper.checkoutRepository = (MyPageRepository) authProvider.get();
                uiHelper.favoriteRepository = (FavoriteItemsApi) cartProvider.get();
                uiHelper.recommendRepository = (CartRepository) wishListProvider.get();
                uiHelper.settingRepository = (ProxyPreferences) searchProvider.get();
                uiHelper.mockApi = (MockApi) mockApiProvider.get();
                uiHelper.cookieStorage = (CookieStorage) productProvider.get();
                uiHelper.ratSDKManager = (RatTracker) orderProvider.get();
                uiHelper.accountRepository = (AppPreferences) pushProvider.get();
                uiHelper.repository = (PrefExpiryChecker) notificationProvider.get();
                uiHelper.orderRepository = (AdjustTracker) trackingProvider.get();
                uiHelper.iamSdkManager = (AnalyticsTracker) cacheProvider.get();
                uiHelper.pushSDKManager = (PushSDKManager) pushManagerProvider.get();
                uiHelper.brazeServiceManager = (CheckoutService) logProvider.get();
                uiHelper.analyticsManager = (FeatureFlagLoader) rankingProvider.get();
                uiHelper.configRepository = (NotificationPermissionDeps) couponProvider.get();
                uiHelper.bannerRepository = (BetaTwoService) profileProvider.get();
                return uiHelper;
            } // kind 5
            // Reached through createKindSix; builds an EvleRaViewModel and assigns the same 22
            // fields as every other branch.
            case 6: { // EvleRaViewModel
                Application appContext = (Application) applicationProvider.get();
                EvleRaViewModel uiHelper = new EvleRaViewModel(appContext);
                uiHelper.sharedPreferences = (SharedPreferences) preferencesProvider.get();
                uiHelper.preferenceUtils = (PreferenceStore) clientProvider.get();
                uiHelper.loginSDKManager = (LoginSdkManager) sessionProvider.get();
                uiHelper.tokenManager = (TokenManager) settingsProvider.get();
                uiHelper.homeRepository = (FashionApiService) analyticsProvider.get();
                uiHelper.searchRepository = (SearchRepository) imageLoaderProvider.get();
                uiHelper.checkoutRepository = (MyPageRepository) authProvider.get();
                uiHelper.favoriteRepository = (FavoriteItemsApi) cartProvider.get();
                uiHelper.recommendRepository = (CartRepository) wishListProvider.get();
                uiHelper.settingRepository = (ProxyPreferences) searchProvider.get();
                uiHelper.mockApi = (MockApi) mockApiProvider.get();
                uiHelper.cookieStorage = (CookieStorage) productProvider.get();
                uiHelper.ratSDKManager = (RatTracker) orderProvider.get();
                uiHelper.accountRepository = (AppPreferences) pushProvider.get();
                uiHelper.repository = (PrefExpiryChecker) notificationProvider.get();
                uiHelper.orderRepository = (AdjustTracker) trackingProvider.get();
                uiHelper.iamSdkManager = (AnalyticsTracker) cacheProvider.get();
                uiHelper.pushSDKManager = (PushSDKManager) pushManagerProvider.get();
                uiHelper.brazeServiceManager = (CheckoutService) logProvider.get();
                uiHelper.analyticsManager = (FeatureFlagLoader) rankingProvider.get();
                uiHelper.configRepository = (NotificationPermissionDeps) couponProvider.get();
                uiHelper.bannerRepository = (BetaTwoService) profileProvider.get();
                return uiHelper;
            } // kind 6
            // Reached through createKindSeven; the MimeTroViewModel gets the same dependency set,
            // read in the same order.
            case 7: { // MimeTroViewModel
                Application appContext = (Application) applicationProvider.get();
                MimeTroViewModel uiHelper = new MimeTroViewModel(appContext);
                uiHelper.sharedPreferences = (SharedPreferences) preferencesProvider.get();
                uiHelper.preferenceUtils = (PreferenceStore) clientProvider.get();
                uiHelper.loginSDKManager = (LoginSdkManager) sessionProvider.get();
                uiHelper.tokenManager = (TokenManager) settingsProvider.get();
                uiHelper.homeRepository = (FashionApiService) analyticsProvider.get();
                uiHelper.searchRepository = (SearchRepository) imageLoaderProvider.get();
                uiHelper.checkoutRepository = (MyPageRepository) authProvider.get();
                uiHelper.favoriteRepository = (FavoriteItemsApi) cartProvider.get();
                uiHelper.recommendRepository = (CartRepository) wishListProvider.get();
                uiHelper.settingRepository = (ProxyPreferences) searchProvider.get();
                uiHelper.mockApi = (MockApi) mockApiProvider.get();
                uiHelper.cookieStorage = (CookieStorage) productProvider.get();
                uiHelper.ratSDKManager = (RatTracker) orderProvider.get();
                uiHelper.accountRepository = (AppPreferences) pushProvider.get();
                uiHelper.repository = (PrefExpiryChecker) notificationProvider.get();
                uiHelper.orderRepository = (AdjustTracker) trackingProvider.get();
                uiHelper.iamSdkManager = (AnalyticsTracker) cacheProvider.get();
                uiHelper.pushSDKManager = (PushSDKManager) pushManagerProvider.get();
                uiHelper.brazeServiceManager = (CheckoutService) logProvider.get();
                uiHelper.analyticsManager = (FeatureFlagLoader) rankingProvider.get();
                uiHelper.configRepository = (NotificationPermissionDeps) couponProvider.get();
                uiHelper.bannerRepository = (BetaTwoService) profileProvider.get();
                return uiHelper;
            } // kind 7
            // Reached through createKindEight; builds a MainViewModel from the Application and the
            // shared dependencies.
            case 8: { // MainViewModel
                Application appContext = (Application) applicationProvider.get();
                MainViewModel uiHelper = new MainViewModel(appContext);
                uiHelper.sharedPreferences = (SharedPreferences) preferencesProvider.get();
                uiHelper.preferenceUtils = (PreferenceStore) clientProvider.get();
                uiHelper.loginSDKManager = (LoginSdkManager) sessionProvider.get();
                uiHelper.tokenManager = (TokenManager) settingsProvider.get();
                uiHelper.homeRepository = (FashionApiService) analyticsProvider.get();
                uiHelper.searchRepository = (SearchRepository) imageLoaderProvider.get();
                uiHelper.checkoutRepository = (MyPageRepository) authProvider.get();
                uiHelper.favoriteRepository = (FavoriteItemsApi) cartProvider.get();
                uiHelper.recommendRepository = (CartRepository) wishListProvider.get();
                uiHelper.settingRepository = (ProxyPreferences) searchProvider.get();
                uiHelper.mockApi = (MockApi) mockApiProvider.get();
                uiHelper.cookieStorage = (CookieStorage) productProvider.get();
                uiHelper.ratSDKManager = (RatTracker) orderProvider.get();
                uiHelper.accountRepository = (AppPreferences) pushProvider.get();
                uiHelper.repository = (PrefExpiryChecker) notificationProvider.get();
                uiHelper.orderRepository = (AdjustTracker) trackingProvider.get();
                uiHelper.iamSdkManager = (AnalyticsTracker) cacheProvider.get();
                uiHelper.pushSDKManager = (PushSDKManager) pushManagerProvider.get();
                uiHelper.brazeServiceManager = (CheckoutService) logProvider.get();
                uiHelper.analyticsManager = (FeatureFlagLoader) rankingProvider.get();
                uiHelper.configRepository = (NotificationPermissionDeps) couponProvider.get();
                uiHelper.bannerRepository = (BetaTwoService) profileProvider.get();
                return uiHelper;
            } // kind 8
            // Reached through createKindNine, the highest kind with a branch of its own; it builds
            // a SpuDetailViewModel.
            case 9: { // SpuDetailViewModel
                Application appContext = (Application) applicationProvider.get();
                SpuDetailViewModel uiHelper = new SpuDetailViewModel(appContext);
                uiHelper.sharedPreferences = (SharedPreferences) preferencesProvider.get();
                uiHelper.preferenceUtils = (PreferenceStore) clientProvider.get();
                uiHelper.loginSDKManager = (LoginSdkManager) sessionProvider.get();
                uiHelper.tokenManager = (TokenManager) settingsProvider.get();
                uiHelper.homeRepository = (FashionApiService) analyticsProvider.get();
                uiHelper.searchRepository = (SearchRepository) imageLoaderProvider.get();
                uiHelper.checkoutRepository = (MyPageRepository) authProvider.get();
                uiHelper.favoriteRepository = (FavoriteItemsApi) cartProvider.get();
                uiHelper.recommendRepository = (CartRepository) wishListProvider.get();
                uiHelper.settingRepository = (ProxyPreferences) searchProvider.get();
                uiHelper.mockApi = (MockApi) mockApiProvider.get();
                uiHelper.cookieStorage = (CookieStorage) productProvider.get();
                uiHelper.ratSDKManager = (RatTracker) orderProvider.get();
                uiHelper.accountRepository = (AppPreferences) pushProvider.get();
                uiHelper.repository = (PrefExpiryChecker) notificationProvider.get();
                uiHelper.orderRepository = (AdjustTracker) trackingProvider.get();
                uiHelper.iamSdkManager = (AnalyticsTracker) cacheProvider.get();
                uiHelper.pushSDKManager = (PushSDKManager) pushManagerProvider.get();
                uiHelper.brazeServiceManager = (CheckoutService) logProvider.get();
                uiHelper.analyticsManager = (FeatureFlagLoader) rankingProvider.get();
                uiHelper.configRepository = (NotificationPermissionDeps) couponProvider.get();
                uiHelper.bannerRepository = (BetaTwoService) profileProvider.get();
                return uiHelper;
            } // kind 9
            // Catches every kind not listed above. createKindTen passes 10, which has no case, so
            // it lands here and gets a HotKeywordViewModel. The constructor called directly with
            // -1 or 11 would land here too.
            default: { // HotKeywordViewModel
                Application appContext = (Application) applicationProvider.get();
                HotKeywordViewModel uiHelper = new HotKeywordViewModel(appContext);
                uiHelper.sharedPreferences = (SharedPreferences) preferencesProvider.get();
                uiHelper.preferenceUtils = (PreferenceStore) clientProvider.get();
                uiHelper.loginSDKManager = (LoginSdkManager) sessionProvider.get();
                uiHelper.tokenManager = (TokenManager) settingsProvider.get();
                uiHelper.homeRepository = (FashionApiService) analyticsProvider.get();
                uiHelper.searchRepository = (SearchRepository) imageLoaderProvider.get();
                uiHelper.checkoutRepository = (MyPageRepository) authProvider.get();
                uiHelper.favoriteRepository = (FavoriteItemsApi) cartProvider.get();
                uiHelper.recommendRepository = (CartRepository) wishListProvider.get();
                uiHelper.settingRepository = (ProxyPreferences) searchProvider.get();
                uiHelper.mockApi = (MockApi) mockApiProvider.get();
                uiHelper.cookieStorage = (CookieStorage) productProvider.get();
                uiHelper.ratSDKManager = (RatTracker) orderProvider.get();
                uiHelper.accountRepository = (AppPreferences) pushProvider.get();
                uiHelper.repository = (PrefExpiryChecker) notificationProvider.get();
                uiHelper.orderRepository = (AdjustTracker) trackingProvider.get();
                uiHelper.iamSdkManager = (AnalyticsTracker) cacheProvider.get();
                uiHelper.pushSDKManager = (PushSDKManager) pushManagerProvider.get();
                uiHelper.brazeServiceManager = (CheckoutService) logProvider.get();
                uiHelper.analyticsManager = (FeatureFlagLoader) rankingProvider.get();
                uiHelper.configRepository = (NotificationPermissionDeps) couponProvider.get();
                uiHelper.bannerRepository = (BetaTwoService) profileProvider.get();
                // As in every branch, this return runs only after all 23 providers have been
                // called and cast without an exception.
                return uiHelper;
            } // default
        } // end switch
    }

    /**
     * Passes kind 0, so get() builds a CybeZaViewModel. Like every factory here, it takes
     * the 23 providers in the constructor's order and only fixes the kind.
     */
    public static ModuleProvider createDefault(javax.inject.Provider applicationProvider, javax.inject.Provider preferencesProvider, javax.inject.Provider clientProvider, javax.inject.Provider sessionProvider, javax.inject.Provider settingsProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider imageLoaderProvider, javax.inject.Provider authProvider, javax.inject.Provider cartProvider, javax.inject.Provider wishListProvider, javax.inject.Provider searchProvider, javax.inject.Provider mockApiProvider, javax.inject.Provider productProvider, javax.inject.Provider orderProvider, javax.inject.Provider pushProvider, javax.inject.Provider notificationProvider, javax.inject.Provider trackingProvider, javax.inject.Provider cacheProvider, javax.inject.Provider pushManagerProvider, javax.inject.Provider logProvider, javax.inject.Provider rankingProvider, javax.inject.Provider couponProvider, javax.inject.Provider profileProvider) {
        // The 23 providers are forwarded in the same order they were received. A null passed here
        // is stored unchanged and only causes a failure when get() calls it.
        return new ModuleProvider(applicationProvider, preferencesProvider, clientProvider, sessionProvider, settingsProvider, analyticsProvider, imageLoaderProvider, authProvider, cartProvider, wishListProvider, searchProvider, mockApiProvider, productProvider, orderProvider, pushProvider, notificationProvider, trackingProvider, cacheProvider, pushManagerProvider, logProvider, rankingProvider, couponProvider, profileProvider, 0);
    }

    /**
     * Passes kind 1, so get() on the result builds a CoordinateViewModel.
     */
    public static ModuleProvider createKindOne(javax.inject.Provider applicationProvider, javax.inject.Provider preferencesProvider, javax.inject.Provider clientProvider, javax.inject.Provider sessionProvider, javax.inject.Provider settingsProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider imageLoaderProvider, javax.inject.Provider authProvider, javax.inject.Provider cartProvider, javax.inject.Provider wishListProvider, javax.inject.Provider searchProvider, javax.inject.Provider mockApiProvider, javax.inject.Provider productProvider, javax.inject.Provider orderProvider, javax.inject.Provider pushProvider, javax.inject.Provider notificationProvider, javax.inject.Provider trackingProvider, javax.inject.Provider cacheProvider, javax.inject.Provider pushManagerProvider, javax.inject.Provider logProvider, javax.inject.Provider rankingProvider, javax.inject.Provider couponProvider, javax.inject.Provider profileProvider) {
        return new ModuleProvider(applicationProvider, preferencesProvider, clientProvider, sessionProvider, settingsProvider, analyticsProvider, imageLoaderProvider, authProvider, cartProvider, wishListProvider, searchProvider, mockApiProvider, productProvider, orderProvider, pushProvider, notificationProvider, trackingProvider, cacheProvider, pushManagerProvider, logProvider, rankingProvider, couponProvider, profileProvider, 1);
    }

    /**
     * Passes kind 10. get() has no case 10, so the switch takes the default branch and builds a
     * HotKeywordViewModel, the same result any value outside 0 to 9 would give.
     */
    public static ModuleProvider createKindTen(javax.inject.Provider applicationProvider, javax.inject.Provider preferencesProvider, javax.inject.Provider clientProvider, javax.inject.Provider sessionProvider, javax.inject.Provider settingsProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider imageLoaderProvider, javax.inject.Provider authProvider, javax.inject.Provider cartProvider, javax.inject.Provider wishListProvider, javax.inject.Provider searchProvider, javax.inject.Provider mockApiProvider, javax.inject.Provider productProvider, javax.inject.Provider orderProvider, javax.inject.Provider pushProvider, javax.inject.Provider notificationProvider, javax.inject.Provider trackingProvider, javax.inject.Provider cacheProvider, javax.inject.Provider pushManagerProvider, javax.inject.Provider logProvider, javax.inject.Provider rankingProvider, javax.inject.Provider couponProvider, javax.inject.Provider profileProvider) {
        return new ModuleProvider(applicationProvider, preferencesProvider, clientProvider, sessionProvider, settingsProvider, analyticsProvider, imageLoaderProvider, authProvider, cartProvider, wishListProvider, searchProvider, mockApiProvider, productProvider, orderProvider, pushProvider, notificationProvider, trackingProvider, cacheProvider, pushManagerProvider, logProvider, rankingProvider, couponProvider, profileProvider, 10);
    }

    /**
     * Passes kind 2, so get() builds a TorviLixViewModel.
     */
    public static ModuleProvider createKindTwo(javax.inject.Provider applicationProvider, javax.inject.Provider preferencesProvider, javax.inject.Provider clientProvider, javax.inject.Provider sessionProvider, javax.inject.Provider settingsProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider imageLoaderProvider, javax.inject.Provider authProvider, javax.inject.Provider cartProvider, javax.inject.Provider wishListProvider, javax.inject.Provider searchProvider, javax.inject.Provider mockApiProvider, javax.inject.Provider productProvider, javax.inject.Provider orderProvider, javax.inject.Provider pushProvider, javax.inject.Provider notificationProvider, javax.inject.Provider trackingProvider, javax.inject.Provider cacheProvider, javax.inject.Provider pushManagerProvider, javax.inject.Provider logProvider, javax.inject.Provider rankingProvider, javax.inject.Provider couponProvider, javax.inject.Provider profileProvider) {
        // The trailing 2 is the only argument that differs from the other create methods. Because
        // every parameter is a raw Provider, swapping two provider arguments here would still
        // compile and would only fail at a cast inside get().
        return new ModuleProvider(applicationProvider, preferencesProvider, clientProvider, sessionProvider, settingsProvider, analyticsProvider, imageLoaderProvider, authProvider, cartProvider, wishListProvider, searchProvider, mockApiProvider, productProvider, orderProvider, pushProvider, notificationProvider, trackingProvider, cacheProvider, pushManagerProvider, logProvider, rankingProvider, couponProvider, profileProvider, 2);
    }

    /**
     * Passes kind 3, so get() on the result builds a CoordinateListViewModel.
     */
    public static ModuleProvider createKindThree(javax.inject.Provider applicationProvider, javax.inject.Provider preferencesProvider, javax.inject.Provider clientProvider, javax.inject.Provider sessionProvider, javax.inject.Provider settingsProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider imageLoaderProvider, javax.inject.Provider authProvider, javax.inject.Provider cartProvider, javax.inject.Provider wishListProvider, javax.inject.Provider searchProvider, javax.inject.Provider mockApiProvider, javax.inject.Provider productProvider, javax.inject.Provider orderProvider, javax.inject.Provider pushProvider, javax.inject.Provider notificationProvider, javax.inject.Provider trackingProvider, javax.inject.Provider cacheProvider, javax.inject.Provider pushManagerProvider, javax.inject.Provider logProvider, javax.inject.Provider rankingProvider, javax.inject.Provider couponProvider, javax.inject.Provider profileProvider) {
        return new ModuleProvider(applicationProvider, preferencesProvider, clientProvider, sessionProvider, settingsProvider, analyticsProvider, imageLoaderProvider, authProvider, cartProvider, wishListProvider, searchProvider, mockApiProvider, productProvider, orderProvider, pushProvider, notificationProvider, trackingProvider, cacheProvider, pushManagerProvider, logProvider, rankingProvider, couponProvider, profileProvider, 3);
    }

    /**
     * Passes kind 4, so get() on the result builds a BannerViewModel.
     */
    public static ModuleProvider createKindFour(javax.inject.Provider applicationProvider, javax.inject.Provider preferencesProvider, javax.inject.Provider clientProvider, javax.inject.Provider sessionProvider, javax.inject.Provider settingsProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider imageLoaderProvider, javax.inject.Provider authProvider, javax.inject.Provider cartProvider, javax.inject.Provider wishListProvider, javax.inject.Provider searchProvider, javax.inject.Provider mockApiProvider, javax.inject.Provider productProvider, javax.inject.Provider orderProvider, javax.inject.Provider pushProvider, javax.inject.Provider notificationProvider, javax.inject.Provider trackingProvider, javax.inject.Provider cacheProvider, javax.inject.Provider pushManagerProvider, javax.inject.Provider logProvider, javax.inject.Provider rankingProvider, javax.inject.Provider couponProvider, javax.inject.Provider profileProvider) {
        return new ModuleProvider(applicationProvider, preferencesProvider, clientProvider, sessionProvider, settingsProvider, analyticsProvider, imageLoaderProvider, authProvider, cartProvider, wishListProvider, searchProvider, mockApiProvider, productProvider, orderProvider, pushProvider, notificationProvider, trackingProvider, cacheProvider, pushManagerProvider, logProvider, rankingProvider, couponProvider, profileProvider, 4);
    }

    /**
     * Passes kind 5, so get() on the result builds a NewOpenViewModel.
     */
    public static ModuleProvider createKindFive(javax.inject.Provider applicationProvider, javax.inject.Provider preferencesProvider, javax.inject.Provider clientProvider, javax.inject.Provider sessionProvider, javax.inject.Provider settingsProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider imageLoaderProvider, javax.inject.Provider authProvider, javax.inject.Provider cartProvider, javax.inject.Provider wishListProvider, javax.inject.Provider searchProvider, javax.inject.Provider mockApiProvider, javax.inject.Provider productProvider, javax.inject.Provider orderProvider, javax.inject.Provider pushProvider, javax.inject.Provider notificationProvider, javax.inject.Provider trackingProvider, javax.inject.Provider cacheProvider, javax.inject.Provider pushManagerProvider, javax.inject.Provider logProvider, javax.inject.Provider rankingProvider, javax.inject.Provider couponProvider, javax.inject.Provider profileProvider) {
        return new ModuleProvider(applicationProvider, preferencesProvider, clientProvider, sessionProvider, settingsProvider, analyticsProvider, imageLoaderProvider, authProvider, cartProvider, wishListProvider, searchProvider, mockApiProvider, productProvider, orderProvider, pushProvider, notificationProvider, trackingProvider, cacheProvider, pushManagerProvider, logProvider, rankingProvider, couponProvider, profileProvider, 5);
    }

    /**
     * Passes kind 6, so get() builds a EvleRaViewModel.
     */
    public static ModuleProvider createKindSix(javax.inject.Provider applicationProvider, javax.inject.Provider preferencesProvider, javax.inject.Provider clientProvider, javax.inject.Provider sessionProvider, javax.inject.Provider settingsProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider imageLoaderProvider, javax.inject.Provider authProvider, javax.inject.Provider cartProvider, javax.inject.Provider wishListProvider, javax.inject.Provider searchProvider, javax.inject.Provider mockApiProvider, javax.inject.Provider productProvider, javax.inject.Provider orderProvider, javax.inject.Provider pushProvider, javax.inject.Provider notificationProvider, javax.inject.Provider trackingProvider, javax.inject.Provider cacheProvider, javax.inject.Provider pushManagerProvider, javax.inject.Provider logProvider, javax.inject.Provider rankingProvider, javax.inject.Provider couponProvider, javax.inject.Provider profileProvider) {
        return new ModuleProvider(applicationProvider, preferencesProvider, clientProvider, sessionProvider, settingsProvider, analyticsProvider, imageLoaderProvider, authProvider, cartProvider, wishListProvider, searchProvider, mockApiProvider, productProvider, orderProvider, pushProvider, notificationProvider, trackingProvider, cacheProvider, pushManagerProvider, logProvider, rankingProvider, couponProvider, profileProvider, 6);
    }

    /**
     * Passes kind 7, so get() builds a MimeTroViewModel.
     */
    public static ModuleProvider createKindSeven(javax.inject.Provider applicationProvider, javax.inject.Provider preferencesProvider, javax.inject.Provider clientProvider, javax.inject.Provider sessionProvider, javax.inject.Provider settingsProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider imageLoaderProvider, javax.inject.Provider authProvider, javax.inject.Provider cartProvider, javax.inject.Provider wishListProvider, javax.inject.Provider searchProvider, javax.inject.Provider mockApiProvider, javax.inject.Provider productProvider, javax.inject.Provider orderProvider, javax.inject.Provider pushProvider, javax.inject.Provider notificationProvider, javax.inject.Provider trackingProvider, javax.inject.Provider cacheProvider, javax.inject.Provider pushManagerProvider, javax.inject.Provider logProvider, javax.inject.Provider rankingProvider, javax.inject.Provider couponProvider, javax.inject.Provider profileProvider) {
        return new ModuleProvider(applicationProvider, preferencesProvider, clientProvider, sessionProvider, settingsProvider, analyticsProvider, imageLoaderProvider, authProvider, cartProvider, wishListProvider, searchProvider, mockApiProvider, productProvider, orderProvider, pushProvider, notificationProvider, trackingProvider, cacheProvider, pushManagerProvider, logProvider, rankingProvider, couponProvider, profileProvider, 7);
    }

    /**
     * Passes kind 8, so get() on the result builds a MainViewModel.
     */
    public static ModuleProvider createKindEight(javax.inject.Provider applicationProvider, javax.inject.Provider preferencesProvider, javax.inject.Provider clientProvider, javax.inject.Provider sessionProvider, javax.inject.Provider settingsProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider imageLoaderProvider, javax.inject.Provider authProvider, javax.inject.Provider cartProvider, javax.inject.Provider wishListProvider, javax.inject.Provider searchProvider, javax.inject.Provider mockApiProvider, javax.inject.Provider productProvider, javax.inject.Provider orderProvider, javax.inject.Provider pushProvider, javax.inject.Provider notificationProvider, javax.inject.Provider trackingProvider, javax.inject.Provider cacheProvider, javax.inject.Provider pushManagerProvider, javax.inject.Provider logProvider, javax.inject.Provider rankingProvider, javax.inject.Provider couponProvider, javax.inject.Provider profileProvider) {
        return new ModuleProvider(applicationProvider, preferencesProvider, clientProvider, sessionProvider, settingsProvider, analyticsProvider, imageLoaderProvider, authProvider, cartProvider, wishListProvider, searchProvider, mockApiProvider, productProvider, orderProvider, pushProvider, notificationProvider, trackingProvider, cacheProvider, pushManagerProvider, logProvider, rankingProvider, couponProvider, profileProvider, 8);
    }

    /**
     * Passes kind 9, the last kind with its own case. A kind one higher, as createKindTen passes,
     * reaches the default branch instead.
     */
    public static ModuleProvider createKindNine(javax.inject.Provider applicationProvider, javax.inject.Provider preferencesProvider, javax.inject.Provider clientProvider, javax.inject.Provider sessionProvider, javax.inject.Provider settingsProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider imageLoaderProvider, javax.inject.Provider authProvider, javax.inject.Provider cartProvider, javax.inject.Provider wishListProvider, javax.inject.Provider searchProvider, javax.inject.Provider mockApiProvider, javax.inject.Provider productProvider, javax.inject.Provider orderProvider, javax.inject.Provider pushProvider, javax.inject.Provider notificationProvider, javax.inject.Provider trackingProvider, javax.inject.Provider cacheProvider, javax.inject.Provider pushManagerProvider, javax.inject.Provider logProvider, javax.inject.Provider rankingProvider, javax.inject.Provider couponProvider, javax.inject.Provider profileProvider) {
        return new ModuleProvider(applicationProvider, preferencesProvider, clientProvider, sessionProvider, settingsProvider, analyticsProvider, imageLoaderProvider, authProvider, cartProvider, wishListProvider, searchProvider, mockApiProvider, productProvider, orderProvider, pushProvider, notificationProvider, trackingProvider, cacheProvider, pushManagerProvider, logProvider, rankingProvider, couponProvider, profileProvider, 9);
    }
}
