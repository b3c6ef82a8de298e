/*
 * Builds one of eighteen view model types from one shared set of twenty-three injected sources,
 * with an int fixed at construction choosing the type. Callers get an instance through a
 * createSlotN method, which passes the sources in a fixed order plus N to the constructor; the
 * constructor only stores them. Each get() call switches on that index, creates a new view model
 * from the Application source, then fills twenty-two public fields from the other sources in the
 * same order in every branch, casting each result to the field's type. Indexes 0 to 2 go through
 * private helpers and 3 to 16 are built inline. Any other index, 17 included, falls to the default
 * branch and yields a WebViewViewModel, and nothing is cached between calls.
 */
package app.di;

import app.util.AppPreferences;
import app.remoteconfig3.BetaTwoService;
import app.checkout.CheckoutService;

import app.search.SearchRepository;
import app.search.SearchViewModel;

import brand.search.BrandSearchViewModel;

import app.searchcategory.SearchCategoryLViewModel;

import cybeza.CybeZaViewModel;

import app.search.filter.SearchFilterViewModel;

import app.home.callbacks.FashionApiService;

import coordinate.CoordinateViewModel;

import app.home.HomeViewModel;

import android.app.Application;
import android.content.SharedPreferences;

import jp.co.valvilio.fashionAndroid.sdk.push.PushSDKManager;
import jp.co.valvilio.fashionAndroid.services.api.MockApi;

import app.login3.CookieStorage;
import app.login3.LoginSdkManager;
import app.login3.TokenManager;

import app.analytics.AdjustTracker;
import app.analytics2.AnalyticsTracker;
import app.base.BaseViewModel;
import app.favorite.item.CartRepository;
import app.search.category.SearchCategoryViewModel;
import app.bindingadapter.PrefExpiryChecker;
import favorite.FavoriteItemsApi;
import app.remoteconfig2.FeatureFlagLoader;
import membership.MembershipViewModel;
import app.mypage.MyPageRepository;
import notification.permission.NotificationPermissionDeps;
import cybeza.CybeZaPageViewModel;
import app.util.PreferenceStore;
import app.provider.ProxyPreferences;
import analytics2.RatTracker;
import app.search.result.SearchResultViewModel;
import sizefilter.SizeFilterViewModel;
import sortfilter.dialog.SortFilterViewModel;
import app.search2.SearchSuggestionViewModel;
import ui.webview.base.WebViewViewModel;

// One factory class for many view models; caseIndex picks which one get() builds.
public final class ServiceFactory implements factories.Factory {
    /**
     * Fixed at construction and read only by get(). Values 0 to 16 select a branch of their own,
     * and every other value, negative ones included, selects the default WebViewViewModel branch.
     * For example, createSlot17 stores 17, which has no case, so it ends in default.
     */
    public final int caseIndex;
    /**
     * Second constructor argument. get() casts its result to SharedPreferences, and that cast, not
     * the field name, fixes what the source must return. The same holds for every provider field
     * below.
     */
    public final javax.inject.Provider preferencesProvider;
    /**
     * Third argument. Its result must be a PreferenceStore or null and is stored in
     * preferenceUtils.
     */
    public final javax.inject.Provider clientCacheProvider;
    /**
     * Fourth argument. Its result is cast to LoginSdkManager and stored in loginSDKManager.
     */
    public final javax.inject.Provider keyStoreProvider;
    /**
     * Fifth argument. Its result is cast to TokenManager and stored in tokenManager.
     */
    public final javax.inject.Provider networkProvider;
    /**
     * Sixth argument. Its result is cast to FashionApiService and stored in homeRepository.
     */
    public final javax.inject.Provider schedulerProvider;
    /**
     * Seventh argument. Its result is cast to SearchRepository and stored in searchRepository.
     */
    public final javax.inject.Provider sessionProvider;
    /**
     * Eighth argument. Its result is cast to MyPageRepository and stored in checkoutRepository.
     */
    public final javax.inject.Provider authProvider;
    /**
     * Ninth argument. Its result is cast to FavoriteItemsApi and stored in favoriteRepository.
     */
    public final javax.inject.Provider pushProvider;
    /**
     * Tenth argument. Its result is cast to CartRepository and stored in recommendRepository.
     */
    public final javax.inject.Provider analyticsProvider;
    /**
     * Eleventh argument. Its result is cast to ProxyPreferences and stored in settingRepository.
     */
    public final javax.inject.Provider configProvider;
    /**
     * Twelfth argument. Its result is cast to MockApi and stored in mockApi.
     */
    public final javax.inject.Provider loggerProvider;
    /**
     * Thirteenth argument. Its result is cast to CookieStorage and stored in cookieStorage.
     */
    public final javax.inject.Provider apiProvider;
    /**
     * Fourteenth argument. Its result goes into the field assigned right after cookieStorage in
     * every branch.
     */
    public final javax.inject.Provider mockApiProvider;
    /**
     * Fifteenth argument. Its result is cast to AppPreferences and stored in accountRepository.
     */
    public final javax.inject.Provider repositoryProvider;
    /**
     * Sixteenth argument. Its result is cast to PrefExpiryChecker and stored in the field named
     * repository.
     */
    public final javax.inject.Provider imageLoaderProvider;
    /**
     * Seventeenth argument. Its result is cast and stored in orderRepository.
     */
    public final javax.inject.Provider trackingProvider;
    /**
     * Eighteenth argument. Its result is cast to AnalyticsTracker and stored in iamSdkManager.
     */
    public final javax.inject.Provider deviceProvider;
    /**
     * Nineteenth argument. Its result is cast to PushSDKManager and stored in pushSDKManager.
     */
    public final javax.inject.Provider pushManagerProvider;
    /**
     * Twentieth argument. Its result must be a CheckoutService or null and goes into the field
     * assigned just before analyticsManager.
     */
    public final javax.inject.Provider eventProvider;
    /**
     * Twenty-first argument. Its result is cast to FeatureFlagLoader and stored in
     * analyticsManager.
     */
    public final javax.inject.Provider userProvider;
    /**
     * Twenty-second argument. Its result is cast to NotificationPermissionDeps and stored in
     * configRepository.
     */
    public final javax.inject.Provider cartProvider;
    /**
     * Twenty-third and last argument. Its result is cast to BetaTwoService and stored in
     * bannerRepository, the final step of every branch before the view model is returned.
     */
    public final javax.inject.Provider productProvider;
    /**
     * First constructor argument, although it is declared last. Its Application goes to the view
     * model's constructor, so it is the first source asked in every branch, before any field
     * source.
     */
    public final javax.inject.Provider applicationProvider;

    /**
     * Parameter position decides the role. The first argument is the Application source and the
     * second the SharedPreferences source, on up to the twenty-third, the BetaTwoService source,
     * followed by the index. The constructor only stores the arguments and calls none of them. A
     * source of the wrong type is therefore not noticed here, but only as a ClassCastException on
     * the first get().
     */
    public ServiceFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23, int index) {
        // These fields are final, so once the constructor returns, every thread that sees this
        // factory also sees these values, and the branch chosen by get() can never change for this
        // instance.
        this.caseIndex = index;
        // The first argument lands in applicationProvider and the others follow in order. For
        // example, provider2 goes to preferencesProvider and provider23 to productProvider, which
        // is the pairing each createSlot method relies on.
        this.applicationProvider = provider;
        this.preferencesProvider = provider2;
        this.clientCacheProvider = provider3;
        this.keyStoreProvider = provider4;
        this.networkProvider = provider5;
        this.schedulerProvider = provider6;
        this.sessionProvider = provider7;
        this.authProvider = provider8;
        this.pushProvider = provider9;
        this.analyticsProvider = provider10;
        this.configProvider = provider11;
        this.loggerProvider = provider12;
        this.apiProvider = provider13;
        this.mockApiProvider = provider14;
        this.repositoryProvider = provider15;
        this.imageLoaderProvider = provider16;
        this.trackingProvider = provider17;
        this.deviceProvider = provider18;
        this.pushManagerProvider = provider19;
        this.eventProvider = provider20;
        this.userProvider = provider21;
        this.cartProvider = provider22;
        // No argument is checked. A null source is noticed only when get() calls it, as a
        // NullPointerException, and by then the sources earlier in the order have already been
        // asked.
        this.productProvider = provider23;
    }

    /**
     * Build for index 0. A fresh CybeZaListViewModel is made on every call, and each of the
     * 23 sources is asked once, in a fixed order. The fields are set after the constructor
     * returns, so code in the view model's constructor does not yet see the values assigned here.
     * A null from a source passes the cast and is stored as is.
     */
    private CybeZaListViewModel buildPrimaryComponent() {
        // The Application cast runs before the view model exists. A wrong first source therefore
        // throws before any other source is asked, and nothing has been built.
        CybeZaListViewModel viewModel = new CybeZaListViewModel((Application) this.applicationProvider.get());
        // From here on, if a source throws or a cast fails, the later sources are never asked. The
        // half-filled view model is then lost, because no reference to it has left this method
        // yet.
        viewModel.sharedPreferences = (SharedPreferences) this.preferencesProvider.get();
        viewModel.preferenceUtils = (PreferenceStore) this.clientCacheProvider.get();
        viewModel.loginSDKManager = (LoginSdkManager) this.keyStoreProvider.get();
        viewModel.tokenManager = (TokenManager) this.networkProvider.get();
        viewModel.homeRepository = (FashionApiService) this.schedulerProvider.get();
        viewModel.searchRepository = (SearchRepository) this.sessionProvider.get();
        viewModel.checkoutRepository = (MyPageRepository) this.authProvider.get();
        viewModel.favoriteRepository = (FavoriteItemsApi) this.pushProvider.get();
        // For example, if the tenth source returns something that is not a CartRepository, get()
        // throws a ClassCastException here. The first nine sources have already been asked at that
        // point, so any side effects of theirs remain.
        viewModel.recommendRepository = (CartRepository) this.analyticsProvider.get();
        viewModel.settingRepository = (ProxyPreferences) this.configProvider.get();
        viewModel.mockApi = (MockApi) this.loggerProvider.get();
        viewModel.cookieStorage = (CookieStorage) this.apiProvider.get();
        viewModel.ratSDKManager = (RatTracker) this.mockApiProvider.get();
        viewModel.accountRepository = (AppPreferences) this.repositoryProvider.get();
        viewModel.repository = (PrefExpiryChecker) this.imageLoaderProvider.get();
        viewModel.orderRepository = (AdjustTracker) this.trackingProvider.get();
        viewModel.iamSdkManager = (AnalyticsTracker) this.deviceProvider.get();
        viewModel.pushSDKManager = (PushSDKManager) this.pushManagerProvider.get();
        viewModel.brazeServiceManager = (CheckoutService) this.eventProvider.get();
        viewModel.analyticsManager = (FeatureFlagLoader) this.userProvider.get();
        viewModel.configRepository = (NotificationPermissionDeps) this.cartProvider.get();
        // bannerRepository is the last field written. A view model returned from here therefore
        // has all twenty-two fields assigned from the sources, though any of them may hold null.
        viewModel.bannerRepository = (BetaTwoService) this.productProvider.get();
        // Nothing keeps the result. Two get() calls on one factory give two separate view models,
        // which share an object only if a source hands back the same one twice.
        return viewModel;
    }

    /**
     * Build for index 1. It runs the same sequence as index 0, with CybeZaViewModel as the
     * result type.
     */
    private CybeZaViewModel buildSecondaryComponent() {
        // This helper repeats the index-0 steps line for line. A field added to this wiring has to
        // be added here, in the other two helpers and in each inline case of get(), or some
        // indexes leave it unset.
        CybeZaViewModel viewModel = new CybeZaViewModel((Application) this.applicationProvider.get());
        viewModel.sharedPreferences = (SharedPreferences) this.preferencesProvider.get();
        viewModel.preferenceUtils = (PreferenceStore) this.clientCacheProvider.get();
        viewModel.loginSDKManager = (LoginSdkManager) this.keyStoreProvider.get();
        viewModel.tokenManager = (TokenManager) this.networkProvider.get();
        viewModel.homeRepository = (FashionApiService) this.schedulerProvider.get();
        viewModel.searchRepository = (SearchRepository) this.sessionProvider.get();
        viewModel.checkoutRepository = (MyPageRepository) this.authProvider.get();
        viewModel.favoriteRepository = (FavoriteItemsApi) this.pushProvider.get();
        viewModel.recommendRepository = (CartRepository) this.analyticsProvider.get();
        // The eleventh source is asked here for index 1 just as for every other index. No branch
        // asks for more or fewer sources, so a source that is costly to call is paid for by every
        // view model type.
        viewModel.settingRepository = (ProxyPreferences) this.configProvider.get();
        viewModel.mockApi = (MockApi) this.loggerProvider.get();
        viewModel.cookieStorage = (CookieStorage) this.apiProvider.get();
        viewModel.ratSDKManager = (RatTracker) this.mockApiProvider.get();
        viewModel.accountRepository = (AppPreferences) this.repositoryProvider.get();
        viewModel.repository = (PrefExpiryChecker) this.imageLoaderProvider.get();
        viewModel.orderRepository = (AdjustTracker) this.trackingProvider.get();
        viewModel.iamSdkManager = (AnalyticsTracker) this.deviceProvider.get();
        viewModel.pushSDKManager = (PushSDKManager) this.pushManagerProvider.get();
        viewModel.brazeServiceManager = (CheckoutService) this.eventProvider.get();
        viewModel.analyticsManager = (FeatureFlagLoader) this.userProvider.get();
        viewModel.configRepository = (NotificationPermissionDeps) this.cartProvider.get();
        viewModel.bannerRepository = (BetaTwoService) this.productProvider.get();
        // Declared as CybeZaViewModel, but get() returns it as Object, so a caller has to cast
        // again to reach members of the subtype.
        return viewModel;
    }

    /**
     * Build for index 2: a new SortFilterViewModel wired from the same twenty-three sources in the
     * same order as the other two helpers. get() calls it only when caseIndex is 2, the value
     * createSlot2 passes, and it reads the provider fields directly rather than get()'s locals.
     */
    private SortFilterViewModel buildTertiaryComponent() {
        // As in the other helpers, the Application is cast and passed to the constructor before
        // any field source is asked. So a failing first source leaves the other twenty-two
        // untouched.
        SortFilterViewModel viewModel = new SortFilterViewModel((Application) this.applicationProvider.get());
        viewModel.sharedPreferences = (SharedPreferences) this.preferencesProvider.get();
        viewModel.preferenceUtils = (PreferenceStore) this.clientCacheProvider.get();
        viewModel.loginSDKManager = (LoginSdkManager) this.keyStoreProvider.get();
        viewModel.tokenManager = (TokenManager) this.networkProvider.get();
        viewModel.homeRepository = (FashionApiService) this.schedulerProvider.get();
        viewModel.searchRepository = (SearchRepository) this.sessionProvider.get();
        viewModel.checkoutRepository = (MyPageRepository) this.authProvider.get();
        viewModel.favoriteRepository = (FavoriteItemsApi) this.pushProvider.get();
        viewModel.recommendRepository = (CartRepository) this.analyticsProvider.get();
        viewModel.settingRepository = (ProxyPreferences) this.configProvider.get();
        viewModel.mockApi = (MockApi) this.loggerProvider.get();
        viewModel.cookieStorage = (CookieStorage) this.apiProvider.get();
        viewModel.ratSDKManager = (RatTracker) this.mockApiProvider.get();
        viewModel.accountRepository = (AppPreferences) this.repositoryProvider.get();
        viewModel.repository = (PrefExpiryChecker) this.imageLoaderProvider.get();
        viewModel.orderRepository = (AdjustTracker) this.trackingProvider.get();
        viewModel.iamSdkManager = (AnalyticsTracker) this.deviceProvider.get();
        viewModel.pushSDKManager = (PushSDKManager) this.pushManagerProvider.get();
        viewModel.brazeServiceManager = (CheckoutService) this.eventProvider.get();
        viewModel.analyticsManager = (FeatureFlagLoader) this.userProvider.get();
        viewModel.configRepository = (NotificationPermissionDeps) this.cartProvider.get();
        // This is the twenty-third source, read last. Once this assignment finishes, every field
        // this factory sets on a SortFilterViewModel has been written.
        viewModel.bannerRepository = (BetaTwoService) this.productProvider.get();
        // The result is returned as a fresh object on each call, with no caching in this factory.
        return viewModel;
    }

    /**
     * All createSlot methods take the same 23 sources in constructor order and differ only in the
     * index they add. Slot 0 makes get() build CybeZaListViewModel.
     */
    public static ServiceFactory createSlot0(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, 0);
    }

    /**
     * Slot 1 makes get() build CybeZaViewModel.
     */
    public static ServiceFactory createSlot1(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, 1);
    }

    /**
     * Slot 2 makes get() build SortFilterViewModel through buildTertiaryComponent, the last index
     * served by a private helper.
     */
    public static ServiceFactory createSlot2(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, 2);
    }

    /**
     * Slot 3 makes get() build CoordinateViewModel, the first index built inline in get() from its
     * local copies of the sources.
     */
    public static ServiceFactory createSlot3(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, 3);
    }

    /**
     * Slot 4 makes get() build HomeViewModel.
     */
    public static ServiceFactory createSlot4(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, 4);
    }

    /**
     * Slot 5 makes get() build fragment.AppViewModelFactory, which get() stores in a BaseViewModel
     * variable, so the Java compiler requires it to be a subtype of BaseViewModel.
     */
    public static ServiceFactory createSlot5(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, 5);
    }

    /**
     * Slot 6 makes get() build ranking.RankingViewModel.
     */
    public static ServiceFactory createSlot6(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, 6);
    }

    /**
     * Slot 7 makes get() build CybeZaPageViewModel.
     */
    public static ServiceFactory createSlot7(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, 7);
    }

    /**
     * Slot 8 makes get() build MembershipViewModel.
     */
    public static ServiceFactory createSlot8(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, 8);
    }

    /**
     * Slot 9 makes get() build SearchViewModel.
     */
    public static ServiceFactory createSlot9(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, 9);
    }

    /**
     * Slot 10 makes get() build BrandSearchViewModel.
     */
    public static ServiceFactory createSlot10(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, 10);
    }

    /**
     * Slot 11 makes get() build SearchCategoryLViewModel, imported from a different package than
     * the SearchCategoryViewModel of slot 12.
     */
    public static ServiceFactory createSlot11(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, 11);
    }

    /**
     * Slot 12 makes get() build SearchCategoryViewModel.
     */
    public static ServiceFactory createSlot12(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, 12);
    }

    /**
     * Slot 13 makes get() build SearchFilterViewModel.
     */
    public static ServiceFactory createSlot13(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, 13);
    }

    /**
     * Slot 14 makes get() build SizeFilterViewModel.
     */
    public static ServiceFactory createSlot14(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, 14);
    }

    /**
     * Slot 15 makes get() build SearchSuggestionViewModel.
     */
    public static ServiceFactory createSlot15(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, 15);
    }

    /**
     * Slot 16 makes get() build SearchResultViewModel, the highest index with a case of its own.
     */
    public static ServiceFactory createSlot16(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, 16);
    }

    /**
     * Slot 17 has no case in get(): 17 reaches the default branch, so get() builds
     * WebViewViewModel. Any index outside 0 to 16 passed to the public constructor would do the
     * same, but among the createSlot methods only this one supplies such an index.
     */
    public static ServiceFactory createSlot17(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, 17);
    }

    /**
     * Returns a newly built view model on every call, with the type chosen by caseIndex. The
     * declared result is Object, so the caller must know which slot the factory came from to cast
     * it, and a wrong cast fails at the call site. The method holds no lock, so whether concurrent
     * calls are fine depends only on the sources and the view model constructors.
     */
    @Override
    public final Object get() {
        // Every provider field is copied into a local first, but only the inline cases 3 to 16 and
        // default use the locals; cases 0 to 2 read the fields. The numbering runs backwards: the
        // local named provider holds the twenty-third source, provider2 the twenty-second, and
        // provider23 the Application source.
        javax.inject.Provider provider = this.productProvider;
        // The index is read once. Since the field is final, this read gives the same value on
        // every call.
        int i = this.caseIndex;
        javax.inject.Provider provider2 = this.cartProvider;
        javax.inject.Provider provider3 = this.userProvider;
        javax.inject.Provider provider4 = this.eventProvider;
        javax.inject.Provider provider5 = this.pushManagerProvider;
        javax.inject.Provider provider6 = this.deviceProvider;
        javax.inject.Provider provider7 = this.trackingProvider;
        javax.inject.Provider provider8 = this.imageLoaderProvider;
        javax.inject.Provider provider9 = this.repositoryProvider;
        javax.inject.Provider provider10 = this.mockApiProvider;
        javax.inject.Provider provider11 = this.apiProvider;
        javax.inject.Provider provider12 = this.loggerProvider;
        javax.inject.Provider provider13 = this.configProvider;
        javax.inject.Provider provider14 = this.analyticsProvider;
        javax.inject.Provider provider15 = this.pushProvider;
        javax.inject.Provider provider16 = this.authProvider;
        javax.inject.Provider provider17 = this.sessionProvider;
        javax.inject.Provider provider18 = this.schedulerProvider;
        javax.inject.Provider provider19 = this.networkProvider;
        javax.inject.Provider provider20 = this.keyStoreProvider;
        javax.inject.Provider provider21 = this.clientCacheProvider;
        javax.inject.Provider provider22 = this.preferencesProvider;
        javax.inject.Provider provider23 = this.applicationProvider;
        // Cases match exact values. For example, -1 given straight to the constructor, or 17 from
        // createSlot17, matches no case and is built by default.
        switch (i) {
            case 0:
                // Cases 0 to 2 delegate to helpers that ask the sources in the same order as the
                // inline branches below, so every index sees the same call sequence on its
                // sources.
                return buildPrimaryComponent();
            case 1:
                return buildSecondaryComponent();
            case 2:
                return buildTertiaryComponent();
            case 3:
                // Index 3. The variable is typed BaseViewModel, so the twenty-two fields assigned
                // below are reached through that type. The concrete class matters only for this
                // constructor call.
                BaseViewModel viewModel = new CoordinateViewModel((Application) provider23.get());
                // From here the locals are read from provider22 down to provider, which is the
                // second through the twenty-third constructor arguments, the same order as in the
                // helpers.
                viewModel.sharedPreferences = (SharedPreferences) provider22.get();
                viewModel.preferenceUtils = (PreferenceStore) provider21.get();
                viewModel.loginSDKManager = (LoginSdkManager) provider20.get();
                viewModel.tokenManager = (TokenManager) provider19.get();
                viewModel.homeRepository = (FashionApiService) provider18.get();
                viewModel.searchRepository = (SearchRepository) provider17.get();
                viewModel.checkoutRepository = (MyPageRepository) provider16.get();
                viewModel.favoriteRepository = (FavoriteItemsApi) provider15.get();
                viewModel.recommendRepository = (CartRepository) provider14.get();
                viewModel.settingRepository = (ProxyPreferences) provider13.get();
                // Like every field here, mockApi is filled unconditionally from its source. No
                // branch picks between sources or skips one based on any value.
                viewModel.mockApi = (MockApi) provider12.get();
                viewModel.cookieStorage = (CookieStorage) provider11.get();
                viewModel.ratSDKManager = (RatTracker) provider10.get();
                viewModel.accountRepository = (AppPreferences) provider9.get();
                viewModel.repository = (PrefExpiryChecker) provider8.get();
                viewModel.orderRepository = (AdjustTracker) provider7.get();
                viewModel.iamSdkManager = (AnalyticsTracker) provider6.get();
                viewModel.pushSDKManager = (PushSDKManager) provider5.get();
                viewModel.brazeServiceManager = (CheckoutService) provider4.get();
                viewModel.analyticsManager = (FeatureFlagLoader) provider3.get();
                viewModel.configRepository = (NotificationPermissionDeps) provider2.get();
                viewModel.bannerRepository = (BetaTwoService) provider.get();
                // Returned as Object. The caller gets CoordinateViewModel back only by casting.
                return viewModel;
            case 4:
                // Index 4, from createSlot4. The wiring is identical to index 3; only the class
                // passed the Application differs.
                BaseViewModel viewModel2 = new HomeViewModel((Application) provider23.get());
                viewModel2.sharedPreferences = (SharedPreferences) provider22.get();
                viewModel2.preferenceUtils = (PreferenceStore) provider21.get();
                viewModel2.loginSDKManager = (LoginSdkManager) provider20.get();
                viewModel2.tokenManager = (TokenManager) provider19.get();
                viewModel2.homeRepository = (FashionApiService) provider18.get();
                viewModel2.searchRepository = (SearchRepository) provider17.get();
                viewModel2.checkoutRepository = (MyPageRepository) provider16.get();
                viewModel2.favoriteRepository = (FavoriteItemsApi) provider15.get();
                viewModel2.recommendRepository = (CartRepository) provider14.get();
                viewModel2.settingRepository = (ProxyPreferences) provider13.get();
                viewModel2.mockApi = (MockApi) provider12.get();
                viewModel2.cookieStorage = (CookieStorage) provider11.get();
                viewModel2.ratSDKManager = (RatTracker) provider10.get();
                viewModel2.accountRepository = (AppPreferences) provider9.get();
                viewModel2.repository = (PrefExpiryChecker) provider8.get();
                viewModel2.orderRepository = (AdjustTracker) provider7.get();
                viewModel2.iamSdkManager = (AnalyticsTracker) provider6.get();
                viewModel2.pushSDKManager = (PushSDKManager) provider5.get();
                viewModel2.brazeServiceManager = (CheckoutService) provider4.get();
                viewModel2.analyticsManager = (FeatureFlagLoader) provider3.get();
                viewModel2.configRepository = (NotificationPermissionDeps) provider2.get();
                viewModel2.bannerRepository = (BetaTwoService) provider.get();
                // A new HomeViewModel is returned on each call, even when the same factory is
                // asked again.
                return viewModel2;
            case 5:
                // Index 5, from createSlot5. The class is named by its full package path here
                // rather than imported.
                BaseViewModel viewModel3 = new fragment.AppViewModelFactory((Application) provider23.get());
                viewModel3.sharedPreferences = (SharedPreferences) provider22.get();
                viewModel3.preferenceUtils = (PreferenceStore) provider21.get();
                viewModel3.loginSDKManager = (LoginSdkManager) provider20.get();
                viewModel3.tokenManager = (TokenManager) provider19.get();
                viewModel3.homeRepository = (FashionApiService) provider18.get();
                viewModel3.searchRepository = (SearchRepository) provider17.get();
                viewModel3.checkoutRepository = (MyPageRepository) provider16.get();
                viewModel3.favoriteRepository = (FavoriteItemsApi) provider15.get();
                viewModel3.recommendRepository = (CartRepository) provider14.get();
                viewModel3.settingRepository = (ProxyPreferences) provider13.get();
                viewModel3.mockApi = (MockApi) provider12.get();
                viewModel3.cookieStorage = (CookieStorage) provider11.get();
                viewModel3.ratSDKManager = (RatTracker) provider10.get();
                viewModel3.accountRepository = (AppPreferences) provider9.get();
                viewModel3.repository = (PrefExpiryChecker) provider8.get();
                viewModel3.orderRepository = (AdjustTracker) provider7.get();
                viewModel3.iamSdkManager = (AnalyticsTracker) provider6.get();
                viewModel3.pushSDKManager = (PushSDKManager) provider5.get();
                viewModel3.brazeServiceManager = (CheckoutService) provider4.get();
                viewModel3.analyticsManager = (FeatureFlagLoader) provider3.get();
                viewModel3.configRepository = (NotificationPermissionDeps) provider2.get();
                viewModel3.bannerRepository = (BetaTwoService) provider.get();
                // Returned as Object like every branch, so the caller needs to know the slot to
                // cast it back.
                return viewModel3;
            case 6:
                // Index 6, from createSlot6. The class is named by its full package path,
                // ranking.RankingViewModel.
                BaseViewModel viewModel4 = new ranking.RankingViewModel((Application) provider23.get());
                viewModel4.sharedPreferences = (SharedPreferences) provider22.get();
                viewModel4.preferenceUtils = (PreferenceStore) provider21.get();
                viewModel4.loginSDKManager = (LoginSdkManager) provider20.get();
                viewModel4.tokenManager = (TokenManager) provider19.get();
                viewModel4.homeRepository = (FashionApiService) provider18.get();
                viewModel4.searchRepository = (SearchRepository) provider17.get();
                viewModel4.checkoutRepository = (MyPageRepository) provider16.get();
                viewModel4.favoriteRepository = (FavoriteItemsApi) provider15.get();
                viewModel4.recommendRepository = (CartRepository) provider14.get();
                viewModel4.settingRepository = (ProxyPreferences) provider13.get();
                viewModel4.mockApi = (MockApi) provider12.get();
                viewModel4.cookieStorage = (CookieStorage) provider11.get();
                viewModel4.ratSDKManager = (RatTracker) provider10.get();
                viewModel4.accountRepository = (AppPreferences) provider9.get();
                viewModel4.repository = (PrefExpiryChecker) provider8.get();
                viewModel4.orderRepository = (AdjustTracker) provider7.get();
                viewModel4.iamSdkManager = (AnalyticsTracker) provider6.get();
                viewModel4.pushSDKManager = (PushSDKManager) provider5.get();
                viewModel4.brazeServiceManager = (CheckoutService) provider4.get();
                viewModel4.analyticsManager = (FeatureFlagLoader) provider3.get();
                viewModel4.configRepository = (NotificationPermissionDeps) provider2.get();
                viewModel4.bannerRepository = (BetaTwoService) provider.get();
                return viewModel4;
            case 7:
                // Index 7, from createSlot7. It is built inline even though index 1, with the
                // related CybeZaViewModel, goes through a helper. Both paths ask the sources in
                // the same order.
                BaseViewModel viewModel5 = new CybeZaPageViewModel((Application) provider23.get());
                viewModel5.sharedPreferences = (SharedPreferences) provider22.get();
                viewModel5.preferenceUtils = (PreferenceStore) provider21.get();
                viewModel5.loginSDKManager = (LoginSdkManager) provider20.get();
                viewModel5.tokenManager = (TokenManager) provider19.get();
                viewModel5.homeRepository = (FashionApiService) provider18.get();
                viewModel5.searchRepository = (SearchRepository) provider17.get();
                viewModel5.checkoutRepository = (MyPageRepository) provider16.get();
                viewModel5.favoriteRepository = (FavoriteItemsApi) provider15.get();
                viewModel5.recommendRepository = (CartRepository) provider14.get();
                viewModel5.settingRepository = (ProxyPreferences) provider13.get();
                viewModel5.mockApi = (MockApi) provider12.get();
                viewModel5.cookieStorage = (CookieStorage) provider11.get();
                viewModel5.ratSDKManager = (RatTracker) provider10.get();
                viewModel5.accountRepository = (AppPreferences) provider9.get();
                viewModel5.repository = (PrefExpiryChecker) provider8.get();
                viewModel5.orderRepository = (AdjustTracker) provider7.get();
                viewModel5.iamSdkManager = (AnalyticsTracker) provider6.get();
                viewModel5.pushSDKManager = (PushSDKManager) provider5.get();
                viewModel5.brazeServiceManager = (CheckoutService) provider4.get();
                viewModel5.analyticsManager = (FeatureFlagLoader) provider3.get();
                viewModel5.configRepository = (NotificationPermissionDeps) provider2.get();
                viewModel5.bannerRepository = (BetaTwoService) provider.get();
                return viewModel5;
            case 8:
                // Index 8, from createSlot8, building MembershipViewModel.
                BaseViewModel viewModel6 = new MembershipViewModel((Application) provider23.get());
                viewModel6.sharedPreferences = (SharedPreferences) provider22.get();
                viewModel6.preferenceUtils = (PreferenceStore) provider21.get();
                viewModel6.loginSDKManager = (LoginSdkManager) provider20.get();
                viewModel6.tokenManager = (TokenManager) provider19.get();
                viewModel6.homeRepository = (FashionApiService) provider18.get();
                viewModel6.searchRepository = (SearchRepository) provider17.get();
                viewModel6.checkoutRepository = (MyPageRepository) provider16.get();
                viewModel6.favoriteRepository = (FavoriteItemsApi) provider15.get();
                viewModel6.recommendRepository = (CartRepository) provider14.get();
                viewModel6.settingRepository = (ProxyPreferences) provider13.get();
                viewModel6.mockApi = (MockApi) provider12.get();
                viewModel6.cookieStorage = (CookieStorage) provider11.get();
                viewModel6.ratSDKManager = (RatTracker) provider10.get();
                viewModel6.accountRepository = (AppPreferences) provider9.get();
                viewModel6.repository = (PrefExpiryChecker) provider8.get();
                viewModel6.orderRepository = (AdjustTracker) provider7.get();
                viewModel6.iamSdkManager = (AnalyticsTracker) provider6.get();
                viewModel6.pushSDKManager = (PushSDKManager) provider5.get();
                viewModel6.brazeServiceManager = (CheckoutService) provider4.get();
                viewModel6.analyticsManager = (FeatureFlagLoader) provider3.get();
                viewModel6.configRepository = (NotificationPermissionDeps) provider2.get();
                viewModel6.bannerRepository = (BetaTwoService) provider.get();
                return viewModel6;
            case 9:
                // Index 9, from createSlot9, building SearchViewModel.
                BaseViewModel viewModel7 = new SearchViewModel((Application) provider23.get());
                viewModel7.sharedPreferences = (SharedPreferences) provider22.get();
                viewModel7.preferenceUtils = (PreferenceStore) provider21.get();
                viewModel7.loginSDKManager = (LoginSdkManager) provider20.get();
                viewModel7.tokenManager = (TokenManager) provider19.get();
                viewModel7.homeRepository = (FashionApiService) provider18.get();
                // The seventh source goes into searchRepository here exactly as it does for
                // non-search indexes. No branch asks for a source that the others skip.
                viewModel7.searchRepository = (SearchRepository) provider17.get();
                viewModel7.checkoutRepository = (MyPageRepository) provider16.get();
                viewModel7.favoriteRepository = (FavoriteItemsApi) provider15.get();
                viewModel7.recommendRepository = (CartRepository) provider14.get();
                viewModel7.settingRepository = (ProxyPreferences) provider13.get();
                viewModel7.mockApi = (MockApi) provider12.get();
                viewModel7.cookieStorage = (CookieStorage) provider11.get();
                viewModel7.ratSDKManager = (RatTracker) provider10.get();
                viewModel7.accountRepository = (AppPreferences) provider9.get();
                viewModel7.repository = (PrefExpiryChecker) provider8.get();
                viewModel7.orderRepository = (AdjustTracker) provider7.get();
                viewModel7.iamSdkManager = (AnalyticsTracker) provider6.get();
                viewModel7.pushSDKManager = (PushSDKManager) provider5.get();
                viewModel7.brazeServiceManager = (CheckoutService) provider4.get();
                viewModel7.analyticsManager = (FeatureFlagLoader) provider3.get();
                viewModel7.configRepository = (NotificationPermissionDeps) provider2.get();
                viewModel7.bannerRepository = (BetaTwoService) provider.get();
                return viewModel7;
            case 10:
                // Index 10, from createSlot10, building BrandSearchViewModel.
                BaseViewModel viewModel8 = new BrandSearchViewModel((Application) provider23.get());
                viewModel8.sharedPreferences = (SharedPreferences) provider22.get();
                viewModel8.preferenceUtils = (PreferenceStore) provider21.get();
                viewModel8.loginSDKManager = (LoginSdkManager) provider20.get();
                viewModel8.tokenManager = (TokenManager) provider19.get();
                viewModel8.homeRepository = (FashionApiService) provider18.get();
                viewModel8.searchRepository = (SearchRepository) provider17.get();
                viewModel8.checkoutRepository = (MyPageRepository) provider16.get();
                viewModel8.favoriteRepository = (FavoriteItemsApi) provider15.get();
                viewModel8.recommendRepository = (CartRepository) provider14.get();
                viewModel8.settingRepository = (ProxyPreferences) provider13.get();
                viewModel8.mockApi = (MockApi) provider12.get();
                viewModel8.cookieStorage = (CookieStorage) provider11.get();
                viewModel8.ratSDKManager = (RatTracker) provider10.get();
                viewModel8.accountRepository = (AppPreferences) provider9.get();
                viewModel8.repository = (PrefExpiryChecker) provider8.get();
                viewModel8.orderRepository = (AdjustTracker) provider7.get();
                viewModel8.iamSdkManager = (AnalyticsTracker) provider6.get();
                viewModel8.pushSDKManager = (PushSDKManager) provider5.get();
                viewModel8.brazeServiceManager = (CheckoutService) provider4.get();
                viewModel8.analyticsManager = (FeatureFlagLoader) provider3.get();
                viewModel8.configRepository = (NotificationPermissionDeps) provider2.get();
                viewModel8.bannerRepository = (BetaTwoService) provider.get();
                return viewModel8;
            case 11:
                // Index 11, from createSlot11. SearchCategoryLViewModel comes from
                // app.searchcategory, unlike the app.search.category class of index 12, so the two
                // indexes are not interchangeable.
                BaseViewModel viewModel9 = new SearchCategoryLViewModel((Application) provider23.get());
                viewModel9.sharedPreferences = (SharedPreferences) provider22.get();
                viewModel9.preferenceUtils = (PreferenceStore) provider21.get();
                viewModel9.loginSDKManager = (LoginSdkManager) provider20.get();
                viewModel9.tokenManager = (TokenManager) provider19.get();
                viewModel9.homeRepository = (FashionApiService) provider18.get();
                viewModel9.searchRepository = (SearchRepository) provider17.get();
                viewModel9.checkoutRepository = (MyPageRepository) provider16.get();
                viewModel9.favoriteRepository = (FavoriteItemsApi) provider15.get();
                viewModel9.recommendRepository = (CartRepository) provider14.get();
                viewModel9.settingRepository = (ProxyPreferences) provider13.get();
                viewModel9.mockApi = (MockApi) provider12.get();
                viewModel9.cookieStorage = (CookieStorage) provider11.get();
                viewModel9.ratSDKManager = (RatTracker) provider10.get();
                viewModel9.accountRepository = (AppPreferences) provider9.get();
                viewModel9.repository = (PrefExpiryChecker) provider8.get();
                viewModel9.orderRepository = (AdjustTracker) provider7.get();
                viewModel9.iamSdkManager = (AnalyticsTracker) provider6.get();
                viewModel9.pushSDKManager = (PushSDKManager) provider5.get();
                viewModel9.brazeServiceManager = (CheckoutService) provider4.get();
                viewModel9.analyticsManager = (FeatureFlagLoader) provider3.get();
                viewModel9.configRepository = (NotificationPermissionDeps) provider2.get();
                viewModel9.bannerRepository = (BetaTwoService) provider.get();
                return viewModel9;
            case 12:
                // Index 12, from createSlot12, building SearchCategoryViewModel.
                BaseViewModel viewModel10 = new SearchCategoryViewModel((Application) provider23.get());
                viewModel10.sharedPreferences = (SharedPreferences) provider22.get();
                viewModel10.preferenceUtils = (PreferenceStore) provider21.get();
                viewModel10.loginSDKManager = (LoginSdkManager) provider20.get();
                viewModel10.tokenManager = (TokenManager) provider19.get();
                viewModel10.homeRepository = (FashionApiService) provider18.get();
                viewModel10.searchRepository = (SearchRepository) provider17.get();
                viewModel10.checkoutRepository = (MyPageRepository) provider16.get();
                viewModel10.favoriteRepository = (FavoriteItemsApi) provider15.get();
                viewModel10.recommendRepository = (CartRepository) provider14.get();
                viewModel10.settingRepository = (ProxyPreferences) provider13.get();
                viewModel10.mockApi = (MockApi) provider12.get();
                viewModel10.cookieStorage = (CookieStorage) provider11.get();
                viewModel10.ratSDKManager = (RatTracker) provider10.get();
                viewModel10.accountRepository = (AppPreferences) provider9.get();
                viewModel10.repository = (PrefExpiryChecker) provider8.get();
                viewModel10.orderRepository = (AdjustTracker) provider7.get();
                viewModel10.iamSdkManager = (AnalyticsTracker) provider6.get();
                viewModel10.pushSDKManager = (PushSDKManager) provider5.get();
                viewModel10.brazeServiceManager = (CheckoutService) provider4.get();
                viewModel10.analyticsManager = (FeatureFlagLoader) provider3.get();
                viewModel10.configRepository = (NotificationPermissionDeps) provider2.get();
                viewModel10.bannerRepository = (BetaTwoService) provider.get();
                return viewModel10;
            case 13:
                // Index 13, from createSlot13, building SearchFilterViewModel.
                BaseViewModel viewModel11 = new SearchFilterViewModel((Application) provider23.get());
                viewModel11.sharedPreferences = (SharedPreferences) provider22.get();
                viewModel11.preferenceUtils = (PreferenceStore) provider21.get();
                viewModel11.loginSDKManager = (LoginSdkManager) provider20.get();
                viewModel11.tokenManager = (TokenManager) provider19.get();
                viewModel11.homeRepository = (FashionApiService) provider18.get();
                viewModel11.searchRepository = (SearchRepository) provider17.get();
                viewModel11.checkoutRepository = (MyPageRepository) provider16.get();
                viewModel11.favoriteRepository = (FavoriteItemsApi) provider15.get();
                viewModel11.recommendRepository = (CartRepository) provider14.get();
                viewModel11.settingRepository = (ProxyPreferences) provider13.get();
                viewModel11.mockApi = (MockApi) provider12.get();
                viewModel11.cookieStorage = (CookieStorage) provider11.get();
                viewModel11.ratSDKManager = (RatTracker) provider10.get();
                viewModel11.accountRepository = (AppPreferences) provider9.get();
                viewModel11.repository = (PrefExpiryChecker) provider8.get();
                viewModel11.orderRepository = (AdjustTracker) provider7.get();
                viewModel11.iamSdkManager = (AnalyticsTracker) provider6.get();
                viewModel11.pushSDKManager = (PushSDKManager) provider5.get();
                viewModel11.brazeServiceManager = (CheckoutService) provider4.get();
                viewModel11.analyticsManager = (FeatureFlagLoader) provider3.get();
                viewModel11.configRepository = (NotificationPermissionDeps) provider2.get();
                viewModel11.bannerRepository = (BetaTwoService) provider.get();
                return viewModel11;
            case 14:
                // Index 14, from createSlot14, building SizeFilterViewModel.
                BaseViewModel viewModel12 = new SizeFilterViewModel((Application) provider23.get());
                viewModel12.sharedPreferences = (SharedPreferences) provider22.get();
                viewModel12.preferenceUtils = (PreferenceStore) provider21.get();
                viewModel12.loginSDKManager = (LoginSdkManager) provider20.get();
                viewModel12.tokenManager = (TokenManager) provider19.get();
                viewModel12.homeRepository = (FashionApiService) provider18.get();
                viewModel12.searchRepository = (SearchRepository) provider17.get();
                viewModel12.checkoutRepository = (MyPageRepository) provider16.get();
                viewModel12.favoriteRepository = (FavoriteItemsApi) provider15.get();
                viewModel12.recommendRepository = (CartRepository) provider14.get();
                viewModel12.settingRepository = (ProxyPreferences) provider13.get();
                viewModel12.mockApi = (MockApi) provider12.get();
                viewModel12.cookieStorage = (CookieStorage) provider11.get();
                viewModel12.ratSDKManager = (RatTracker) provider10.get();
                viewModel12.accountRepository = (AppPreferences) provider9.get();
                viewModel12.repository = (PrefExpiryChecker) provider8.get();
                viewModel12.orderRepository = (AdjustTracker) provider7.get();
                viewModel12.iamSdkManager = (AnalyticsTracker) provider6.get();
                viewModel12.pushSDKManager = (PushSDKManager) provider5.get();
                viewModel12.brazeServiceManager = (CheckoutService) provider4.get();
                viewModel12.analyticsManager = (FeatureFlagLoader) provider3.get();
                viewModel12.configRepository = (NotificationPermissionDeps) provider2.get();
                viewModel12.bannerRepository = (BetaTwoService) provider.get();
                return viewModel12;
            case 15:
                // Index 15, from createSlot15, building SearchSuggestionViewModel.
                BaseViewModel viewModel13 = new SearchSuggestionViewModel((Application) provider23.get());
                viewModel13.sharedPreferences = (SharedPreferences) provider22.get();
                viewModel13.preferenceUtils = (PreferenceStore) provider21.get();
                viewModel13.loginSDKManager = (LoginSdkManager) provider20.get();
                viewModel13.tokenManager = (TokenManager) provider19.get();
                viewModel13.homeRepository = (FashionApiService) provider18.get();
                viewModel13.searchRepository = (SearchRepository) provider17.get();
                viewModel13.checkoutRepository = (MyPageRepository) provider16.get();
                viewModel13.favoriteRepository = (FavoriteItemsApi) provider15.get();
                viewModel13.recommendRepository = (CartRepository) provider14.get();
                viewModel13.settingRepository = (ProxyPreferences) provider13.get();
                viewModel13.mockApi = (MockApi) provider12.get();
                viewModel13.cookieStorage = (CookieStorage) provider11.get();
                viewModel13.ratSDKManager = (RatTracker) provider10.get();
                viewModel13.accountRepository = (AppPreferences) provider9.get();
                viewModel13.repository = (PrefExpiryChecker) provider8.get();
                viewModel13.orderRepository = (AdjustTracker) provider7.get();
                viewModel13.iamSdkManager = (AnalyticsTracker) provider6.get();
                viewModel13.pushSDKManager = (PushSDKManager) provider5.get();
                viewModel13.brazeServiceManager = (CheckoutService) provider4.get();
                viewModel13.analyticsManager = (FeatureFlagLoader) provider3.get();
                viewModel13.configRepository = (NotificationPermissionDeps) provider2.get();
                viewModel13.bannerRepository = (BetaTwoService) provider.get();
                return viewModel13;
            case 16:
                // Index 16, from createSlot16, the last explicit case. Any higher index skips past
                // it to default.
                BaseViewModel viewModel14 = new SearchResultViewModel((Application) provider23.get());
                viewModel14.sharedPreferences = (SharedPreferences) provider22.get();
                viewModel14.preferenceUtils = (PreferenceStore) provider21.get();
                viewModel14.loginSDKManager = (LoginSdkManager) provider20.get();
                viewModel14.tokenManager = (TokenManager) provider19.get();
                viewModel14.homeRepository = (FashionApiService) provider18.get();
                viewModel14.searchRepository = (SearchRepository) provider17.get();
                viewModel14.checkoutRepository = (MyPageRepository) provider16.get();
                viewModel14.favoriteRepository = (FavoriteItemsApi) provider15.get();
                viewModel14.recommendRepository = (CartRepository) provider14.get();
                viewModel14.settingRepository = (ProxyPreferences) provider13.get();
                viewModel14.mockApi = (MockApi) provider12.get();
                viewModel14.cookieStorage = (CookieStorage) provider11.get();
                viewModel14.ratSDKManager = (RatTracker) provider10.get();
                viewModel14.accountRepository = (AppPreferences) provider9.get();
                viewModel14.repository = (PrefExpiryChecker) provider8.get();
                viewModel14.orderRepository = (AdjustTracker) provider7.get();
                viewModel14.iamSdkManager = (AnalyticsTracker) provider6.get();
                viewModel14.pushSDKManager = (PushSDKManager) provider5.get();
                viewModel14.brazeServiceManager = (CheckoutService) provider4.get();
                viewModel14.analyticsManager = (FeatureFlagLoader) provider3.get();
                viewModel14.configRepository = (NotificationPermissionDeps) provider2.get();
                viewModel14.bannerRepository = (BetaTwoService) provider.get();
                return viewModel14;
            default:
                // Every index not matched above ends here and gets a WebViewViewModel. That
                // includes 17 from createSlot17, so this branch covers both that slot and any
                // out-of-range value given to the constructor.
                BaseViewModel viewModel15 = new WebViewViewModel((Application) provider23.get());
                viewModel15.sharedPreferences = (SharedPreferences) provider22.get();
                viewModel15.preferenceUtils = (PreferenceStore) provider21.get();
                viewModel15.loginSDKManager = (LoginSdkManager) provider20.get();
                viewModel15.tokenManager = (TokenManager) provider19.get();
                viewModel15.homeRepository = (FashionApiService) provider18.get();
                viewModel15.searchRepository = (SearchRepository) provider17.get();
                viewModel15.checkoutRepository = (MyPageRepository) provider16.get();
                viewModel15.favoriteRepository = (FavoriteItemsApi) provider15.get();
                viewModel15.recommendRepository = (CartRepository) provider14.get();
                viewModel15.settingRepository = (ProxyPreferences) provider13.get();
                viewModel15.mockApi = (MockApi) provider12.get();
                viewModel15.cookieStorage = (CookieStorage) provider11.get();
                viewModel15.ratSDKManager = (RatTracker) provider10.get();
                viewModel15.accountRepository = (AppPreferences) provider9.get();
                viewModel15.repository = (PrefExpiryChecker) provider8.get();
                viewModel15.orderRepository = (AdjustTracker) provider7.get();
                viewModel15.iamSdkManager = (AnalyticsTracker) provider6.get();
                viewModel15.pushSDKManager = (PushSDKManager) provider5.get();
                viewModel15.brazeServiceManager = (CheckoutService) provider4.get();
                viewModel15.analyticsManager = (FeatureFlagLoader) provider3.get();
                viewModel15.configRepository = (NotificationPermissionDeps) provider2.get();
                // As in the other branches, the twenty-third source is asked last. A failure here
                // discards a view model whose other twenty-two sources have all been asked
                // already.
                viewModel15.bannerRepository = (BetaTwoService) provider.get();
                // Returned without being cached, like every branch, so each get() yields a
                // distinct WebViewViewModel.
                return viewModel15;
        }
    }
}
