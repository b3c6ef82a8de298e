package app.main

import analytics2.RatTracker
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.constants.NavigationTab
import app.event.Event2 as Event
import app.favorite.item.StockStatus
import app.itemdetail.FavoriteUtils
import app.support.AppHelper
import pelsarex.PelsaRexObject
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import braze.InAppMessageListener as ViewState
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.CommonSetting
import jp.co.valvilio.fashionAndroid.models.datas.NavigationParam
import jp.co.valvilio.fashionAndroid.models.datas.EvnerenModelItem
import jp.co.valvilio.fashionAndroid.models.datas.PostLoginAction
import jp.co.valvilio.fashionAndroid.models.datas.TrackBrazeStatusModel
import jp.co.valvilio.fashionAndroid.sdk.push.PushNotification
import jp.co.valvilio.fashionAndroid.sdk.push.PushNotificationHelper
import androidx.navigation.NavOptions
import kotlinx.coroutines.flow.MutableStateFlow
import state.UiState
import ui.webview.base.RakutenUrls as WebUrls

class MainViewModel(
    val app: Application
) : BaseViewModel(app) {

    var pendingUrl: String? = null
    var pendingTitle: String? = null
    var pendingPostLoginAction: PostLoginAction? = null
    var isRefreshing: Boolean = false
    var isTrackingEnabled: Boolean = false
    var isSplashShown: Boolean = false
    var commonSettings: PelsaRexObject? = null
    var lastScreenName: String? = null
    var currentTab: NavigationTab = NavigationTab.HOME
    var isInitialized: Boolean = false
    /** A magazine or login page URL the magazine screen keeps to reload. */
    var htmlSource: String? = null
    /** The page name a navigation passes to the magazine's page view. */
    var navigationPageName: String? = null
    /** A deep link's page-view path, consumed once by the outfit feed's list tracking. */
    var pendingTrackingPath: String? = null
    var showBottomBar: Boolean = false
    var isBrandFlagSet = false
    /** Set once by SetFlagOnTrue; nothing in the tree reads it. */
    var flagSet = false
    var searchVisible = false
    var isBrandLoading = false
    /** True asks open item sheets to close. */
    val dismissSheet = MutableLiveData<Boolean>()
    /** The item a redirect asks to open (the model sheet forwards it). */
    val forwardUrl = MutableLiveData<Event<String>>()
    /** A magazine link opened in a web view, for the magazine tab to show. */
    var pendingMagazinePath: String? = null

    val loadingState = MutableLiveData<Event<Boolean>>()
    val commonSettingLiveData = MutableLiveData<Event<Unit>>()
    val navigationLiveData = MutableLiveData<Event<NavigationParam>>()
    val coordinateLiveData = MutableLiveData<Event<Boolean>>()
    val categoryLiveData = MutableLiveData<Event<String>>()
    val shopListLiveData = MutableLiveData<Event<String>>()
    val restockNavigationLiveData = MutableLiveData<Event<NavigationParam>>()
    val rankingLiveData = MutableLiveData<Event<String>>()
    val favoriteLiveData = MutableLiveData<Event<String>>()
    val brandUrlLiveData = MutableLiveData<Event<String>>()
    val searchUrlLiveData = MutableLiveData<Event<String>>()
    val externalUrlLiveData = MutableLiveData<Event<String>>()
    val signInResultLiveData = MutableLiveData<Event<Int>>()
    val refreshLiveData = MutableLiveData<Event<Boolean>>()
    /**
     * Alias of refreshLiveData, not a separate stream. Both names refer to the same object.
     */
    val refreshEvent: MutableLiveData<Event<Boolean>> = refreshLiveData
    val loginStateLiveData = MutableLiveData<Boolean>()
    val messageLiveData = MutableLiveData<Event<String>>()
    val authStateLiveData = MutableLiveData(false)
    val evnerenItemLiveData = MutableLiveData<EvnerenModelItem>()
    val brazeStatus = TrackBrazeStatusModel()
    val inAppMessageLiveData = MutableLiveData(false)
    val errorEvent = MutableLiveData<Event<Unit>>()
    val loggedInLiveData = MutableLiveData<Boolean>()
    val isShippingConditionChanged = MutableLiveData(false)
    private val uiState = MutableStateFlow<UiState?>(null)

    fun getUiState() = uiState

    /** The my-page API (the base's checkout repository). */
    val myPageRepository get() = checkoutRepository

    /** The Evneren (feature flag) manager of the base. */
    val evnerenSDKManager get() = analyticsManager

    /**
     * Null when the Braze listener is not a ViewState. lazy caches the first lookup, so a later
     * listener swap is not seen.
     */
    val inAppMessageListener: ViewState? by lazy {
        BrazeInAppMessageManager.getInstance().inAppMessageManagerListener as? ViewState
    }

    /** Parses the deep-link push notification intent and posts the appropriate navigation event. */
    fun handlePushNotification(intent: Intent?) {
        // A null intent yields null extras here, so nothing is posted or tracked.
        val messageUrl = intent?.getStringExtra("message_url")
        val rid = intent?.getStringExtra("rid")

        // A message_url extra takes precedence over a parcelled notification.
        val notification = when {
            messageUrl != null ->
                PushNotification(messageUrl = messageUrl, rid = rid)
            // The parcelled notification is read only when from_notification equals
            // open_notification.
            intent?.getStringExtra("from_notification") == "open_notification" ->
                intent?.getParcelableExtra<Parcelable>("push_notification") as? PushNotification
            else -> null
        }

        if (notification != null) {
            // Restock notifications go to the home destination with a restock flag, and messageUrl
            // is not consulted.
            if (notification.isRestock) {
                val param = NavigationParam(
                    navigateId = R.id.top_page_menu,
                    bundle = bundleOf("key_item_restock" to true)
                )
                restockNavigationLiveData.setValue(Event(param))
            } else {
                // A null messageUrl posts no event, but the open rate is still tracked.
                notification.messageUrl?.let { url ->
                    when {
                        // These are exact string matches, so the trailing slash and any query must
                        // match. Branch order matters: the specific pages are checked before
                        // search results and the host prefixes.
                        url == "https://store.example/coordinate/" ->
                            coordinateLiveData.setValue(Event(true))
                        url == "https://store.example/categorylist/?l-id=brn_head_category"
                                || url == "https://store.example/categorylist/" ->
                            categoryLiveData.setValue(Event(url))
                        url == "https://store.example/shoplist/" ->
                            shopListLiveData.setValue(Event(url))
                        url == "https://store.example/ranking/" ->
                            rankingLiveData.setValue(Event(url))
                        url == "https://store.example/mypage/favorite/"
                                || url == "https://store.example/mypage/favorite/shop/" ->
                            favoriteLiveData.setValue(Event(url))
                        AppHelper.isSearchResultUrl(url) ->
                            searchUrlLiveData.setValue(Event(url))
                        // The host test is case-sensitive. Any URL not matched here is posted as
                        // external.
                        isTrustedHost(url) ->
                            brandUrlLiveData.setValue(Event(url))
                        else ->
                            externalUrlLiveData.setValue(Event(url))
                    }
                }
            }
            // Tracked for every parsed notification, whether or not an event was posted.
            PushNotificationHelper.trackOpenRate(app, notification)
        }
    }

    /**
     * Asks for sign-in when [requiresLogin] is set and the user is logged out, hands [url] to
     * [action] when [navigateFalseCompatible] is set, and otherwise posts a navigation event for it.
     */
    fun navigateToUrl(
        url: String,
        requiresLogin: Boolean,
        navigateFalseCompatible: Boolean,
        action: ((String) -> Unit)?
    ) {
        // A logged-out user's URL is kept in pendingUrl so navigateWhen can resume it after
        // sign-in.
        if (requiresLogin && !loginSDKManager.isLoggedIn()) {
            pendingUrl = url
            signInResultLiveData.setValue(Event(0))
            ratSDKManager.trackPageWithGender(RatTracker.PageType.SIGN_IN)
        } else if (navigateFalseCompatible) {
            // A null action makes this branch do nothing.
            action?.invoke(url)
        } else {
            // -1 marks a URL that matches neither the favorites URL nor the cart URL.
            val destinationId = when {
                WebUrls.isFavoriteUrl(url) -> R.id.favorite_page_menu
                // The cart URL is rebuilt from the current base URL on every call.
                url == WebUrls.buildCartUrl(settingRepository.isProduction()) -> R.id.cart_page_menu
                else -> -1
            }
            val param = NavigationParam(
                navigateId = destinationId,
                bundle = bundleOf("url" to url),
                options = NavOptions.Builder().setLaunchSingleTop(true).build()
            )
            navigationLiveData.setValue(Event(param))
        }
    }

    /** When a pending URL exists and [predict] matches it, navigates to it. */
    fun navigateWhen(
        navigateFalseCompatible: Boolean,
        predict: (String) -> Boolean,
        action: ((String) -> Unit)?
    ) {
        // pendingUrl is not cleared here, so a later call can navigate to the same URL again.
        val pending = pendingUrl ?: return
        if (predict(pending)) {
            // Login is not checked again for a pending URL.
            navigateToUrl(pending, requiresLogin = false, navigateFalseCompatible, action)
        }
    }

    fun trackView(url: String, viewType: StockStatus, itemId: Int?) {
        // A missing itemId is sent as 0.
        FavoriteUtils.trackFavoriteTap(ratSDKManager, url, viewType, itemId ?: 0)
    }

    suspend fun fetchCommonSettings(): CommonSetting = homeRepository.getCommonSetting()

    /**
     * A ranking or favourite link: the tab's screen, when already shown, takes [url] through
     * [onUpdateFragment]; otherwise the tab opens on it.
     */
    fun navigateToTabUrl(
        url: String,
        isFromFavorite: Boolean,
        isAlreadyRankingTab: Boolean,
        onUpdateFragment: (String) -> Unit
    ) {
        if (isAlreadyRankingTab) {
            onUpdateFragment(url)
        } else {
            val destinationId = if (isFromFavorite) R.id.favorite_page_menu else R.id.ranking_page_menu
            navigationLiveData.setValue(Event(NavigationParam(destinationId, bundleOf("url" to url))))
        }
    }

    private fun isTrustedHost(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.scheme == "https" &&
            uri.host in listOf("store.example", "vouchers.example", "campaign.example", "flea.example")
    }
}
