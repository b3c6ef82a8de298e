/*
 * Holds home-screen state as LiveData that the home fragment's observers read: loading, tab and
 * page position, gender-picker mode, the saved gender, and the notification-request and tab-load
 * flags. Two mediators merge the navigation gate with these flags into single gating signals.
 * finishGenderSelection releases a queued deep link once a gender is chosen.
 */
package app.home.callbacks

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.core.content.edit
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import app.base.BaseViewModel
import app.event.Event2
import braze.InAppMessageListener
import jp.co.valvilio.fashionAndroid.navigation.DeepLinkNavigator

class HomeViewModel(
    val app: Application,
    val navigation: DeepLinkNavigator,
) : BaseViewModel(app) {

    val isLoading: MutableLiveData<Boolean?> = MutableLiveData(null)

    /** Whether the feed page, whose content runs under the toolbar, is the one shown. */
    var isTopVisible = true

    /** Whether an in-app message is on screen; the launch tasks clear it when none shows. */
    val isShowingInAppMessage: MutableLiveData<Boolean?> = MutableLiveData(false)

    /** A reload of the home pages that the feed page consumes. */
    val refreshRequest: MutableLiveData<Event2<Boolean>?> = MutableLiveData(null)

    fun refresh() {
        refreshRequest.value = Event2(true)
    }

    val tabPosition: MutableLiveData<Int?> = MutableLiveData(null)

    val pageIndex: MutableLiveData<Int?> = MutableLiveData(null)

    // 性别页显示
    val isGenderSwitching: MutableLiveData<Boolean?> = MutableLiveData(null)

    // 标记是否为首次加载
    var isFirstLoad = true

    val savedGender: MutableLiveData<String?> = MutableLiveData()

    fun saveGender(gender: String?): Boolean {
        // Saving the same value twice makes the second call return false and write nothing.
        // Otherwise the value is persisted first, then the LiveData is updated and true is
        // returned.
        if (savedGender.value == gender) return false

        // In SharedPreferences a null value removes the key, so init later reads null back.
        sharedPreferences.edit { putString("key_saved_gender", gender) }
        savedGender.value = gender
        return true
    }

    init {
        // Restores the persisted gender at construction, so savedGender is non-null from the start
        // whenever a gender was saved earlier.
        savedGender.value = sharedPreferences.getString("key_saved_gender", null)
    }

    // 监听通知权限状态（permission request state）
    val isRequestingNotification: MutableLiveData<Boolean?> = MutableLiveData(false)


    // 监听所有加载任务完成（task completion flags）
    val isTabLoaded: MutableLiveData<Boolean?> = MutableLiveData()

    // 仅当以上三个状态都为 false 时才传递通知请求状态，否则为 null
    val combinedVisibility = MediatorLiveData<Boolean?>().apply {
        value = false
        listOf(
            navigation.readyGate,
            isGenderSwitching,
            isTabLoaded,
            isRequestingNotification
        ).forEach { source ->
            addSource(source) {
                // Passes isRequestingNotification through only when isGenderSwitching, readyGate
                // and isTabLoaded are all exactly false; a null or true in any of them gives null.
                // For example, all three false with a pending request yields true.
                // distinctUntilChanged then drops repeated equal values.
                val isNotLoadingPage = isGenderSwitching.value == false
                val isNotReady = navigation.readyGate.value == false
                val isNotLoadingTab = isTabLoaded.value == false
                value =
                    if (!isNotLoadingPage || !isNotReady || !isNotLoadingTab) null else isRequestingNotification.value
            }
        }

    }.distinctUntilChanged()

    // 合并数据状态（data state）
    val combinedGenderState = MediatorLiveData<Boolean?>().apply {
        value = false
        listOf(
            navigation.readyGate,
            isGenderSwitching,
            isTabLoaded
        ).forEach { source ->
            addSource(source) {
                // Uses the same gating without the notification flag: isTabLoaded passes through
                // only when isGenderSwitching and readyGate are both false, otherwise null.
                val isNotLoadingPage = isGenderSwitching.value == false
                val isNotReady = navigation.readyGate.value == false
                value =
                    if (!isNotLoadingPage || !isNotReady) null else isTabLoaded.value
            }
        }

    }.distinctUntilChanged()

    /**
     * 确认性别选择后的处理：处理积压的 DeepLink
     */
    fun finishGenderSelection() {
        // Marks login ready, then replays the queued deep link, if any, with its stored external
        // and notify flags.
        navigation.loginReady.value = true
        navigation.deepLinkResumer.let { r ->
            if (r.uri != null) {
                navigation.handleUri(r.uri!!, r.isExternal, false, r.shouldNotify)
            }
        }
        // Posted to the main thread to run one second later, so tab 0 is selected after the
        // deep-link handling has started.
        Handler(Looper.getMainLooper()).postDelayed({ navigation.selectTab(0) }, 1000L)
    }

    override fun onCleared() {
        // Detaches the navigator's watcher from the resumer's listeners so that it is not kept
        // once this view model is cleared.
        navigation.deepLinkResumer.let { r ->
            r.listeners -= navigation.watcher
        }
    }

    /**
     * Braze In-App Message 监听器（仅当已注册的监听器为该类型时）
     */
    val inAppListener: InAppMessageListener? by lazy { BrazeInAppListenerProvider() }
}
