/*
 * Base for the app's ViewModels: the constructor fills every dependency field from the app
 * component, and the helpers start coroutines in viewModelScope while keeping the last Job per
 * name in pendingJobs. launchAsyncJob is the core path. requestAsyncJobWithToken obtains an access
 * token first and then calls it, and requestShopList runs its two loaders through requestZippedJob
 * under one combined name. A new request for a name cancels the job still running under it.
 */
package app.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AdjustTracker
import app.analytics2.AnalyticsTracker
import app.bindingadapter.PrefExpiryChecker
import app.constants.GenderTab
import app.di2.AppComponent2
import app.favorite.item.CartRepository
import app.home.callbacks.FashionApiService
import app.login3.CookieStorage
import app.login3.LoginSdkManager
import app.login3.TokenManager
import app.mypage.MyPageRepository
import app.provider.ProxyPreferences
import app.remoteconfig2.FeatureFlagLoader
import app.remoteconfig3.BetaTwoService
import app.search.SearchRepository
import app.util.AppPreferences
import app.util.PreferenceStore
import app.checkout.CheckoutService
import analytics2.RatTracker
import favorite.FavoriteItemsApi
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.sdk.push.PushSDKManager
import jp.co.valvilio.fashionAndroid.services.api.MockApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import notification.permission.NotificationPermissionDeps

/**
 * Base ViewModel for ViewModels
 */
@SuppressLint("StaticFieldLeak")
open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * All of these are set in init, so they are ready before any subclass constructor body runs;
     * construction throws ClassCastException if FashionApp.appComponent is not an AppComponent2.
     */
    lateinit var sharedPreferences: SharedPreferences
    lateinit var preferenceUtils: PreferenceStore
    lateinit var loginSDKManager: LoginSdkManager
    lateinit var tokenManager: TokenManager
    lateinit var homeRepository: FashionApiService
    lateinit var searchRepository: SearchRepository
    lateinit var checkoutRepository: MyPageRepository
    lateinit var favoriteRepository: FavoriteItemsApi
    lateinit var recommendRepository: CartRepository
    lateinit var settingRepository: ProxyPreferences
    lateinit var mockApi: MockApi
    lateinit var cookieStorage: CookieStorage
    lateinit var ratSDKManager: RatTracker
    lateinit var accountRepository: AppPreferences
    lateinit var repository: PrefExpiryChecker
    lateinit var orderRepository: AdjustTracker
    lateinit var iamSdkManager: AnalyticsTracker
    lateinit var pushSDKManager: PushSDKManager
    lateinit var brazeServiceManager: CheckoutService
    lateinit var analyticsManager: FeatureFlagLoader
    lateinit var configRepository: NotificationPermissionDeps
    lateinit var bannerRepository: BetaTwoService

    /**
     * Maps a job name to the Job last launched under it; entries are replaced but never removed,
     * so finished or cancelled jobs stay until overwritten.
     */
    private val pendingJobs = HashMap<String, Job?>()

    init {
        val component = FashionApp.appComponent as AppComponent2

        sharedPreferences = component.sharedPreferencesProvider.get()
        preferenceUtils = component.preferenceUtilsProvider.get()
        loginSDKManager = component.loginSDKManagerProvider.get()
        tokenManager = component.tokenManagerProvider.get()
        homeRepository = component.homeRepositoryProvider.get()
        searchRepository = component.searchRepositoryProvider.get()
        checkoutRepository = component.checkoutRepositoryProvider.get()
        favoriteRepository = component.favoriteRepositoryProvider.get()
        recommendRepository = component.recommendRepositoryProvider.get()
        settingRepository = component.settingRepositoryProvider.get()
        mockApi = component.mockApiProvider.get()
        cookieStorage = component.cookieStorageProvider.get()
        ratSDKManager = component.ratSDKManagerProvider.get()
        accountRepository = component.accountRepositoryProvider.get()
        repository = component.repositoryProvider.get()
        orderRepository = component.orderRepositoryProvider.get()
        iamSdkManager = component.iamSdkManagerProvider.get()
        pushSDKManager = component.pushSDKManagerProvider.get()
        brazeServiceManager = component.brazeServiceManagerProvider.get()
        analyticsManager = component.analyticsManagerProvider.get()
        configRepository = component.notificationPermissionDeps()
        bannerRepository = component.bannerRepositoryProvider.get()
    }

    /**
     * Cancel currently active job
     * @param jobName name of the job to cancel
     */
    protected fun cancelJob(jobName: String) {
        // Unknown names and finished jobs are ignored; cancelling leaves the entry in the map.
        val activeJob = pendingJobs[jobName]
        if (activeJob?.isActive == true) {
            activeJob.cancel(null)
        }
    }

    /**
     * Returns the first GenderTab whose gender equals the string saved under key_saved_gender, or
     * null when none matches.
     */
    fun loadSavedGender(): GenderTab? {
        val genderPreference = sharedPreferences.getString("key_saved_gender", null)
        return GenderTab.values().firstOrNull { it.gender == genderPreference }
    }

    /**
     * Launches the Job in ViewModelScope
     * @param trackingAction which job to launch
     * @param backgroundTask callback for the async job
     * @param onSuccess callback for onSuccess
     * @param onError callback for onError
     */
    fun <T> launchAsyncJob(
        trackingAction: TrackingAction,
        backgroundTask: suspend CoroutineScope.() -> T,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // The name identifies the job: a second call with the same action while the first is still
        // running cancels the first, so two quick searches deliver only the second result.
        cancelJob(trackingAction.name)
        // viewModelScope runs on the main dispatcher, so both callbacks run there, and
        // backgroundTask starts there unless it switches context itself; clearing the ViewModel
        // cancels the job silently.
        pendingJobs[trackingAction.name] = viewModelScope.launch {
            try {
                // onSuccess runs inside the try, so an exception thrown by the success callback is
                // passed to onError as well.
                onSuccess(backgroundTask())
            } catch (e: Throwable) {
                // Cancellation is silent and neither callback runs. This also covers any
                // CancellationException thrown by backgroundTask, such as a withTimeout timeout.
                if (e !is CancellationException) {
                    onError(e)
                }
            }
        }
    }

    /**
     * Request an access_token and initiates async call to server
     * @param asyncJob which job to launch
     * @param block callback for the async job
     * @param success callback for onSuccess
     * @param onError callback for onError
     * @param onTokenFailure when token retrieval fails
     */
    protected fun <T> requestAsyncJobWithToken(
        asyncJob: TrackingAction,
        block: suspend CoroutineScope.(accessToken: String) -> T,
        success: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onTokenFailure: (Throwable) -> Unit,
    ) {
        // The token request comes before any cancellation, so a job already running under asyncJob
        // keeps going until the token arrives and launchAsyncJob replaces it. Token failures are
        // reported through onTokenFailure, not onError.
        tokenManager.requestAccessToken(
            loginSDKManager.authSession.isLoggedIn(),
            {
                launchAsyncJob(asyncJob, {
                    block(it)
                }, success, onError)
            },
            onTokenFailure
        )
    }

    fun <A, B> requestShopList(
        firstSuspendFun: suspend CoroutineScope.() -> A,
        secondSuspendFun: suspend CoroutineScope.() -> B,
        thirdSuspendFun: (A, B) -> Unit,
        onErrorHandler: ((Throwable) -> Unit)?,
    ) {
        // Cancels jobs under both single names and the combined one, so any shop-list or
        // favorite-shop-list load still running stops before the combined request starts.
        cancelJob("SHOP_LIST")
        cancelJob("FAVORITE_SHOP_LIST")
        cancelJob("SHOP_LISTFAVORITE_SHOP_LIST")

        // Stored under the combined name only. Results reach thirdSuspendFun cast back to A and B,
        // and a null onErrorHandler makes the error lambda do nothing.
        pendingJobs["SHOP_LISTFAVORITE_SHOP_LIST"] = viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            requestZippedJob(firstSuspendFun, secondSuspendFun, { a, b -> thirdSuspendFun(a as A, b as B) }, { onErrorHandler?.invoke(it) })
        }
    }
}
