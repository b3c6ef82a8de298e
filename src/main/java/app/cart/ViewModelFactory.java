/*
 * Builds view models for dependency injection. One class serves seven view model types, and the
 * int kind fixed at construction decides which type get() creates. The ofKind methods only choose
 * that kind and pass the same 23 providers straight to the constructor, which keeps them in final
 * fields. On each get() call the chosen view model is constructed with the Application from
 * applicationProvider. Its 22 fields reached through BaseViewModel are then filled one by one from
 * the other providers, in a fixed order that is the same in every branch. Because every branch
 * uses the same casts, each provider must yield the same type whatever the kind.
 */
package app.cart;

import app.provider.ProxyPreferences;

import app.search.SearchRepository;

import app.home.callbacks.FashionApiService;

import app.coordinate.widget.CoordinateListWidgetViewModel;

import android.app.Application;
import android.content.SharedPreferences;

import app.base.BaseViewModel;

import jp.co.valvilio.fashionAndroid.sdk.push.PushSDKManager;
import jp.co.valvilio.fashionAndroid.services.api.MockApi;
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.filter.height.CoordinateFilterHeightViewModel;

import app.login3.CookieStorage;
import app.login3.LoginSdkManager;
import app.login3.TokenManager;

import analytics2.RatTracker;

import notification.permission.NotificationPermissionDeps;
import notification.permission.NotificationSettingViewModel;

import app.mypage.MyPageRepository;

import favorite.FavoriteItemsApi;

import app.favorite.item.CartRepository;

import app.bindingadapter.PrefExpiryChecker;

import app.analytics.AdjustTracker;

import app.analytics2.AnalyticsTracker;

import app.checkout.CheckoutService;

import app.remoteconfig2.FeatureFlagLoader;

import app.remoteconfig3.BetaTwoService;

import app.util.AppPreferences;

import app.util.PreferenceStore;

import app.inappmessage.ui.AlertViewModel;

import app.searchhistory.SearchHistoryViewModel;

import shoplist.SearchShopViewModel;

import factories.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory {
    /**
     * Selects the branch in get(): 0 builds AddToCartViewModel, 1 CoordinateFilterHeightViewModel,
     * 2 CoordinateListWidgetViewModel, 3 AlertViewModel, 4 NotificationSettingViewModel and 5
     * SearchHistoryViewModel. Any other value, including the 6 set by ofKind6, builds
     * SearchShopViewModel. The field is final, so one factory object builds the same type for its
     * whole life.
     */
    public final int kind;
    /**
     * This is a raw, untyped Provider, as are all 23 here. Nothing is checked until get() casts
     * the result, so a provider bound to the wrong type fails with ClassCastException only when a
     * view model is built. This one yields the Application passed to every view model's
     * constructor.
     */
    public final Provider applicationProvider;
    /**
     * Yields the SharedPreferences assigned to sharedPreferences, the first field filled after
     * construction.
     */
    public final Provider sharedPreferencesProvider;
    /**
     * Yields the PreferenceStore stored in preferenceUtils.
     */
    public final Provider settingsProvider;
    /**
     * Yields the LoginSdkManager put in loginSDKManager. For this provider and the others, the
     * cast in get() shows what each must return.
     */
    public final Provider storageProvider;
    /**
     * Yields the TokenManager assigned to tokenManager.
     */
    public final Provider networkProvider;
    /**
     * Yields the FashionApiService held in homeRepository.
     */
    public final Provider apiProvider;
    /**
     * Yields the SearchRepository held in searchRepository.
     */
    public final Provider cacheProvider;
    /**
     * Yields the MyPageRepository assigned to checkoutRepository.
     */
    public final Provider authProvider;
    /**
     * Yields the FavoriteItemsApi assigned to favoriteRepository.
     */
    public final Provider sessionProvider;
    /**
     * Yields the CartRepository assigned to recommendRepository.
     */
    public final Provider tokenProvider;
    /**
     * Yields the ProxyPreferences assigned to settingRepository.
     */
    public final Provider loggerProvider;
    /**
     * Yields the MockApi stored in mockApi.
     */
    public final Provider mockApiProvider;
    /**
     * Yields the CookieStorage stored in cookieStorage.
     */
    public final Provider serviceProvider;
    /**
     * Yields the tracker type from the analytics2 package that is injected into every view model.
     */
    public final Provider repositoryProvider;
    /**
     * Yields the AppPreferences stored in accountRepository.
     */
    public final Provider pushProvider;
    /**
     * Yields the PrefExpiryChecker stored in the field named repository.
     */
    public final Provider trackerProvider;
    /**
     * Yields the tracker type from the app.analytics package, stored in orderRepository.
     */
    public final Provider analyticsProvider;
    /**
     * Yields the AnalyticsTracker stored in iamSdkManager.
     */
    public final Provider pushManagerProvider;
    /**
     * Yields the PushSDKManager stored in pushSDKManager.
     */
    public final Provider notificationProvider;
    /**
     * Yields the CheckoutService that get() assigns to a manager field on the view model.
     */
    public final Provider featureProvider;
    /**
     * Yields the FeatureFlagLoader stored in analyticsManager.
     */
    public final Provider configProvider;
    /**
     * Yields the NotificationPermissionDeps stored in configRepository.
     */
    public final Provider clientProvider;
    /**
     * Yields the BetaTwoService stored in bannerRepository, the last value assigned before the
     * view model is returned.
     */
    public final Provider modelProvider;

    /**
     * Stores the providers without calling any of them, so nothing is created until get(). Any int
     * is accepted as kind; values outside 0 to 5 reach the default branch. The parameter order
     * must stay in step with the ofKind methods, which pass all 23 providers by position.
     */
    public ViewModelFactory(Provider applicationProvider, Provider sharedPreferencesProvider, Provider settingsProvider, Provider storageProvider, Provider networkProvider, Provider apiProvider, Provider cacheProvider, Provider authProvider, Provider sessionProvider, Provider tokenProvider, Provider loggerProvider, Provider mockApiProvider, Provider serviceProvider, Provider repositoryProvider, Provider pushProvider, Provider trackerProvider, Provider analyticsProvider, Provider pushManagerProvider, Provider notificationProvider, Provider featureProvider, Provider configProvider, Provider clientProvider, Provider modelProvider, int kind) {
        this.kind = kind;
        this.applicationProvider = applicationProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.authProvider = authProvider;
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
        this.loggerProvider = loggerProvider;
        this.mockApiProvider = mockApiProvider;
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.pushProvider = pushProvider;
        this.trackerProvider = trackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.pushManagerProvider = pushManagerProvider;
        this.notificationProvider = notificationProvider;
        this.featureProvider = featureProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.modelProvider = modelProvider;
    }

    /**
     * Fixes kind 0, so get() builds AddToCartViewModel. The providers are forwarded unchanged, in
     * the order the constructor expects.
     */
    public static ViewModelFactory ofKind0(Provider applicationProvider, Provider sharedPreferencesProvider, Provider settingsProvider, Provider storageProvider, Provider networkProvider, Provider apiProvider, Provider cacheProvider, Provider authProvider, Provider sessionProvider, Provider tokenProvider, Provider loggerProvider, Provider mockApiProvider, Provider serviceProvider, Provider repositoryProvider, Provider pushProvider, Provider trackerProvider, Provider analyticsProvider, Provider pushManagerProvider, Provider notificationProvider, Provider featureProvider, Provider configProvider, Provider clientProvider, Provider modelProvider) {
        return new ViewModelFactory(applicationProvider, sharedPreferencesProvider, settingsProvider, storageProvider, networkProvider, apiProvider, cacheProvider, authProvider, sessionProvider, tokenProvider, loggerProvider, mockApiProvider, serviceProvider, repositoryProvider, pushProvider, trackerProvider, analyticsProvider, pushManagerProvider, notificationProvider, featureProvider, configProvider, clientProvider, modelProvider, 0);
    }

    /**
     * Fixes kind 1 for CoordinateFilterHeightViewModel. Each ofKind call returns a new factory
     * holding the given provider references.
     */
    public static ViewModelFactory ofKind1(Provider applicationProvider, Provider sharedPreferencesProvider, Provider settingsProvider, Provider storageProvider, Provider networkProvider, Provider apiProvider, Provider cacheProvider, Provider authProvider, Provider sessionProvider, Provider tokenProvider, Provider loggerProvider, Provider mockApiProvider, Provider serviceProvider, Provider repositoryProvider, Provider pushProvider, Provider trackerProvider, Provider analyticsProvider, Provider pushManagerProvider, Provider notificationProvider, Provider featureProvider, Provider configProvider, Provider clientProvider, Provider modelProvider) {
        return new ViewModelFactory(applicationProvider, sharedPreferencesProvider, settingsProvider, storageProvider, networkProvider, apiProvider, cacheProvider, authProvider, sessionProvider, tokenProvider, loggerProvider, mockApiProvider, serviceProvider, repositoryProvider, pushProvider, trackerProvider, analyticsProvider, pushManagerProvider, notificationProvider, featureProvider, configProvider, clientProvider, modelProvider, 1);
    }

    /**
     * Fixes kind 2, so get() builds CoordinateListWidgetViewModel.
     */
    public static ViewModelFactory ofKind2(Provider applicationProvider, Provider sharedPreferencesProvider, Provider settingsProvider, Provider storageProvider, Provider networkProvider, Provider apiProvider, Provider cacheProvider, Provider authProvider, Provider sessionProvider, Provider tokenProvider, Provider loggerProvider, Provider mockApiProvider, Provider serviceProvider, Provider repositoryProvider, Provider pushProvider, Provider trackerProvider, Provider analyticsProvider, Provider pushManagerProvider, Provider notificationProvider, Provider featureProvider, Provider configProvider, Provider clientProvider, Provider modelProvider) {
        return new ViewModelFactory(applicationProvider, sharedPreferencesProvider, settingsProvider, storageProvider, networkProvider, apiProvider, cacheProvider, authProvider, sessionProvider, tokenProvider, loggerProvider, mockApiProvider, serviceProvider, repositoryProvider, pushProvider, trackerProvider, analyticsProvider, pushManagerProvider, notificationProvider, featureProvider, configProvider, clientProvider, modelProvider, 2);
    }

    /**
     * Fixes kind 3, so get() builds AlertViewModel.
     */
    public static ViewModelFactory ofKind3(Provider applicationProvider, Provider sharedPreferencesProvider, Provider settingsProvider, Provider storageProvider, Provider networkProvider, Provider apiProvider, Provider cacheProvider, Provider authProvider, Provider sessionProvider, Provider tokenProvider, Provider loggerProvider, Provider mockApiProvider, Provider serviceProvider, Provider repositoryProvider, Provider pushProvider, Provider trackerProvider, Provider analyticsProvider, Provider pushManagerProvider, Provider notificationProvider, Provider featureProvider, Provider configProvider, Provider clientProvider, Provider modelProvider) {
        return new ViewModelFactory(applicationProvider, sharedPreferencesProvider, settingsProvider, storageProvider, networkProvider, apiProvider, cacheProvider, authProvider, sessionProvider, tokenProvider, loggerProvider, mockApiProvider, serviceProvider, repositoryProvider, pushProvider, trackerProvider, analyticsProvider, pushManagerProvider, notificationProvider, featureProvider, configProvider, clientProvider, modelProvider, 3);
    }

    /**
     * Fixes kind 4, so get() builds NotificationSettingViewModel.
     */
    public static ViewModelFactory ofKind4(Provider applicationProvider, Provider sharedPreferencesProvider, Provider settingsProvider, Provider storageProvider, Provider networkProvider, Provider apiProvider, Provider cacheProvider, Provider authProvider, Provider sessionProvider, Provider tokenProvider, Provider loggerProvider, Provider mockApiProvider, Provider serviceProvider, Provider repositoryProvider, Provider pushProvider, Provider trackerProvider, Provider analyticsProvider, Provider pushManagerProvider, Provider notificationProvider, Provider featureProvider, Provider configProvider, Provider clientProvider, Provider modelProvider) {
        return new ViewModelFactory(applicationProvider, sharedPreferencesProvider, settingsProvider, storageProvider, networkProvider, apiProvider, cacheProvider, authProvider, sessionProvider, tokenProvider, loggerProvider, mockApiProvider, serviceProvider, repositoryProvider, pushProvider, trackerProvider, analyticsProvider, pushManagerProvider, notificationProvider, featureProvider, configProvider, clientProvider, modelProvider, 4);
    }

    /**
     * Fixes kind 5, so get() builds SearchHistoryViewModel.
     */
    public static ViewModelFactory ofKind5(Provider applicationProvider, Provider sharedPreferencesProvider, Provider settingsProvider, Provider storageProvider, Provider networkProvider, Provider apiProvider, Provider cacheProvider, Provider authProvider, Provider sessionProvider, Provider tokenProvider, Provider loggerProvider, Provider mockApiProvider, Provider serviceProvider, Provider repositoryProvider, Provider pushProvider, Provider trackerProvider, Provider analyticsProvider, Provider pushManagerProvider, Provider notificationProvider, Provider featureProvider, Provider configProvider, Provider clientProvider, Provider modelProvider) {
        return new ViewModelFactory(applicationProvider, sharedPreferencesProvider, settingsProvider, storageProvider, networkProvider, apiProvider, cacheProvider, authProvider, sessionProvider, tokenProvider, loggerProvider, mockApiProvider, serviceProvider, repositoryProvider, pushProvider, trackerProvider, analyticsProvider, pushManagerProvider, notificationProvider, featureProvider, configProvider, clientProvider, modelProvider, 5);
    }

    /**
     * Fixes kind 6, which has no case of its own. get() reaches the default branch and builds
     * SearchShopViewModel, as it would for any kind other than 0 to 5.
     */
    public static ViewModelFactory ofKind6(Provider applicationProvider, Provider sharedPreferencesProvider, Provider settingsProvider, Provider storageProvider, Provider networkProvider, Provider apiProvider, Provider cacheProvider, Provider authProvider, Provider sessionProvider, Provider tokenProvider, Provider loggerProvider, Provider mockApiProvider, Provider serviceProvider, Provider repositoryProvider, Provider pushProvider, Provider trackerProvider, Provider analyticsProvider, Provider pushManagerProvider, Provider notificationProvider, Provider featureProvider, Provider configProvider, Provider clientProvider, Provider modelProvider) {
        return new ViewModelFactory(applicationProvider, sharedPreferencesProvider, settingsProvider, storageProvider, networkProvider, apiProvider, cacheProvider, authProvider, sessionProvider, tokenProvider, loggerProvider, mockApiProvider, serviceProvider, repositoryProvider, pushProvider, trackerProvider, analyticsProvider, pushManagerProvider, notificationProvider, featureProvider, configProvider, clientProvider, modelProvider, 6);
    }

    /**
     * Returns a new view model on every call; nothing is cached here. For example, with kind 3,
     * applicationProvider.get() is called first and its result goes to new AlertViewModel. The 22
     * other providers are then called in field order, and each result is cast and assigned before
     * the instance is returned. Whether the injected objects are shared between view models
     * depends on the providers, not on this method.
     */
    @Override
    public Object get() {
        // The branches differ only in the class constructed, and the 22 assignments are identical.
        // A new dependency therefore has to be added to all seven branches, as well as to the
        // fields, the constructor and every ofKind method.
        switch (kind) {
            case 0:
                // The Application is fetched first because it is the only constructor argument;
                // everything else is assigned afterwards.
                Application application = (Application) applicationProvider.get();
                // The declared type is BaseViewModel, so the shared fields below can be set the
                // same way for every subclass.
                BaseViewModel instance = new AddToCartViewModel(application);
                // These fields are set after the constructor returns, so the view model's
                // constructor runs before this factory has filled any of them. Code that needs
                // them must wait until get() has finished.
                instance.sharedPreferences = (SharedPreferences) sharedPreferencesProvider.get();
                // If settingsProvider yields anything but a PreferenceStore, this cast throws
                // ClassCastException and no view model is returned. The same holds for every cast
                // in this method.
                instance.preferenceUtils = (PreferenceStore) settingsProvider.get();
                instance.loginSDKManager = (LoginSdkManager) storageProvider.get();
                instance.tokenManager = (TokenManager) networkProvider.get();
                // Providers are called strictly in this order. If one throws partway through, the
                // exception leaves get() and the partly filled instance is never returned.
                instance.homeRepository = (FashionApiService) apiProvider.get();
                instance.searchRepository = (SearchRepository) cacheProvider.get();
                instance.checkoutRepository = (MyPageRepository) authProvider.get();
                instance.favoriteRepository = (FavoriteItemsApi) sessionProvider.get();
                instance.recommendRepository = (CartRepository) tokenProvider.get();
                instance.settingRepository = (ProxyPreferences) loggerProvider.get();
                instance.mockApi = (MockApi) mockApiProvider.get();
                instance.cookieStorage = (CookieStorage) serviceProvider.get();
                instance.ratSDKManager = (RatTracker) repositoryProvider.get();
                instance.accountRepository = (AppPreferences) pushProvider.get();
                instance.repository = (PrefExpiryChecker) trackerProvider.get();
                instance.orderRepository = (AdjustTracker) analyticsProvider.get();
                instance.iamSdkManager = (AnalyticsTracker) pushManagerProvider.get();
                instance.pushSDKManager = (PushSDKManager) notificationProvider.get();
                instance.brazeServiceManager = (CheckoutService) featureProvider.get();
                instance.analyticsManager = (FeatureFlagLoader) configProvider.get();
                instance.configRepository = (NotificationPermissionDeps) clientProvider.get();
                instance.bannerRepository = (BetaTwoService) modelProvider.get();
                // The view model is returned typed as Object, so callers must cast it to the view
                // model type they expect.
                return instance;
            // Kind 1 builds CoordinateFilterHeightViewModel with the same 22 assignments as kind
            // 0, in the same order.
            case 1:
                Application application2 = (Application) applicationProvider.get();
                BaseViewModel instance2 = new CoordinateFilterHeightViewModel(application2);
                instance2.sharedPreferences = (SharedPreferences) sharedPreferencesProvider.get();
                instance2.preferenceUtils = (PreferenceStore) settingsProvider.get();
                instance2.loginSDKManager = (LoginSdkManager) storageProvider.get();
                instance2.tokenManager = (TokenManager) networkProvider.get();
                instance2.homeRepository = (FashionApiService) apiProvider.get();
                instance2.searchRepository = (SearchRepository) cacheProvider.get();
                instance2.checkoutRepository = (MyPageRepository) authProvider.get();
                instance2.favoriteRepository = (FavoriteItemsApi) sessionProvider.get();
                instance2.recommendRepository = (CartRepository) tokenProvider.get();
                instance2.settingRepository = (ProxyPreferences) loggerProvider.get();
                instance2.mockApi = (MockApi) mockApiProvider.get();
                instance2.cookieStorage = (CookieStorage) serviceProvider.get();
                instance2.ratSDKManager = (RatTracker) repositoryProvider.get();
                instance2.accountRepository = (AppPreferences) pushProvider.get();
                instance2.repository = (PrefExpiryChecker) trackerProvider.get();
                instance2.orderRepository = (AdjustTracker) analyticsProvider.get();
                instance2.iamSdkManager = (AnalyticsTracker) pushManagerProvider.get();
                instance2.pushSDKManager = (PushSDKManager) notificationProvider.get();
                instance2.brazeServiceManager = (CheckoutService) featureProvider.get();
                instance2.analyticsManager = (FeatureFlagLoader) configProvider.get();
                instance2.configRepository = (NotificationPermissionDeps) clientProvider.get();
                instance2.bannerRepository = (BetaTwoService) modelProvider.get();
                // Each call makes a fresh instance, so two get() calls on a kind 1 factory never
                // return the same object.
                return instance2;
            // Kind 2 builds CoordinateListWidgetViewModel. The numbered local names keep each
            // branch's variables distinct, because case labels without braces share one scope
            // across the whole switch.
            case 2:
                Application application3 = (Application) applicationProvider.get();
                BaseViewModel instance3 = new CoordinateListWidgetViewModel(application3);
                instance3.sharedPreferences = (SharedPreferences) sharedPreferencesProvider.get();
                instance3.preferenceUtils = (PreferenceStore) settingsProvider.get();
                instance3.loginSDKManager = (LoginSdkManager) storageProvider.get();
                instance3.tokenManager = (TokenManager) networkProvider.get();
                instance3.homeRepository = (FashionApiService) apiProvider.get();
                instance3.searchRepository = (SearchRepository) cacheProvider.get();
                instance3.checkoutRepository = (MyPageRepository) authProvider.get();
                instance3.favoriteRepository = (FavoriteItemsApi) sessionProvider.get();
                instance3.recommendRepository = (CartRepository) tokenProvider.get();
                instance3.settingRepository = (ProxyPreferences) loggerProvider.get();
                instance3.mockApi = (MockApi) mockApiProvider.get();
                instance3.cookieStorage = (CookieStorage) serviceProvider.get();
                instance3.ratSDKManager = (RatTracker) repositoryProvider.get();
                instance3.accountRepository = (AppPreferences) pushProvider.get();
                instance3.repository = (PrefExpiryChecker) trackerProvider.get();
                instance3.orderRepository = (AdjustTracker) analyticsProvider.get();
                instance3.iamSdkManager = (AnalyticsTracker) pushManagerProvider.get();
                instance3.pushSDKManager = (PushSDKManager) notificationProvider.get();
                instance3.brazeServiceManager = (CheckoutService) featureProvider.get();
                instance3.analyticsManager = (FeatureFlagLoader) configProvider.get();
                instance3.configRepository = (NotificationPermissionDeps) clientProvider.get();
                instance3.bannerRepository = (BetaTwoService) modelProvider.get();
                return instance3;
            // Kind 3 builds AlertViewModel, in the same way as the branches above.
            case 3:
                Application application4 = (Application) applicationProvider.get();
                BaseViewModel instance4 = new AlertViewModel(application4);
                instance4.sharedPreferences = (SharedPreferences) sharedPreferencesProvider.get();
                instance4.preferenceUtils = (PreferenceStore) settingsProvider.get();
                instance4.loginSDKManager = (LoginSdkManager) storageProvider.get();
                instance4.tokenManager = (TokenManager) networkProvider.get();
                instance4.homeRepository = (FashionApiService) apiProvider.get();
                instance4.searchRepository = (SearchRepository) cacheProvider.get();
                instance4.checkoutRepository = (MyPageRepository) authProvider.get();
                instance4.favoriteRepository = (FavoriteItemsApi) sessionProvider.get();
                instance4.recommendRepository = (CartRepository) tokenProvider.get();
                instance4.settingRepository = (ProxyPreferences) loggerProvider.get();
                instance4.mockApi = (MockApi) mockApiProvider.get();
                instance4.cookieStorage = (CookieStorage) serviceProvider.get();
                instance4.ratSDKManager = (RatTracker) repositoryProvider.get();
                instance4.accountRepository = (AppPreferences) pushProvider.get();
                instance4.repository = (PrefExpiryChecker) trackerProvider.get();
                instance4.orderRepository = (AdjustTracker) analyticsProvider.get();
                instance4.iamSdkManager = (AnalyticsTracker) pushManagerProvider.get();
                instance4.pushSDKManager = (PushSDKManager) notificationProvider.get();
                instance4.brazeServiceManager = (CheckoutService) featureProvider.get();
                instance4.analyticsManager = (FeatureFlagLoader) configProvider.get();
                instance4.configRepository = (NotificationPermissionDeps) clientProvider.get();
                instance4.bannerRepository = (BetaTwoService) modelProvider.get();
                return instance4;
            // Kind 4 builds NotificationSettingViewModel. Like every other kind, it receives
            // NotificationPermissionDeps through configRepository.
            case 4:
                Application application5 = (Application) applicationProvider.get();
                BaseViewModel instance5 = new NotificationSettingViewModel(application5);
                instance5.sharedPreferences = (SharedPreferences) sharedPreferencesProvider.get();
                instance5.preferenceUtils = (PreferenceStore) settingsProvider.get();
                instance5.loginSDKManager = (LoginSdkManager) storageProvider.get();
                instance5.tokenManager = (TokenManager) networkProvider.get();
                instance5.homeRepository = (FashionApiService) apiProvider.get();
                instance5.searchRepository = (SearchRepository) cacheProvider.get();
                instance5.checkoutRepository = (MyPageRepository) authProvider.get();
                instance5.favoriteRepository = (FavoriteItemsApi) sessionProvider.get();
                instance5.recommendRepository = (CartRepository) tokenProvider.get();
                instance5.settingRepository = (ProxyPreferences) loggerProvider.get();
                instance5.mockApi = (MockApi) mockApiProvider.get();
                instance5.cookieStorage = (CookieStorage) serviceProvider.get();
                instance5.ratSDKManager = (RatTracker) repositoryProvider.get();
                instance5.accountRepository = (AppPreferences) pushProvider.get();
                instance5.repository = (PrefExpiryChecker) trackerProvider.get();
                instance5.orderRepository = (AdjustTracker) analyticsProvider.get();
                instance5.iamSdkManager = (AnalyticsTracker) pushManagerProvider.get();
                instance5.pushSDKManager = (PushSDKManager) notificationProvider.get();
                instance5.brazeServiceManager = (CheckoutService) featureProvider.get();
                instance5.analyticsManager = (FeatureFlagLoader) configProvider.get();
                instance5.configRepository = (NotificationPermissionDeps) clientProvider.get();
                instance5.bannerRepository = (BetaTwoService) modelProvider.get();
                return instance5;
            // Kind 5 builds SearchHistoryViewModel.
            case 5:
                Application application6 = (Application) applicationProvider.get();
                BaseViewModel instance6 = new SearchHistoryViewModel(application6);
                instance6.sharedPreferences = (SharedPreferences) sharedPreferencesProvider.get();
                instance6.preferenceUtils = (PreferenceStore) settingsProvider.get();
                instance6.loginSDKManager = (LoginSdkManager) storageProvider.get();
                instance6.tokenManager = (TokenManager) networkProvider.get();
                instance6.homeRepository = (FashionApiService) apiProvider.get();
                instance6.searchRepository = (SearchRepository) cacheProvider.get();
                instance6.checkoutRepository = (MyPageRepository) authProvider.get();
                instance6.favoriteRepository = (FavoriteItemsApi) sessionProvider.get();
                instance6.recommendRepository = (CartRepository) tokenProvider.get();
                instance6.settingRepository = (ProxyPreferences) loggerProvider.get();
                instance6.mockApi = (MockApi) mockApiProvider.get();
                instance6.cookieStorage = (CookieStorage) serviceProvider.get();
                instance6.ratSDKManager = (RatTracker) repositoryProvider.get();
                instance6.accountRepository = (AppPreferences) pushProvider.get();
                instance6.repository = (PrefExpiryChecker) trackerProvider.get();
                instance6.orderRepository = (AdjustTracker) analyticsProvider.get();
                instance6.iamSdkManager = (AnalyticsTracker) pushManagerProvider.get();
                instance6.pushSDKManager = (PushSDKManager) notificationProvider.get();
                instance6.brazeServiceManager = (CheckoutService) featureProvider.get();
                instance6.analyticsManager = (FeatureFlagLoader) configProvider.get();
                instance6.configRepository = (NotificationPermissionDeps) clientProvider.get();
                instance6.bannerRepository = (BetaTwoService) modelProvider.get();
                return instance6;
            // Catches kind 6 from ofKind6 and any value outside 0 to 5, including negatives. As a
            // result, get() returns a SearchShopViewModel rather than throwing for an unknown
            // kind.
            default:
                Application application7 = (Application) applicationProvider.get();
                BaseViewModel instance7 = new SearchShopViewModel(application7);
                instance7.sharedPreferences = (SharedPreferences) sharedPreferencesProvider.get();
                instance7.preferenceUtils = (PreferenceStore) settingsProvider.get();
                instance7.loginSDKManager = (LoginSdkManager) storageProvider.get();
                instance7.tokenManager = (TokenManager) networkProvider.get();
                instance7.homeRepository = (FashionApiService) apiProvider.get();
                instance7.searchRepository = (SearchRepository) cacheProvider.get();
                instance7.checkoutRepository = (MyPageRepository) authProvider.get();
                instance7.favoriteRepository = (FavoriteItemsApi) sessionProvider.get();
                instance7.recommendRepository = (CartRepository) tokenProvider.get();
                instance7.settingRepository = (ProxyPreferences) loggerProvider.get();
                instance7.mockApi = (MockApi) mockApiProvider.get();
                instance7.cookieStorage = (CookieStorage) serviceProvider.get();
                instance7.ratSDKManager = (RatTracker) repositoryProvider.get();
                instance7.accountRepository = (AppPreferences) pushProvider.get();
                instance7.repository = (PrefExpiryChecker) trackerProvider.get();
                instance7.orderRepository = (AdjustTracker) analyticsProvider.get();
                instance7.iamSdkManager = (AnalyticsTracker) pushManagerProvider.get();
                instance7.pushSDKManager = (PushSDKManager) notificationProvider.get();
                instance7.brazeServiceManager = (CheckoutService) featureProvider.get();
                instance7.analyticsManager = (FeatureFlagLoader) configProvider.get();
                instance7.configRepository = (NotificationPermissionDeps) clientProvider.get();
                // This is the last provider call. Only after it succeeds is the fully filled
                // instance handed back.
                instance7.bannerRepository = (BetaTwoService) modelProvider.get();
                return instance7;
        }
    }
}
