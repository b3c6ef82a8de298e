/*
 * Builds one of eighteen view-model classes on demand and fills it from twenty-three injected
 * providers. A factory comes from one of the createTypeN methods, which all forward the same
 * providers plus a fixed type number; every field is final, so that number never changes
 * afterwards. Each get() call switches on the number and constructs a new instance, passing the
 * Application from applicationProvider. It then calls the other twenty-two providers in one fixed
 * order and writes their cast results into the instance's fields. Nothing is kept between calls,
 * so each call returns a distinct object.
 */
package app.provider;

import app.provider.ProxyPreferences;

import factories.Factory;
import providers.Provider2;

import app.addon.RecommendationViewModel;
import app.analytics.AdjustTracker;
import app.analytics2.AnalyticsTracker;
import app.base.BaseViewModel;
import app.bindingadapter.PrefExpiryChecker;
import app.categorylogo.CuratedCategoryViewModel;
import app.colorfilter.ColorFilterViewModel;
import app.coordinate.widget.CoordinateBaseViewModel;
import app.coordinate.widget.CoordinateWidgetViewModel;
import app.favorite.item.CartRepository;
import app.favorite.item.FavoriteItemPageViewModel;
import app.home.callbacks.FashionApiService;
import app.home2.RecommendViewModel;
import app.inappmessage.ui.InAppMessageViewModel;
import app.itemdetail.ItemDetailViewModel;
import app.login3.CookieStorage;
import app.login3.LoginSdkManager;
import app.login3.TokenManager;
import app.mypage.MyPageRepository;
import app.mypage.MyPageViewModel;
import app.remoteconfig2.FeatureFlagLoader;
import app.remoteconfig3.BetaTwoService;
import app.search.SearchRepository;
import app.search.result.SearchResultViewModel;
import app.shoplogo.ShopLogoViewModel;
import app.util.PreferenceStore;
import app.viewmodel.AppViewModel;
import favorite.FavoriteItemsApi;
import jp.co.valvilio.fashionAndroid.sdk.push.PushSDKManager;
import jp.co.valvilio.fashionAndroid.services.api.MockApi;
import notification.permission.NotificationPermissionDeps;
import app.util.AppPreferences;
import pricefilter.PriceFilterViewModel;
import app.checkout.CheckoutService;
import search.sale.SearchSaleViewModel;
import ui.memberpoints.MemberPointViewModel;
import analytics2.RatTracker;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * get() returns Object, so a caller receives the built view model untyped and has to cast it to
 * the class that this factory's type number selects.
 */
public final class ServiceFactory implements Factory {
  /**
   * Chooses the build path in get(). Values 0 to 16 each have their own case; every other value,
   * including the 17 passed by createType17, reaches the default branch and builds a
   * SearchResultViewModel. Being final, it fixes one class for the whole life of the factory.
   */
  public final int type;

  /**
   * Called first on every build path, and its result is the only constructor argument, after a
   * cast to Application. A value of another type throws ClassCastException before the view model's
   * constructor runs, so none of the later providers is called.
   */
  public final Provider2 applicationProvider;

  /**
   * Must supply a SharedPreferences. Every build path writes it to sharedPreferences, the first
   * field filled after construction.
   */
  public final Provider2 preferencesProvider;

  /**
   * Must supply a PreferenceStore, which every build path casts and writes to preferenceUtils,
   * second in the assignment order. Any other type throws ClassCastException at that assignment,
   * after the instance has been constructed.
   */
  public final Provider2 imageLoaderProvider;

  /**
   * Must supply a LoginSdkManager, stored in loginSDKManager as the third assignment on every
   * build path.
   */
  public final Provider2 networkClientProvider;

  /**
   * Must supply a TokenManager, stored in tokenManager as the fourth assignment on every build
   * path.
   */
  public final Provider2 sessionStoreProvider;

  /**
   * Must supply a FashionApiService, which every build path stores in homeRepository as the fifth
   * assignment.
   */
  public final Provider2 userRepositoryProvider;

  /**
   * Must supply a SearchRepository, stored in searchRepository. The cast runs on each build, so a
   * provider that sometimes returns another type fails only on the calls that return it.
   */
  public final Provider2 trackerProvider;

  /**
   * Must supply a MyPageRepository, which every build path writes into checkoutRepository as the
   * seventh assignment.
   */
  public final Provider2 cacheManagerProvider;

  /**
   * Must supply a FavoriteItemsApi, stored in favoriteRepository as the eighth assignment.
   */
  public final Provider2 apiClientProvider;

  /**
   * Must supply a CartRepository, which every build path stores in recommendRepository, ninth in
   * order.
   */
  public final Provider2 databaseProvider;

  /**
   * Must supply a ProxyPreferences from this same package, written to settingRepository as the
   * tenth assignment.
   */
  public final Provider2 productRepositoryProvider;

  /**
   * Must supply a MockApi, stored in mockApi. No build path skips it, so it is requested for every
   * type, not only for some.
   */
  public final Provider2 mockApiProvider;

  /**
   * Must supply a CookieStorage, stored in cookieStorage as the twelfth assignment.
   */
  public final Provider2 remoteDataSourceProvider;

  /**
   * Must supply an instance of the tracker class imported from the analytics2 package. Every build
   * path writes it into the thirteenth field it fills.
   */
  public final Provider2 locationProvider;

  /**
   * Must supply an AppPreferences, which every build path stores in accountRepository, fourteenth
   * in order.
   */
  public final Provider2 notificationProvider;

  /**
   * Must supply a PrefExpiryChecker, stored in the field named repository as the fifteenth
   * assignment.
   */
  public final Provider2 wishlistProvider;

  /**
   * Must supply an instance of the tracker class imported from app.analytics. Every build path
   * stores it in orderRepository, sixteenth in order.
   */
  public final Provider2 searchProvider;

  /**
   * Must supply an AnalyticsTracker from app.analytics2, which every build path writes into
   * iamSdkManager.
   */
  public final Provider2 cartProvider;

  /**
   * Must supply a PushSDKManager, stored in pushSDKManager as the eighteenth assignment.
   */
  public final Provider2 pushManagerProvider;

  /**
   * Must supply a CheckoutService, written as the nineteenth assignment on every build path.
   */
  public final Provider2 checkoutProvider;

  /**
   * Must supply a FeatureFlagLoader, which every build path stores in analyticsManager, twentieth
   * in order.
   */
  public final Provider2 settingsProvider;

  /**
   * Must supply a NotificationPermissionDeps, stored in configRepository as the twenty-first
   * assignment.
   */
  public final Provider2 reviewProvider;

  /**
   * Must supply a BetaTwoService, written to bannerRepository. Its provider is called last on
   * every build path, so a failure here comes after all twenty-two other providers have already
   * run.
   */
  public final Provider2 profileProvider;

  /**
   * Accepts any type number and stores each provider without checking it. A null provider shows up
   * only as a NullPointerException when get() calls it, and every build path calls all
   * twenty-three, so one null provider breaks every type. All provider parameters share the
   * Provider2 type, so arguments passed in the wrong order still compile and silently fill the
   * wrong fields.
   */
  public ServiceFactory(Provider2 applicationProvider, Provider2 preferencesProvider,
      Provider2 imageLoaderProvider, Provider2 networkClientProvider,
      Provider2 sessionStoreProvider, Provider2 userRepositoryProvider,
      Provider2 trackerProvider, Provider2 cacheManagerProvider,
      Provider2 apiClientProvider, Provider2 databaseProvider,
      Provider2 productRepositoryProvider, Provider2 mockApiProvider,
      Provider2 remoteDataSourceProvider, Provider2 locationProvider,
      Provider2 notificationProvider, Provider2 wishlistProvider,
      Provider2 searchProvider, Provider2 cartProvider,
      Provider2 pushManagerProvider, Provider2 checkoutProvider,
      Provider2 settingsProvider, Provider2 reviewProvider,
      Provider2 profileProvider, int type) {
    // type is the last parameter but is assigned first. The order of these assignments has no
    // effect, because nothing reads the fields until get() runs on the finished object.
    this.type = type;this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.networkClientProvider = networkClientProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.databaseProvider = databaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.mockApiProvider = mockApiProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.locationProvider = locationProvider;
    this.notificationProvider = notificationProvider;
    this.wishlistProvider = wishlistProvider;
    this.searchProvider = searchProvider;
    this.cartProvider = cartProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.checkoutProvider = checkoutProvider;
    this.settingsProvider = settingsProvider;
    this.reviewProvider = reviewProvider;
    this.profileProvider = profileProvider;
  }

  /**
   * Returns a factory of type 0, which get() sends to buildMainComponent to build a plain
   * BaseViewModel. Every createType method has this exact parameter list and forwards it to the
   * constructor unchanged; only the trailing constant differs.
   */
  public static ServiceFactory createType0(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 imageLoaderProvider,
      Provider2 networkClientProvider, Provider2 sessionStoreProvider,
      Provider2 userRepositoryProvider, Provider2 trackerProvider,
      Provider2 cacheManagerProvider, Provider2 apiClientProvider,
      Provider2 databaseProvider, Provider2 productRepositoryProvider,
      Provider2 mockApiProvider, Provider2 remoteDataSourceProvider,
      Provider2 locationProvider, Provider2 notificationProvider,
      Provider2 wishlistProvider, Provider2 searchProvider,
      Provider2 cartProvider, Provider2 pushManagerProvider,
      Provider2 checkoutProvider, Provider2 settingsProvider,
      Provider2 reviewProvider, Provider2 profileProvider) {
    // The trailing 0 is the only thing that selects the build path. The factory keeps no other
    // record of which creation method made it.
    return new ServiceFactory(applicationProvider, preferencesProvider, imageLoaderProvider, networkClientProvider, sessionStoreProvider, userRepositoryProvider, trackerProvider, cacheManagerProvider, apiClientProvider, databaseProvider, productRepositoryProvider, mockApiProvider, remoteDataSourceProvider, locationProvider, notificationProvider, wishlistProvider, searchProvider, cartProvider, pushManagerProvider, checkoutProvider, settingsProvider, reviewProvider, profileProvider, 0);
  }

  /**
   * Type 1 leads get() to buildSecondaryComponent, so each get() call on the result returns a new
   * ItemDetailViewModel.
   */
  public static ServiceFactory createType1(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 imageLoaderProvider,
      Provider2 networkClientProvider, Provider2 sessionStoreProvider,
      Provider2 userRepositoryProvider, Provider2 trackerProvider,
      Provider2 cacheManagerProvider, Provider2 apiClientProvider,
      Provider2 databaseProvider, Provider2 productRepositoryProvider,
      Provider2 mockApiProvider, Provider2 remoteDataSourceProvider,
      Provider2 locationProvider, Provider2 notificationProvider,
      Provider2 wishlistProvider, Provider2 searchProvider,
      Provider2 cartProvider, Provider2 pushManagerProvider,
      Provider2 checkoutProvider, Provider2 settingsProvider,
      Provider2 reviewProvider, Provider2 profileProvider) {
    // The providers keep their positions. For the same provider objects, this factory injects
    // exactly what a type 0 factory would, only into an ItemDetailViewModel.
    return new ServiceFactory(applicationProvider, preferencesProvider, imageLoaderProvider, networkClientProvider, sessionStoreProvider, userRepositoryProvider, trackerProvider, cacheManagerProvider, apiClientProvider, databaseProvider, productRepositoryProvider, mockApiProvider, remoteDataSourceProvider, locationProvider, notificationProvider, wishlistProvider, searchProvider, cartProvider, pushManagerProvider, checkoutProvider, settingsProvider, reviewProvider, profileProvider, 1);
  }

  /**
   * Type 10 reaches case 10 in get() and produces a MemberPointViewModel. These methods appear in
   * text order of their suffix, so this one follows createType1 rather than createType9.
   */
  public static ServiceFactory createType10(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 imageLoaderProvider,
      Provider2 networkClientProvider, Provider2 sessionStoreProvider,
      Provider2 userRepositoryProvider, Provider2 trackerProvider,
      Provider2 cacheManagerProvider, Provider2 apiClientProvider,
      Provider2 databaseProvider, Provider2 productRepositoryProvider,
      Provider2 mockApiProvider, Provider2 remoteDataSourceProvider,
      Provider2 locationProvider, Provider2 notificationProvider,
      Provider2 wishlistProvider, Provider2 searchProvider,
      Provider2 cartProvider, Provider2 pushManagerProvider,
      Provider2 checkoutProvider, Provider2 settingsProvider,
      Provider2 reviewProvider, Provider2 profileProvider) {
    return new ServiceFactory(applicationProvider, preferencesProvider, imageLoaderProvider, networkClientProvider, sessionStoreProvider, userRepositoryProvider, trackerProvider, cacheManagerProvider, apiClientProvider, databaseProvider, productRepositoryProvider, mockApiProvider, remoteDataSourceProvider, locationProvider, notificationProvider, wishlistProvider, searchProvider, cartProvider, pushManagerProvider, checkoutProvider, settingsProvider, reviewProvider, profileProvider, 10);
  }

  /**
   * Type 10 and above are built inline in get(). Type 11 yields a RecommendViewModel from
   * app.home2, a different class from the RecommendationViewModel that type 9 builds.
   */
  public static ServiceFactory createType11(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 imageLoaderProvider,
      Provider2 networkClientProvider, Provider2 sessionStoreProvider,
      Provider2 userRepositoryProvider, Provider2 trackerProvider,
      Provider2 cacheManagerProvider, Provider2 apiClientProvider,
      Provider2 databaseProvider, Provider2 productRepositoryProvider,
      Provider2 mockApiProvider, Provider2 remoteDataSourceProvider,
      Provider2 locationProvider, Provider2 notificationProvider,
      Provider2 wishlistProvider, Provider2 searchProvider,
      Provider2 cartProvider, Provider2 pushManagerProvider,
      Provider2 checkoutProvider, Provider2 settingsProvider,
      Provider2 reviewProvider, Provider2 profileProvider) {
    return new ServiceFactory(applicationProvider, preferencesProvider, imageLoaderProvider, networkClientProvider, sessionStoreProvider, userRepositoryProvider, trackerProvider, cacheManagerProvider, apiClientProvider, databaseProvider, productRepositoryProvider, mockApiProvider, remoteDataSourceProvider, locationProvider, notificationProvider, wishlistProvider, searchProvider, cartProvider, pushManagerProvider, checkoutProvider, settingsProvider, reviewProvider, profileProvider, 11);
  }

  /**
   * Type 12 makes get() construct a ShopLogoViewModel with the standard twenty-two assignments.
   */
  public static ServiceFactory createType12(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 imageLoaderProvider,
      Provider2 networkClientProvider, Provider2 sessionStoreProvider,
      Provider2 userRepositoryProvider, Provider2 trackerProvider,
      Provider2 cacheManagerProvider, Provider2 apiClientProvider,
      Provider2 databaseProvider, Provider2 productRepositoryProvider,
      Provider2 mockApiProvider, Provider2 remoteDataSourceProvider,
      Provider2 locationProvider, Provider2 notificationProvider,
      Provider2 wishlistProvider, Provider2 searchProvider,
      Provider2 cartProvider, Provider2 pushManagerProvider,
      Provider2 checkoutProvider, Provider2 settingsProvider,
      Provider2 reviewProvider, Provider2 profileProvider) {
    return new ServiceFactory(applicationProvider, preferencesProvider, imageLoaderProvider, networkClientProvider, sessionStoreProvider, userRepositoryProvider, trackerProvider, cacheManagerProvider, apiClientProvider, databaseProvider, productRepositoryProvider, mockApiProvider, remoteDataSourceProvider, locationProvider, notificationProvider, wishlistProvider, searchProvider, cartProvider, pushManagerProvider, checkoutProvider, settingsProvider, reviewProvider, profileProvider, 12);
  }

  /**
   * Type 13 reaches case 13, which builds the imported app.mypage.MyPageViewModel.
   */
  public static ServiceFactory createType13(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 imageLoaderProvider,
      Provider2 networkClientProvider, Provider2 sessionStoreProvider,
      Provider2 userRepositoryProvider, Provider2 trackerProvider,
      Provider2 cacheManagerProvider, Provider2 apiClientProvider,
      Provider2 databaseProvider, Provider2 productRepositoryProvider,
      Provider2 mockApiProvider, Provider2 remoteDataSourceProvider,
      Provider2 locationProvider, Provider2 notificationProvider,
      Provider2 wishlistProvider, Provider2 searchProvider,
      Provider2 cartProvider, Provider2 pushManagerProvider,
      Provider2 checkoutProvider, Provider2 settingsProvider,
      Provider2 reviewProvider, Provider2 profileProvider) {
    return new ServiceFactory(applicationProvider, preferencesProvider, imageLoaderProvider, networkClientProvider, sessionStoreProvider, userRepositoryProvider, trackerProvider, cacheManagerProvider, apiClientProvider, databaseProvider, productRepositoryProvider, mockApiProvider, remoteDataSourceProvider, locationProvider, notificationProvider, wishlistProvider, searchProvider, cartProvider, pushManagerProvider, checkoutProvider, settingsProvider, reviewProvider, profileProvider, 13);
  }

  /**
   * Type 14 reaches case 14, which builds mypage.MyPageViewModel, named there in full. Despite the
   * shared simple name, it is a different class from the type 13 result.
   */
  public static ServiceFactory createType14(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 imageLoaderProvider,
      Provider2 networkClientProvider, Provider2 sessionStoreProvider,
      Provider2 userRepositoryProvider, Provider2 trackerProvider,
      Provider2 cacheManagerProvider, Provider2 apiClientProvider,
      Provider2 databaseProvider, Provider2 productRepositoryProvider,
      Provider2 mockApiProvider, Provider2 remoteDataSourceProvider,
      Provider2 locationProvider, Provider2 notificationProvider,
      Provider2 wishlistProvider, Provider2 searchProvider,
      Provider2 cartProvider, Provider2 pushManagerProvider,
      Provider2 checkoutProvider, Provider2 settingsProvider,
      Provider2 reviewProvider, Provider2 profileProvider) {
    return new ServiceFactory(applicationProvider, preferencesProvider, imageLoaderProvider, networkClientProvider, sessionStoreProvider, userRepositoryProvider, trackerProvider, cacheManagerProvider, apiClientProvider, databaseProvider, productRepositoryProvider, mockApiProvider, remoteDataSourceProvider, locationProvider, notificationProvider, wishlistProvider, searchProvider, cartProvider, pushManagerProvider, checkoutProvider, settingsProvider, reviewProvider, profileProvider, 14);
  }

  /**
   * Type 15 makes get() construct a PriceFilterViewModel.
   */
  public static ServiceFactory createType15(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 imageLoaderProvider,
      Provider2 networkClientProvider, Provider2 sessionStoreProvider,
      Provider2 userRepositoryProvider, Provider2 trackerProvider,
      Provider2 cacheManagerProvider, Provider2 apiClientProvider,
      Provider2 databaseProvider, Provider2 productRepositoryProvider,
      Provider2 mockApiProvider, Provider2 remoteDataSourceProvider,
      Provider2 locationProvider, Provider2 notificationProvider,
      Provider2 wishlistProvider, Provider2 searchProvider,
      Provider2 cartProvider, Provider2 pushManagerProvider,
      Provider2 checkoutProvider, Provider2 settingsProvider,
      Provider2 reviewProvider, Provider2 profileProvider) {
    return new ServiceFactory(applicationProvider, preferencesProvider, imageLoaderProvider, networkClientProvider, sessionStoreProvider, userRepositoryProvider, trackerProvider, cacheManagerProvider, apiClientProvider, databaseProvider, productRepositoryProvider, mockApiProvider, remoteDataSourceProvider, locationProvider, notificationProvider, wishlistProvider, searchProvider, cartProvider, pushManagerProvider, checkoutProvider, settingsProvider, reviewProvider, profileProvider, 15);
  }

  /**
   * Type 16, the highest number with its own case, makes get() construct a SearchSaleViewModel.
   */
  public static ServiceFactory createType16(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 imageLoaderProvider,
      Provider2 networkClientProvider, Provider2 sessionStoreProvider,
      Provider2 userRepositoryProvider, Provider2 trackerProvider,
      Provider2 cacheManagerProvider, Provider2 apiClientProvider,
      Provider2 databaseProvider, Provider2 productRepositoryProvider,
      Provider2 mockApiProvider, Provider2 remoteDataSourceProvider,
      Provider2 locationProvider, Provider2 notificationProvider,
      Provider2 wishlistProvider, Provider2 searchProvider,
      Provider2 cartProvider, Provider2 pushManagerProvider,
      Provider2 checkoutProvider, Provider2 settingsProvider,
      Provider2 reviewProvider, Provider2 profileProvider) {
    return new ServiceFactory(applicationProvider, preferencesProvider, imageLoaderProvider, networkClientProvider, sessionStoreProvider, userRepositoryProvider, trackerProvider, cacheManagerProvider, apiClientProvider, databaseProvider, productRepositoryProvider, mockApiProvider, remoteDataSourceProvider, locationProvider, notificationProvider, wishlistProvider, searchProvider, cartProvider, pushManagerProvider, checkoutProvider, settingsProvider, reviewProvider, profileProvider, 16);
  }

  /**
   * No case matches 17, so get() on this factory takes the default branch. For example,
   * createType17(...).get() returns a new SearchResultViewModel.
   */
  public static ServiceFactory createType17(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 imageLoaderProvider,
      Provider2 networkClientProvider, Provider2 sessionStoreProvider,
      Provider2 userRepositoryProvider, Provider2 trackerProvider,
      Provider2 cacheManagerProvider, Provider2 apiClientProvider,
      Provider2 databaseProvider, Provider2 productRepositoryProvider,
      Provider2 mockApiProvider, Provider2 remoteDataSourceProvider,
      Provider2 locationProvider, Provider2 notificationProvider,
      Provider2 wishlistProvider, Provider2 searchProvider,
      Provider2 cartProvider, Provider2 pushManagerProvider,
      Provider2 checkoutProvider, Provider2 settingsProvider,
      Provider2 reviewProvider, Provider2 profileProvider) {
    // Any number other than 0 to 16 would reach the same default branch. The value 17 is simply
    // the one this method supplies.
    return new ServiceFactory(applicationProvider, preferencesProvider, imageLoaderProvider, networkClientProvider, sessionStoreProvider, userRepositoryProvider, trackerProvider, cacheManagerProvider, apiClientProvider, databaseProvider, productRepositoryProvider, mockApiProvider, remoteDataSourceProvider, locationProvider, notificationProvider, wishlistProvider, searchProvider, cartProvider, pushManagerProvider, checkoutProvider, settingsProvider, reviewProvider, profileProvider, 17);
  }

  /**
   * Type 2 leads get() to buildTertiaryComponent, which returns a FavoriteItemPageViewModel.
   */
  public static ServiceFactory createType2(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 imageLoaderProvider,
      Provider2 networkClientProvider, Provider2 sessionStoreProvider,
      Provider2 userRepositoryProvider, Provider2 trackerProvider,
      Provider2 cacheManagerProvider, Provider2 apiClientProvider,
      Provider2 databaseProvider, Provider2 productRepositoryProvider,
      Provider2 mockApiProvider, Provider2 remoteDataSourceProvider,
      Provider2 locationProvider, Provider2 notificationProvider,
      Provider2 wishlistProvider, Provider2 searchProvider,
      Provider2 cartProvider, Provider2 pushManagerProvider,
      Provider2 checkoutProvider, Provider2 settingsProvider,
      Provider2 reviewProvider, Provider2 profileProvider) {
    return new ServiceFactory(applicationProvider, preferencesProvider, imageLoaderProvider, networkClientProvider, sessionStoreProvider, userRepositoryProvider, trackerProvider, cacheManagerProvider, apiClientProvider, databaseProvider, productRepositoryProvider, mockApiProvider, remoteDataSourceProvider, locationProvider, notificationProvider, wishlistProvider, searchProvider, cartProvider, pushManagerProvider, checkoutProvider, settingsProvider, reviewProvider, profileProvider, 2);
  }

  /**
   * Type 3 is the first type built inline in get(). It yields a ColorFilterViewModel.
   */
  public static ServiceFactory createType3(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 imageLoaderProvider,
      Provider2 networkClientProvider, Provider2 sessionStoreProvider,
      Provider2 userRepositoryProvider, Provider2 trackerProvider,
      Provider2 cacheManagerProvider, Provider2 apiClientProvider,
      Provider2 databaseProvider, Provider2 productRepositoryProvider,
      Provider2 mockApiProvider, Provider2 remoteDataSourceProvider,
      Provider2 locationProvider, Provider2 notificationProvider,
      Provider2 wishlistProvider, Provider2 searchProvider,
      Provider2 cartProvider, Provider2 pushManagerProvider,
      Provider2 checkoutProvider, Provider2 settingsProvider,
      Provider2 reviewProvider, Provider2 profileProvider) {
    return new ServiceFactory(applicationProvider, preferencesProvider, imageLoaderProvider, networkClientProvider, sessionStoreProvider, userRepositoryProvider, trackerProvider, cacheManagerProvider, apiClientProvider, databaseProvider, productRepositoryProvider, mockApiProvider, remoteDataSourceProvider, locationProvider, notificationProvider, wishlistProvider, searchProvider, cartProvider, pushManagerProvider, checkoutProvider, settingsProvider, reviewProvider, profileProvider, 3);
  }

  /**
   * Type 4 makes get() construct an AppViewModel.
   */
  public static ServiceFactory createType4(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 imageLoaderProvider,
      Provider2 networkClientProvider, Provider2 sessionStoreProvider,
      Provider2 userRepositoryProvider, Provider2 trackerProvider,
      Provider2 cacheManagerProvider, Provider2 apiClientProvider,
      Provider2 databaseProvider, Provider2 productRepositoryProvider,
      Provider2 mockApiProvider, Provider2 remoteDataSourceProvider,
      Provider2 locationProvider, Provider2 notificationProvider,
      Provider2 wishlistProvider, Provider2 searchProvider,
      Provider2 cartProvider, Provider2 pushManagerProvider,
      Provider2 checkoutProvider, Provider2 settingsProvider,
      Provider2 reviewProvider, Provider2 profileProvider) {
    return new ServiceFactory(applicationProvider, preferencesProvider, imageLoaderProvider, networkClientProvider, sessionStoreProvider, userRepositoryProvider, trackerProvider, cacheManagerProvider, apiClientProvider, databaseProvider, productRepositoryProvider, mockApiProvider, remoteDataSourceProvider, locationProvider, notificationProvider, wishlistProvider, searchProvider, cartProvider, pushManagerProvider, checkoutProvider, settingsProvider, reviewProvider, profileProvider, 4);
  }

  /**
   * Type 5 makes get() construct a CoordinateBaseViewModel from app.coordinate.widget.
   */
  public static ServiceFactory createType5(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 imageLoaderProvider,
      Provider2 networkClientProvider, Provider2 sessionStoreProvider,
      Provider2 userRepositoryProvider, Provider2 trackerProvider,
      Provider2 cacheManagerProvider, Provider2 apiClientProvider,
      Provider2 databaseProvider, Provider2 productRepositoryProvider,
      Provider2 mockApiProvider, Provider2 remoteDataSourceProvider,
      Provider2 locationProvider, Provider2 notificationProvider,
      Provider2 wishlistProvider, Provider2 searchProvider,
      Provider2 cartProvider, Provider2 pushManagerProvider,
      Provider2 checkoutProvider, Provider2 settingsProvider,
      Provider2 reviewProvider, Provider2 profileProvider) {
    return new ServiceFactory(applicationProvider, preferencesProvider, imageLoaderProvider, networkClientProvider, sessionStoreProvider, userRepositoryProvider, trackerProvider, cacheManagerProvider, apiClientProvider, databaseProvider, productRepositoryProvider, mockApiProvider, remoteDataSourceProvider, locationProvider, notificationProvider, wishlistProvider, searchProvider, cartProvider, pushManagerProvider, checkoutProvider, settingsProvider, reviewProvider, profileProvider, 5);
  }

  /**
   * Type 6 makes get() construct a CoordinateWidgetViewModel, from the same package as the type 5
   * class.
   */
  public static ServiceFactory createType6(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 imageLoaderProvider,
      Provider2 networkClientProvider, Provider2 sessionStoreProvider,
      Provider2 userRepositoryProvider, Provider2 trackerProvider,
      Provider2 cacheManagerProvider, Provider2 apiClientProvider,
      Provider2 databaseProvider, Provider2 productRepositoryProvider,
      Provider2 mockApiProvider, Provider2 remoteDataSourceProvider,
      Provider2 locationProvider, Provider2 notificationProvider,
      Provider2 wishlistProvider, Provider2 searchProvider,
      Provider2 cartProvider, Provider2 pushManagerProvider,
      Provider2 checkoutProvider, Provider2 settingsProvider,
      Provider2 reviewProvider, Provider2 profileProvider) {
    return new ServiceFactory(applicationProvider, preferencesProvider, imageLoaderProvider, networkClientProvider, sessionStoreProvider, userRepositoryProvider, trackerProvider, cacheManagerProvider, apiClientProvider, databaseProvider, productRepositoryProvider, mockApiProvider, remoteDataSourceProvider, locationProvider, notificationProvider, wishlistProvider, searchProvider, cartProvider, pushManagerProvider, checkoutProvider, settingsProvider, reviewProvider, profileProvider, 6);
  }

  /**
   * Type 7 makes get() construct an InAppMessageViewModel.
   */
  public static ServiceFactory createType7(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 imageLoaderProvider,
      Provider2 networkClientProvider, Provider2 sessionStoreProvider,
      Provider2 userRepositoryProvider, Provider2 trackerProvider,
      Provider2 cacheManagerProvider, Provider2 apiClientProvider,
      Provider2 databaseProvider, Provider2 productRepositoryProvider,
      Provider2 mockApiProvider, Provider2 remoteDataSourceProvider,
      Provider2 locationProvider, Provider2 notificationProvider,
      Provider2 wishlistProvider, Provider2 searchProvider,
      Provider2 cartProvider, Provider2 pushManagerProvider,
      Provider2 checkoutProvider, Provider2 settingsProvider,
      Provider2 reviewProvider, Provider2 profileProvider) {
    return new ServiceFactory(applicationProvider, preferencesProvider, imageLoaderProvider, networkClientProvider, sessionStoreProvider, userRepositoryProvider, trackerProvider, cacheManagerProvider, apiClientProvider, databaseProvider, productRepositoryProvider, mockApiProvider, remoteDataSourceProvider, locationProvider, notificationProvider, wishlistProvider, searchProvider, cartProvider, pushManagerProvider, checkoutProvider, settingsProvider, reviewProvider, profileProvider, 7);
  }

  /**
   * Type 8 makes get() construct a CuratedCategoryViewModel.
   */
  public static ServiceFactory createType8(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 imageLoaderProvider,
      Provider2 networkClientProvider, Provider2 sessionStoreProvider,
      Provider2 userRepositoryProvider, Provider2 trackerProvider,
      Provider2 cacheManagerProvider, Provider2 apiClientProvider,
      Provider2 databaseProvider, Provider2 productRepositoryProvider,
      Provider2 mockApiProvider, Provider2 remoteDataSourceProvider,
      Provider2 locationProvider, Provider2 notificationProvider,
      Provider2 wishlistProvider, Provider2 searchProvider,
      Provider2 cartProvider, Provider2 pushManagerProvider,
      Provider2 checkoutProvider, Provider2 settingsProvider,
      Provider2 reviewProvider, Provider2 profileProvider) {
    return new ServiceFactory(applicationProvider, preferencesProvider, imageLoaderProvider, networkClientProvider, sessionStoreProvider, userRepositoryProvider, trackerProvider, cacheManagerProvider, apiClientProvider, databaseProvider, productRepositoryProvider, mockApiProvider, remoteDataSourceProvider, locationProvider, notificationProvider, wishlistProvider, searchProvider, cartProvider, pushManagerProvider, checkoutProvider, settingsProvider, reviewProvider, profileProvider, 8);
  }

  /**
   * Type 9 makes get() construct a RecommendationViewModel from app.addon.
   */
  public static ServiceFactory createType9(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 imageLoaderProvider,
      Provider2 networkClientProvider, Provider2 sessionStoreProvider,
      Provider2 userRepositoryProvider, Provider2 trackerProvider,
      Provider2 cacheManagerProvider, Provider2 apiClientProvider,
      Provider2 databaseProvider, Provider2 productRepositoryProvider,
      Provider2 mockApiProvider, Provider2 remoteDataSourceProvider,
      Provider2 locationProvider, Provider2 notificationProvider,
      Provider2 wishlistProvider, Provider2 searchProvider,
      Provider2 cartProvider, Provider2 pushManagerProvider,
      Provider2 checkoutProvider, Provider2 settingsProvider,
      Provider2 reviewProvider, Provider2 profileProvider) {
    return new ServiceFactory(applicationProvider, preferencesProvider, imageLoaderProvider, networkClientProvider, sessionStoreProvider, userRepositoryProvider, trackerProvider, cacheManagerProvider, apiClientProvider, databaseProvider, productRepositoryProvider, mockApiProvider, remoteDataSourceProvider, locationProvider, notificationProvider, wishlistProvider, searchProvider, cartProvider, pushManagerProvider, checkoutProvider, settingsProvider, reviewProvider, profileProvider, 9);
  }

  /**
   * Builds the type 0 object. Only the Application goes to the constructor, and the other
   * twenty-two values are assigned after it returns. The constructor of BaseViewModel therefore
   * cannot see any injected dependency, and code it starts must not rely on them.
   */
  private BaseViewModel buildMainComponent() {
    BaseViewModel instance = new BaseViewModel((Application)applicationProvider.get());
    // Each line from here calls its provider once and casts the result. Casting null succeeds, so
    // a provider that returns null leaves that field null without any error at this point.
    instance.sharedPreferences = ((SharedPreferences)preferencesProvider.get());
    // If a provider on this or a later line throws, the providers on earlier lines have already
    // run for an instance that is then dropped, and the exception leaves get().
    instance.preferenceUtils = ((PreferenceStore)imageLoaderProvider.get());
    instance.loginSDKManager = ((LoginSdkManager)networkClientProvider.get());
    instance.tokenManager = ((TokenManager)sessionStoreProvider.get());
    instance.homeRepository = ((FashionApiService)userRepositoryProvider.get());
    instance.searchRepository = ((SearchRepository)trackerProvider.get());
    instance.checkoutRepository = ((MyPageRepository)cacheManagerProvider.get());
    instance.favoriteRepository = ((FavoriteItemsApi)apiClientProvider.get());
    instance.recommendRepository = ((CartRepository)databaseProvider.get());
    instance.settingRepository = ((ProxyPreferences)productRepositoryProvider.get());
    instance.mockApi = ((MockApi)mockApiProvider.get());
    instance.cookieStorage = ((CookieStorage)remoteDataSourceProvider.get());
    instance.ratSDKManager = ((RatTracker)locationProvider.get());
    instance.accountRepository = ((AppPreferences)notificationProvider.get());
    instance.repository = ((PrefExpiryChecker)wishlistProvider.get());
    instance.orderRepository = ((AdjustTracker)searchProvider.get());
    instance.iamSdkManager = ((AnalyticsTracker)cartProvider.get());
    instance.pushSDKManager = ((PushSDKManager)pushManagerProvider.get());
    instance.brazeServiceManager = ((CheckoutService)checkoutProvider.get());
    instance.analyticsManager = ((FeatureFlagLoader)settingsProvider.get());
    instance.configRepository = ((NotificationPermissionDeps)reviewProvider.get());
    instance.bannerRepository = ((BetaTwoService)profileProvider.get());
    // The instance is returned only after all fields are set, so a caller of get() never receives
    // it partly filled.
    return instance;
  }

  /**
   * Builds the type 1 object with the same provider order and field mapping as buildMainComponent.
   * That mapping is repeated word for word in all eighteen build paths, so a change to any one
   * mapping must be made in each path to keep the types consistent.
   */
  private ItemDetailViewModel buildSecondaryComponent() {
    // The local is typed as ItemDetailViewModel, so the assignments below compile against the
    // fields reachable through that class. As on every path, its constructor runs before any of
    // them.
    ItemDetailViewModel instance = new ItemDetailViewModel((Application)applicationProvider.get());
    instance.sharedPreferences = ((SharedPreferences)preferencesProvider.get());
    instance.preferenceUtils = ((PreferenceStore)imageLoaderProvider.get());
    instance.loginSDKManager = ((LoginSdkManager)networkClientProvider.get());
    instance.tokenManager = ((TokenManager)sessionStoreProvider.get());
    instance.homeRepository = ((FashionApiService)userRepositoryProvider.get());
    instance.searchRepository = ((SearchRepository)trackerProvider.get());
    instance.checkoutRepository = ((MyPageRepository)cacheManagerProvider.get());
    instance.favoriteRepository = ((FavoriteItemsApi)apiClientProvider.get());
    instance.recommendRepository = ((CartRepository)databaseProvider.get());
    instance.settingRepository = ((ProxyPreferences)productRepositoryProvider.get());
    instance.mockApi = ((MockApi)mockApiProvider.get());
    instance.cookieStorage = ((CookieStorage)remoteDataSourceProvider.get());
    instance.ratSDKManager = ((RatTracker)locationProvider.get());
    instance.accountRepository = ((AppPreferences)notificationProvider.get());
    instance.repository = ((PrefExpiryChecker)wishlistProvider.get());
    instance.orderRepository = ((AdjustTracker)searchProvider.get());
    instance.iamSdkManager = ((AnalyticsTracker)cartProvider.get());
    instance.pushSDKManager = ((PushSDKManager)pushManagerProvider.get());
    instance.brazeServiceManager = ((CheckoutService)checkoutProvider.get());
    instance.analyticsManager = ((FeatureFlagLoader)settingsProvider.get());
    instance.configRepository = ((NotificationPermissionDeps)reviewProvider.get());
    instance.bannerRepository = ((BetaTwoService)profileProvider.get());
    // Returned to get(), which passes it on as Object without further changes.
    return instance;
  }

  /**
   * The type 2 counterpart of the two helpers above. It constructs a FavoriteItemPageViewModel
   * with an identical injection sequence.
   */
  private FavoriteItemPageViewModel buildTertiaryComponent() {
    // Only the Application reaches the FavoriteItemPageViewModel constructor. The twenty-two
    // dependencies are written after it returns.
    FavoriteItemPageViewModel instance = new FavoriteItemPageViewModel((Application)applicationProvider.get());
    instance.sharedPreferences = ((SharedPreferences)preferencesProvider.get());
    instance.preferenceUtils = ((PreferenceStore)imageLoaderProvider.get());
    instance.loginSDKManager = ((LoginSdkManager)networkClientProvider.get());
    instance.tokenManager = ((TokenManager)sessionStoreProvider.get());
    instance.homeRepository = ((FashionApiService)userRepositoryProvider.get());
    instance.searchRepository = ((SearchRepository)trackerProvider.get());
    instance.checkoutRepository = ((MyPageRepository)cacheManagerProvider.get());
    instance.favoriteRepository = ((FavoriteItemsApi)apiClientProvider.get());
    instance.recommendRepository = ((CartRepository)databaseProvider.get());
    instance.settingRepository = ((ProxyPreferences)productRepositoryProvider.get());
    instance.mockApi = ((MockApi)mockApiProvider.get());
    instance.cookieStorage = ((CookieStorage)remoteDataSourceProvider.get());
    instance.ratSDKManager = ((RatTracker)locationProvider.get());
    instance.accountRepository = ((AppPreferences)notificationProvider.get());
    instance.repository = ((PrefExpiryChecker)wishlistProvider.get());
    instance.orderRepository = ((AdjustTracker)searchProvider.get());
    instance.iamSdkManager = ((AnalyticsTracker)cartProvider.get());
    instance.pushSDKManager = ((PushSDKManager)pushManagerProvider.get());
    instance.brazeServiceManager = ((CheckoutService)checkoutProvider.get());
    instance.analyticsManager = ((FeatureFlagLoader)settingsProvider.get());
    instance.configRepository = ((NotificationPermissionDeps)reviewProvider.get());
    instance.bannerRepository = ((BetaTwoService)profileProvider.get());
    // Each call builds and returns a new object. The factory keeps no reference to it.
    return instance;
  }

  // Builds the view model selected by type and injects the shared dependencies into it.
  @Override
  public final Object get() {
    // Every case returns and none falls through, so each get() call runs exactly one constructor
    // and twenty-three provider calls. Two calls return two distinct view models, although their
    // dependencies may be shared objects if the providers return the same instances.
    switch (type) {
      // Types 0 to 2 delegate to private helpers. The other fifteen paths, cases 3 to 16 plus
      // default, build inline with the same sequence.
      case 0: return buildMainComponent();
      case 1: return buildSecondaryComponent();
      case 2: return buildTertiaryComponent();
      // From this case on, the local is declared as BaseViewModel. ColorFilterViewModel and every
      // later class must therefore be BaseViewModel subtypes, and each field written below must be
      // reachable through BaseViewModel.
      case 3: {BaseViewModel instance = new ColorFilterViewModel((Application)applicationProvider.get());
    // If preferencesProvider returns something other than a SharedPreferences, the
    // ClassCastException leaves get() after applicationProvider has already been called, and the
    // new instance is discarded.
    instance.sharedPreferences = ((SharedPreferences)preferencesProvider.get());
    instance.preferenceUtils = ((PreferenceStore)imageLoaderProvider.get());
    instance.loginSDKManager = ((LoginSdkManager)networkClientProvider.get());
    instance.tokenManager = ((TokenManager)sessionStoreProvider.get());
    instance.homeRepository = ((FashionApiService)userRepositoryProvider.get());
    instance.searchRepository = ((SearchRepository)trackerProvider.get());
    instance.checkoutRepository = ((MyPageRepository)cacheManagerProvider.get());
    instance.favoriteRepository = ((FavoriteItemsApi)apiClientProvider.get());
    instance.recommendRepository = ((CartRepository)databaseProvider.get());
    instance.settingRepository = ((ProxyPreferences)productRepositoryProvider.get());
    instance.mockApi = ((MockApi)mockApiProvider.get());
    instance.cookieStorage = ((CookieStorage)remoteDataSourceProvider.get());
    instance.ratSDKManager = ((RatTracker)locationProvider.get());
    instance.accountRepository = ((AppPreferences)notificationProvider.get());
    instance.repository = ((PrefExpiryChecker)wishlistProvider.get());
    instance.orderRepository = ((AdjustTracker)searchProvider.get());
    instance.iamSdkManager = ((AnalyticsTracker)cartProvider.get());
    instance.pushSDKManager = ((PushSDKManager)pushManagerProvider.get());
    instance.brazeServiceManager = ((CheckoutService)checkoutProvider.get());
    instance.analyticsManager = ((FeatureFlagLoader)settingsProvider.get());
    instance.configRepository = ((NotificationPermissionDeps)reviewProvider.get());
    instance.bannerRepository = ((BetaTwoService)profileProvider.get());
    // Returned as Object, so a caller needs to cast it to ColorFilterViewModel or BaseViewModel to
    // use it.
    return instance;}
      // Type 4 builds an AppViewModel with the same twenty-two assignments in the same order.
      case 4: {BaseViewModel instance = new AppViewModel((Application)applicationProvider.get());
    instance.sharedPreferences = ((SharedPreferences)preferencesProvider.get());
    instance.preferenceUtils = ((PreferenceStore)imageLoaderProvider.get());
    instance.loginSDKManager = ((LoginSdkManager)networkClientProvider.get());
    instance.tokenManager = ((TokenManager)sessionStoreProvider.get());
    instance.homeRepository = ((FashionApiService)userRepositoryProvider.get());
    instance.searchRepository = ((SearchRepository)trackerProvider.get());
    instance.checkoutRepository = ((MyPageRepository)cacheManagerProvider.get());
    instance.favoriteRepository = ((FavoriteItemsApi)apiClientProvider.get());
    instance.recommendRepository = ((CartRepository)databaseProvider.get());
    instance.settingRepository = ((ProxyPreferences)productRepositoryProvider.get());
    instance.mockApi = ((MockApi)mockApiProvider.get());
    instance.cookieStorage = ((CookieStorage)remoteDataSourceProvider.get());
    instance.ratSDKManager = ((RatTracker)locationProvider.get());
    instance.accountRepository = ((AppPreferences)notificationProvider.get());
    instance.repository = ((PrefExpiryChecker)wishlistProvider.get());
    instance.orderRepository = ((AdjustTracker)searchProvider.get());
    instance.iamSdkManager = ((AnalyticsTracker)cartProvider.get());
    instance.pushSDKManager = ((PushSDKManager)pushManagerProvider.get());
    instance.brazeServiceManager = ((CheckoutService)checkoutProvider.get());
    instance.analyticsManager = ((FeatureFlagLoader)settingsProvider.get());
    instance.configRepository = ((NotificationPermissionDeps)reviewProvider.get());
    instance.bannerRepository = ((BetaTwoService)profileProvider.get());
    // The caller receives the AppViewModel typed only as Object.
    return instance;}
      // Types 5 and 6 construct two classes from the app.coordinate.widget package. Their blocks
      // differ only in the constructor called.
      case 5: {BaseViewModel instance = new CoordinateBaseViewModel((Application)applicationProvider.get());
    instance.sharedPreferences = ((SharedPreferences)preferencesProvider.get());
    instance.preferenceUtils = ((PreferenceStore)imageLoaderProvider.get());
    instance.loginSDKManager = ((LoginSdkManager)networkClientProvider.get());
    instance.tokenManager = ((TokenManager)sessionStoreProvider.get());
    instance.homeRepository = ((FashionApiService)userRepositoryProvider.get());
    instance.searchRepository = ((SearchRepository)trackerProvider.get());
    instance.checkoutRepository = ((MyPageRepository)cacheManagerProvider.get());
    instance.favoriteRepository = ((FavoriteItemsApi)apiClientProvider.get());
    instance.recommendRepository = ((CartRepository)databaseProvider.get());
    instance.settingRepository = ((ProxyPreferences)productRepositoryProvider.get());
    instance.mockApi = ((MockApi)mockApiProvider.get());
    instance.cookieStorage = ((CookieStorage)remoteDataSourceProvider.get());
    instance.ratSDKManager = ((RatTracker)locationProvider.get());
    instance.accountRepository = ((AppPreferences)notificationProvider.get());
    instance.repository = ((PrefExpiryChecker)wishlistProvider.get());
    instance.orderRepository = ((AdjustTracker)searchProvider.get());
    instance.iamSdkManager = ((AnalyticsTracker)cartProvider.get());
    instance.pushSDKManager = ((PushSDKManager)pushManagerProvider.get());
    instance.brazeServiceManager = ((CheckoutService)checkoutProvider.get());
    instance.analyticsManager = ((FeatureFlagLoader)settingsProvider.get());
    instance.configRepository = ((NotificationPermissionDeps)reviewProvider.get());
    instance.bannerRepository = ((BetaTwoService)profileProvider.get());
    return instance;}
      // Type 6 builds a CoordinateWidgetViewModel, injected exactly like the
      // CoordinateBaseViewModel of case 5.
      case 6: {BaseViewModel instance = new CoordinateWidgetViewModel((Application)applicationProvider.get());
    instance.sharedPreferences = ((SharedPreferences)preferencesProvider.get());
    instance.preferenceUtils = ((PreferenceStore)imageLoaderProvider.get());
    instance.loginSDKManager = ((LoginSdkManager)networkClientProvider.get());
    instance.tokenManager = ((TokenManager)sessionStoreProvider.get());
    instance.homeRepository = ((FashionApiService)userRepositoryProvider.get());
    instance.searchRepository = ((SearchRepository)trackerProvider.get());
    instance.checkoutRepository = ((MyPageRepository)cacheManagerProvider.get());
    instance.favoriteRepository = ((FavoriteItemsApi)apiClientProvider.get());
    instance.recommendRepository = ((CartRepository)databaseProvider.get());
    instance.settingRepository = ((ProxyPreferences)productRepositoryProvider.get());
    instance.mockApi = ((MockApi)mockApiProvider.get());
    instance.cookieStorage = ((CookieStorage)remoteDataSourceProvider.get());
    instance.ratSDKManager = ((RatTracker)locationProvider.get());
    instance.accountRepository = ((AppPreferences)notificationProvider.get());
    instance.repository = ((PrefExpiryChecker)wishlistProvider.get());
    instance.orderRepository = ((AdjustTracker)searchProvider.get());
    instance.iamSdkManager = ((AnalyticsTracker)cartProvider.get());
    instance.pushSDKManager = ((PushSDKManager)pushManagerProvider.get());
    instance.brazeServiceManager = ((CheckoutService)checkoutProvider.get());
    instance.analyticsManager = ((FeatureFlagLoader)settingsProvider.get());
    instance.configRepository = ((NotificationPermissionDeps)reviewProvider.get());
    instance.bannerRepository = ((BetaTwoService)profileProvider.get());
    return instance;}
      // Type 7 builds an InAppMessageViewModel. Its constructor receives the Application and sees
      // every injected field still at its default value.
      case 7: {BaseViewModel instance = new InAppMessageViewModel((Application)applicationProvider.get());
    instance.sharedPreferences = ((SharedPreferences)preferencesProvider.get());
    instance.preferenceUtils = ((PreferenceStore)imageLoaderProvider.get());
    instance.loginSDKManager = ((LoginSdkManager)networkClientProvider.get());
    instance.tokenManager = ((TokenManager)sessionStoreProvider.get());
    instance.homeRepository = ((FashionApiService)userRepositoryProvider.get());
    instance.searchRepository = ((SearchRepository)trackerProvider.get());
    instance.checkoutRepository = ((MyPageRepository)cacheManagerProvider.get());
    instance.favoriteRepository = ((FavoriteItemsApi)apiClientProvider.get());
    instance.recommendRepository = ((CartRepository)databaseProvider.get());
    instance.settingRepository = ((ProxyPreferences)productRepositoryProvider.get());
    instance.mockApi = ((MockApi)mockApiProvider.get());
    instance.cookieStorage = ((CookieStorage)remoteDataSourceProvider.get());
    instance.ratSDKManager = ((RatTracker)locationProvider.get());
    instance.accountRepository = ((AppPreferences)notificationProvider.get());
    instance.repository = ((PrefExpiryChecker)wishlistProvider.get());
    instance.orderRepository = ((AdjustTracker)searchProvider.get());
    instance.iamSdkManager = ((AnalyticsTracker)cartProvider.get());
    instance.pushSDKManager = ((PushSDKManager)pushManagerProvider.get());
    instance.brazeServiceManager = ((CheckoutService)checkoutProvider.get());
    instance.analyticsManager = ((FeatureFlagLoader)settingsProvider.get());
    instance.configRepository = ((NotificationPermissionDeps)reviewProvider.get());
    instance.bannerRepository = ((BetaTwoService)profileProvider.get());
    return instance;}
      // Type 8 builds a CuratedCategoryViewModel from app.categorylogo.
      case 8: {BaseViewModel instance = new CuratedCategoryViewModel((Application)applicationProvider.get());
    instance.sharedPreferences = ((SharedPreferences)preferencesProvider.get());
    instance.preferenceUtils = ((PreferenceStore)imageLoaderProvider.get());
    instance.loginSDKManager = ((LoginSdkManager)networkClientProvider.get());
    instance.tokenManager = ((TokenManager)sessionStoreProvider.get());
    instance.homeRepository = ((FashionApiService)userRepositoryProvider.get());
    instance.searchRepository = ((SearchRepository)trackerProvider.get());
    instance.checkoutRepository = ((MyPageRepository)cacheManagerProvider.get());
    instance.favoriteRepository = ((FavoriteItemsApi)apiClientProvider.get());
    instance.recommendRepository = ((CartRepository)databaseProvider.get());
    instance.settingRepository = ((ProxyPreferences)productRepositoryProvider.get());
    instance.mockApi = ((MockApi)mockApiProvider.get());
    instance.cookieStorage = ((CookieStorage)remoteDataSourceProvider.get());
    instance.ratSDKManager = ((RatTracker)locationProvider.get());
    instance.accountRepository = ((AppPreferences)notificationProvider.get());
    instance.repository = ((PrefExpiryChecker)wishlistProvider.get());
    instance.orderRepository = ((AdjustTracker)searchProvider.get());
    instance.iamSdkManager = ((AnalyticsTracker)cartProvider.get());
    instance.pushSDKManager = ((PushSDKManager)pushManagerProvider.get());
    instance.brazeServiceManager = ((CheckoutService)checkoutProvider.get());
    instance.analyticsManager = ((FeatureFlagLoader)settingsProvider.get());
    instance.configRepository = ((NotificationPermissionDeps)reviewProvider.get());
    instance.bannerRepository = ((BetaTwoService)profileProvider.get());
    return instance;}
      // Type 9 builds a RecommendationViewModel from app.addon, not the similarly named class
      // built by case 11.
      case 9: {BaseViewModel instance = new RecommendationViewModel((Application)applicationProvider.get());
    instance.sharedPreferences = ((SharedPreferences)preferencesProvider.get());
    instance.preferenceUtils = ((PreferenceStore)imageLoaderProvider.get());
    instance.loginSDKManager = ((LoginSdkManager)networkClientProvider.get());
    instance.tokenManager = ((TokenManager)sessionStoreProvider.get());
    instance.homeRepository = ((FashionApiService)userRepositoryProvider.get());
    instance.searchRepository = ((SearchRepository)trackerProvider.get());
    instance.checkoutRepository = ((MyPageRepository)cacheManagerProvider.get());
    instance.favoriteRepository = ((FavoriteItemsApi)apiClientProvider.get());
    instance.recommendRepository = ((CartRepository)databaseProvider.get());
    instance.settingRepository = ((ProxyPreferences)productRepositoryProvider.get());
    instance.mockApi = ((MockApi)mockApiProvider.get());
    instance.cookieStorage = ((CookieStorage)remoteDataSourceProvider.get());
    instance.ratSDKManager = ((RatTracker)locationProvider.get());
    instance.accountRepository = ((AppPreferences)notificationProvider.get());
    instance.repository = ((PrefExpiryChecker)wishlistProvider.get());
    instance.orderRepository = ((AdjustTracker)searchProvider.get());
    instance.iamSdkManager = ((AnalyticsTracker)cartProvider.get());
    instance.pushSDKManager = ((PushSDKManager)pushManagerProvider.get());
    instance.brazeServiceManager = ((CheckoutService)checkoutProvider.get());
    instance.analyticsManager = ((FeatureFlagLoader)settingsProvider.get());
    instance.configRepository = ((NotificationPermissionDeps)reviewProvider.get());
    instance.bannerRepository = ((BetaTwoService)profileProvider.get());
    return instance;}
      // Type 10 builds a MemberPointViewModel from ui.memberpoints.
      case 10: {BaseViewModel instance = new MemberPointViewModel((Application)applicationProvider.get());
    instance.sharedPreferences = ((SharedPreferences)preferencesProvider.get());
    instance.preferenceUtils = ((PreferenceStore)imageLoaderProvider.get());
    instance.loginSDKManager = ((LoginSdkManager)networkClientProvider.get());
    instance.tokenManager = ((TokenManager)sessionStoreProvider.get());
    instance.homeRepository = ((FashionApiService)userRepositoryProvider.get());
    instance.searchRepository = ((SearchRepository)trackerProvider.get());
    instance.checkoutRepository = ((MyPageRepository)cacheManagerProvider.get());
    instance.favoriteRepository = ((FavoriteItemsApi)apiClientProvider.get());
    instance.recommendRepository = ((CartRepository)databaseProvider.get());
    instance.settingRepository = ((ProxyPreferences)productRepositoryProvider.get());
    instance.mockApi = ((MockApi)mockApiProvider.get());
    instance.cookieStorage = ((CookieStorage)remoteDataSourceProvider.get());
    instance.ratSDKManager = ((RatTracker)locationProvider.get());
    instance.accountRepository = ((AppPreferences)notificationProvider.get());
    instance.repository = ((PrefExpiryChecker)wishlistProvider.get());
    instance.orderRepository = ((AdjustTracker)searchProvider.get());
    instance.iamSdkManager = ((AnalyticsTracker)cartProvider.get());
    instance.pushSDKManager = ((PushSDKManager)pushManagerProvider.get());
    instance.brazeServiceManager = ((CheckoutService)checkoutProvider.get());
    instance.analyticsManager = ((FeatureFlagLoader)settingsProvider.get());
    instance.configRepository = ((NotificationPermissionDeps)reviewProvider.get());
    instance.bannerRepository = ((BetaTwoService)profileProvider.get());
    return instance;}
      // Type 11 builds a RecommendViewModel from app.home2.
      case 11: {BaseViewModel instance = new RecommendViewModel((Application)applicationProvider.get());
    instance.sharedPreferences = ((SharedPreferences)preferencesProvider.get());
    instance.preferenceUtils = ((PreferenceStore)imageLoaderProvider.get());
    instance.loginSDKManager = ((LoginSdkManager)networkClientProvider.get());
    instance.tokenManager = ((TokenManager)sessionStoreProvider.get());
    instance.homeRepository = ((FashionApiService)userRepositoryProvider.get());
    instance.searchRepository = ((SearchRepository)trackerProvider.get());
    instance.checkoutRepository = ((MyPageRepository)cacheManagerProvider.get());
    instance.favoriteRepository = ((FavoriteItemsApi)apiClientProvider.get());
    instance.recommendRepository = ((CartRepository)databaseProvider.get());
    instance.settingRepository = ((ProxyPreferences)productRepositoryProvider.get());
    instance.mockApi = ((MockApi)mockApiProvider.get());
    instance.cookieStorage = ((CookieStorage)remoteDataSourceProvider.get());
    instance.ratSDKManager = ((RatTracker)locationProvider.get());
    instance.accountRepository = ((AppPreferences)notificationProvider.get());
    instance.repository = ((PrefExpiryChecker)wishlistProvider.get());
    instance.orderRepository = ((AdjustTracker)searchProvider.get());
    instance.iamSdkManager = ((AnalyticsTracker)cartProvider.get());
    instance.pushSDKManager = ((PushSDKManager)pushManagerProvider.get());
    instance.brazeServiceManager = ((CheckoutService)checkoutProvider.get());
    instance.analyticsManager = ((FeatureFlagLoader)settingsProvider.get());
    instance.configRepository = ((NotificationPermissionDeps)reviewProvider.get());
    instance.bannerRepository = ((BetaTwoService)profileProvider.get());
    return instance;}
      // Type 12 builds a ShopLogoViewModel from app.shoplogo.
      case 12: {BaseViewModel instance = new ShopLogoViewModel((Application)applicationProvider.get());
    instance.sharedPreferences = ((SharedPreferences)preferencesProvider.get());
    instance.preferenceUtils = ((PreferenceStore)imageLoaderProvider.get());
    instance.loginSDKManager = ((LoginSdkManager)networkClientProvider.get());
    instance.tokenManager = ((TokenManager)sessionStoreProvider.get());
    instance.homeRepository = ((FashionApiService)userRepositoryProvider.get());
    instance.searchRepository = ((SearchRepository)trackerProvider.get());
    instance.checkoutRepository = ((MyPageRepository)cacheManagerProvider.get());
    instance.favoriteRepository = ((FavoriteItemsApi)apiClientProvider.get());
    instance.recommendRepository = ((CartRepository)databaseProvider.get());
    instance.settingRepository = ((ProxyPreferences)productRepositoryProvider.get());
    instance.mockApi = ((MockApi)mockApiProvider.get());
    instance.cookieStorage = ((CookieStorage)remoteDataSourceProvider.get());
    instance.ratSDKManager = ((RatTracker)locationProvider.get());
    instance.accountRepository = ((AppPreferences)notificationProvider.get());
    instance.repository = ((PrefExpiryChecker)wishlistProvider.get());
    instance.orderRepository = ((AdjustTracker)searchProvider.get());
    instance.iamSdkManager = ((AnalyticsTracker)cartProvider.get());
    instance.pushSDKManager = ((PushSDKManager)pushManagerProvider.get());
    instance.brazeServiceManager = ((CheckoutService)checkoutProvider.get());
    instance.analyticsManager = ((FeatureFlagLoader)settingsProvider.get());
    instance.configRepository = ((NotificationPermissionDeps)reviewProvider.get());
    instance.bannerRepository = ((BetaTwoService)profileProvider.get());
    return instance;}
      // The simple name here resolves through the import to app.mypage.MyPageViewModel.
      case 13: {BaseViewModel instance = new MyPageViewModel((Application)applicationProvider.get());
    instance.sharedPreferences = ((SharedPreferences)preferencesProvider.get());
    instance.preferenceUtils = ((PreferenceStore)imageLoaderProvider.get());
    instance.loginSDKManager = ((LoginSdkManager)networkClientProvider.get());
    instance.tokenManager = ((TokenManager)sessionStoreProvider.get());
    instance.homeRepository = ((FashionApiService)userRepositoryProvider.get());
    instance.searchRepository = ((SearchRepository)trackerProvider.get());
    instance.checkoutRepository = ((MyPageRepository)cacheManagerProvider.get());
    instance.favoriteRepository = ((FavoriteItemsApi)apiClientProvider.get());
    instance.recommendRepository = ((CartRepository)databaseProvider.get());
    instance.settingRepository = ((ProxyPreferences)productRepositoryProvider.get());
    instance.mockApi = ((MockApi)mockApiProvider.get());
    instance.cookieStorage = ((CookieStorage)remoteDataSourceProvider.get());
    instance.ratSDKManager = ((RatTracker)locationProvider.get());
    instance.accountRepository = ((AppPreferences)notificationProvider.get());
    instance.repository = ((PrefExpiryChecker)wishlistProvider.get());
    instance.orderRepository = ((AdjustTracker)searchProvider.get());
    instance.iamSdkManager = ((AnalyticsTracker)cartProvider.get());
    instance.pushSDKManager = ((PushSDKManager)pushManagerProvider.get());
    instance.brazeServiceManager = ((CheckoutService)checkoutProvider.get());
    instance.analyticsManager = ((FeatureFlagLoader)settingsProvider.get());
    instance.configRepository = ((NotificationPermissionDeps)reviewProvider.get());
    instance.bannerRepository = ((BetaTwoService)profileProvider.get());
    return instance;}
      // The full name is needed because the simple name MyPageViewModel is bound by the import to
      // the app.mypage class used in case 13. Without the qualifier this case would build that
      // class instead.
      case 14: {BaseViewModel instance = new mypage.MyPageViewModel((Application)applicationProvider.get());
    instance.sharedPreferences = ((SharedPreferences)preferencesProvider.get());
    instance.preferenceUtils = ((PreferenceStore)imageLoaderProvider.get());
    instance.loginSDKManager = ((LoginSdkManager)networkClientProvider.get());
    instance.tokenManager = ((TokenManager)sessionStoreProvider.get());
    instance.homeRepository = ((FashionApiService)userRepositoryProvider.get());
    instance.searchRepository = ((SearchRepository)trackerProvider.get());
    instance.checkoutRepository = ((MyPageRepository)cacheManagerProvider.get());
    instance.favoriteRepository = ((FavoriteItemsApi)apiClientProvider.get());
    instance.recommendRepository = ((CartRepository)databaseProvider.get());
    instance.settingRepository = ((ProxyPreferences)productRepositoryProvider.get());
    instance.mockApi = ((MockApi)mockApiProvider.get());
    instance.cookieStorage = ((CookieStorage)remoteDataSourceProvider.get());
    instance.ratSDKManager = ((RatTracker)locationProvider.get());
    instance.accountRepository = ((AppPreferences)notificationProvider.get());
    instance.repository = ((PrefExpiryChecker)wishlistProvider.get());
    instance.orderRepository = ((AdjustTracker)searchProvider.get());
    instance.iamSdkManager = ((AnalyticsTracker)cartProvider.get());
    instance.pushSDKManager = ((PushSDKManager)pushManagerProvider.get());
    instance.brazeServiceManager = ((CheckoutService)checkoutProvider.get());
    instance.analyticsManager = ((FeatureFlagLoader)settingsProvider.get());
    instance.configRepository = ((NotificationPermissionDeps)reviewProvider.get());
    instance.bannerRepository = ((BetaTwoService)profileProvider.get());
    return instance;}
      // Type 15 builds a PriceFilterViewModel from the pricefilter package.
      case 15: {BaseViewModel instance = new PriceFilterViewModel((Application)applicationProvider.get());
    instance.sharedPreferences = ((SharedPreferences)preferencesProvider.get());
    instance.preferenceUtils = ((PreferenceStore)imageLoaderProvider.get());
    instance.loginSDKManager = ((LoginSdkManager)networkClientProvider.get());
    instance.tokenManager = ((TokenManager)sessionStoreProvider.get());
    instance.homeRepository = ((FashionApiService)userRepositoryProvider.get());
    instance.searchRepository = ((SearchRepository)trackerProvider.get());
    instance.checkoutRepository = ((MyPageRepository)cacheManagerProvider.get());
    instance.favoriteRepository = ((FavoriteItemsApi)apiClientProvider.get());
    instance.recommendRepository = ((CartRepository)databaseProvider.get());
    instance.settingRepository = ((ProxyPreferences)productRepositoryProvider.get());
    instance.mockApi = ((MockApi)mockApiProvider.get());
    instance.cookieStorage = ((CookieStorage)remoteDataSourceProvider.get());
    instance.ratSDKManager = ((RatTracker)locationProvider.get());
    instance.accountRepository = ((AppPreferences)notificationProvider.get());
    instance.repository = ((PrefExpiryChecker)wishlistProvider.get());
    instance.orderRepository = ((AdjustTracker)searchProvider.get());
    instance.iamSdkManager = ((AnalyticsTracker)cartProvider.get());
    instance.pushSDKManager = ((PushSDKManager)pushManagerProvider.get());
    instance.brazeServiceManager = ((CheckoutService)checkoutProvider.get());
    instance.analyticsManager = ((FeatureFlagLoader)settingsProvider.get());
    instance.configRepository = ((NotificationPermissionDeps)reviewProvider.get());
    instance.bannerRepository = ((BetaTwoService)profileProvider.get());
    return instance;}
      // Type 16 builds a SearchSaleViewModel, the last class that has its own case number.
      case 16: {BaseViewModel instance = new SearchSaleViewModel((Application)applicationProvider.get());
    instance.sharedPreferences = ((SharedPreferences)preferencesProvider.get());
    instance.preferenceUtils = ((PreferenceStore)imageLoaderProvider.get());
    instance.loginSDKManager = ((LoginSdkManager)networkClientProvider.get());
    instance.tokenManager = ((TokenManager)sessionStoreProvider.get());
    instance.homeRepository = ((FashionApiService)userRepositoryProvider.get());
    instance.searchRepository = ((SearchRepository)trackerProvider.get());
    instance.checkoutRepository = ((MyPageRepository)cacheManagerProvider.get());
    instance.favoriteRepository = ((FavoriteItemsApi)apiClientProvider.get());
    instance.recommendRepository = ((CartRepository)databaseProvider.get());
    instance.settingRepository = ((ProxyPreferences)productRepositoryProvider.get());
    instance.mockApi = ((MockApi)mockApiProvider.get());
    instance.cookieStorage = ((CookieStorage)remoteDataSourceProvider.get());
    instance.ratSDKManager = ((RatTracker)locationProvider.get());
    instance.accountRepository = ((AppPreferences)notificationProvider.get());
    instance.repository = ((PrefExpiryChecker)wishlistProvider.get());
    instance.orderRepository = ((AdjustTracker)searchProvider.get());
    instance.iamSdkManager = ((AnalyticsTracker)cartProvider.get());
    instance.pushSDKManager = ((PushSDKManager)pushManagerProvider.get());
    instance.brazeServiceManager = ((CheckoutService)checkoutProvider.get());
    instance.analyticsManager = ((FeatureFlagLoader)settingsProvider.get());
    instance.configRepository = ((NotificationPermissionDeps)reviewProvider.get());
    instance.bannerRepository = ((BetaTwoService)profileProvider.get());
    return instance;}
      // Catches 17 and every number outside 0 to 16, negatives included, since the public
      // constructor accepts any int. An unexpected type therefore yields a SearchResultViewModel
      // instead of an error.
      default: {BaseViewModel instance = new SearchResultViewModel((Application)applicationProvider.get());
    instance.sharedPreferences = ((SharedPreferences)preferencesProvider.get());
    instance.preferenceUtils = ((PreferenceStore)imageLoaderProvider.get());
    instance.loginSDKManager = ((LoginSdkManager)networkClientProvider.get());
    instance.tokenManager = ((TokenManager)sessionStoreProvider.get());
    instance.homeRepository = ((FashionApiService)userRepositoryProvider.get());
    instance.searchRepository = ((SearchRepository)trackerProvider.get());
    instance.checkoutRepository = ((MyPageRepository)cacheManagerProvider.get());
    instance.favoriteRepository = ((FavoriteItemsApi)apiClientProvider.get());
    instance.recommendRepository = ((CartRepository)databaseProvider.get());
    instance.settingRepository = ((ProxyPreferences)productRepositoryProvider.get());
    instance.mockApi = ((MockApi)mockApiProvider.get());
    instance.cookieStorage = ((CookieStorage)remoteDataSourceProvider.get());
    instance.ratSDKManager = ((RatTracker)locationProvider.get());
    instance.accountRepository = ((AppPreferences)notificationProvider.get());
    instance.repository = ((PrefExpiryChecker)wishlistProvider.get());
    instance.orderRepository = ((AdjustTracker)searchProvider.get());
    instance.iamSdkManager = ((AnalyticsTracker)cartProvider.get());
    instance.pushSDKManager = ((PushSDKManager)pushManagerProvider.get());
    instance.brazeServiceManager = ((CheckoutService)checkoutProvider.get());
    instance.analyticsManager = ((FeatureFlagLoader)settingsProvider.get());
    instance.configRepository = ((NotificationPermissionDeps)reviewProvider.get());
    instance.bannerRepository = ((BetaTwoService)profileProvider.get());
    // As on every path, the fully injected instance goes back to the caller as Object.
    return instance;}
    }
  }
}
