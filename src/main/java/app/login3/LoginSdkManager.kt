/*
 * Tracks login state and launches the SDK sign-in screens. LiveData fields carry login, logout and
 * promotion state to observers, and loginStatus merges the login and logout streams. Token checks
 * follow the SDK session: a logged-in member is judged by the TokenManager access token, anyone
 * else by the anonymous token. SharedPreferences keep whether the launch promotion was tracked and
 * the last update time. startLogin nests the web-page intents inside a password login intent,
 * nests that inside an SSO login intent, and starts the SSO intent for a result.
 */
package app.login3

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.login.SdkComponent
import app.login2.UiUtils
import app.provider.ProxyPreferences
import com.google.gson.Gson
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.AccessToken
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewActivity
import jp.co.valvilio.sdtd.user.ui.PasswordLoginActivity
import jp.co.valvilio.sdtd.user.ui.SsoLoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("TooManyFunctions")
class LoginSdkManager(
    private val sessionRepository: TokenManager,
    val authSession: SdkComponent,
    val preferences: SharedPreferences,
    private val regionConfig: ProxyPreferences
) {
    companion object {
        /**
         * url is a string resource ID that is resolved here, so the intent carries the final URL
         * text; the toolbar flag is always set to true.
         */
        fun createWebIntent(
            activity: Activity,
            url: Int
        ): Intent {
            return Intent(activity, WebViewActivity::class.java).apply {
                putExtra("url", activity.getString(url))
                putExtra("enable_tool_bar", true)
            }
        }
    }

    /**
     * Set by startLogin and never reset in this class.
     */
    private var loginStarted: Boolean = false

    /**
     * Seeded with the SDK login state at construction; it only changes when a new value is posted.
     */
    val launchPromotionState = MutableLiveData(authSession.isLoggedIn())

    /**
     * null until a login finishes; only a true value moves loginStatus.
     */
    val loginDoneState = MutableLiveData<Boolean?>(null)

    val logoutState = MutableLiveData<Boolean?>(null)

    /**
     * The login state as the screens observe it: true after a login, false after a logout, null
     * until either happens.
     */
    val loginStatus: LiveData<Boolean?> = MediatorLiveData<Boolean?>(null).apply {
        // Only true values pass through, and false or null from either source leaves loginStatus
        // unchanged, so it holds the outcome of the most recent login or logout.
        addSource(loginDoneState) { if (it == true) value = true }
        addSource(logoutState) { if (it == true) value = false }
    }

    /**
     * Set to true once the member's Braze user info has been read.
     */
    val brazeUserInfoLoaded = MutableLiveData<Boolean>()

    /**
     * Returns null when the key was never written, so callers can tell "not recorded yet" apart
     * from a stored false.
     */
    fun getLaunchPromotionTracked(): Boolean? {
        return if (preferences.contains("key_tracked_user_launch_login_promotion")) {
            preferences.getBoolean(
                "key_tracked_user_launch_login_promotion", false
            )
        } else {
            null
        }
    }

    /**
     * True only when the app has been updated since install and the current update time is later
     * than the saved one. Example: install 100, update 200 and saved 0 give true; with 200 saved,
     * the result is false.
     */
    fun isAppUpdated(context: Application): Boolean {
        val lastUpdateTime = context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
        val lastUpdateTimeSaved = preferences.getLong("key_last_update_time", 0L)

        return try {
            val firstInstallTime = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
            firstInstallTime != context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime &&
                    lastUpdateTime > lastUpdateTimeSaved
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * A member's access token, or otherwise the anonymous token from preferences, counts only if
     * its scopes equal the fixed scope string exactly, character for character.
     */
    fun isLoggedIn(): Boolean {
        return if (authSession.isLoggedIn()) {
            sessionRepository.getAccessToken()?.scopes == "90days@Access,90days@Refresh,idinfo_read_encrypted_easyid,idinfo_read_openid,memberinfo_read_name,pnp_android_register,pnp_android_unregister,pnp_android_denytype_check,pnp_android_denytype_update,pnp_common_getunreadcount,pnp_common_pushedhistory,pnp_common_sethistorystatus,rf_homescreen,rf_itemrecommend,rf_coordinaterecommend,rf_coordinatelistinfo,rf_shopnews,rf_category_list,rf_cybeza,rf_shoplist,rf_brandlist,rf_itemsearch,rf_notification,rf_mypagescreen,rf_mypageinfo,rf_memberinfo,,rf_favItems,rf_regfavitem,rf_unregfavitem,rf_itemdetails,rf_sizelist,rf_cdnscrn,rf_cdnbrndlst,rf_cdncatlist,rf_unregfavshp,rf_regfavshp,mypgscrlgot,rf_favitmscrn,rf_skudtls,rf_bskwrp,rf_favshpscrn,rf_favcatlst"
        } else {
            // Gson returns null for a null stored string, so a missing anonymous token makes the
            // result false.
            val anonymousToken =
                Gson().fromJson(
                    preferences.getString("key_anonymous_token", null),
                    AccessToken::class.java
                )
            anonymousToken?.scopes == "90days@Access,90days@Refresh,idinfo_read_encrypted_easyid,idinfo_read_openid,memberinfo_read_name,pnp_android_register,pnp_android_unregister,pnp_android_denytype_check,pnp_android_denytype_update,pnp_common_getunreadcount,pnp_common_pushedhistory,pnp_common_sethistorystatus,rf_homescreen,rf_itemrecommend,rf_coordinaterecommend,rf_coordinatelistinfo,rf_shopnews,rf_category_list,rf_cybeza,rf_shoplist,rf_brandlist,rf_itemsearch,rf_notification,rf_mypagescreen,rf_mypageinfo,rf_memberinfo,,rf_favItems,rf_regfavitem,rf_unregfavitem,rf_itemdetails,rf_sizelist,rf_cdnscrn,rf_cdnbrndlst,rf_cdncatlist,rf_unregfavshp,rf_regfavshp,mypgscrlgot,rf_favitmscrn,rf_skudtls,rf_bskwrp,rf_favshpscrn,rf_favcatlst"
        }
    }

    /**
     * Inside with, isLoggedIn() resolves to authSession's method and not to this class's. The two
     * when blocks are exclusive, and a missing token counts as expired just like an expired one.
     */
    fun isTokenExpired(): Boolean {
        with(authSession) {
            when {
                isLoggedIn() -> when {
                    sessionRepository.getAccessToken() == null -> return true
                    sessionRepository.getAccessToken()?.isExpired() == true -> return true
                }
            }
            when {
                !isLoggedIn() -> when {
                    sessionRepository.getAnonymousToken() == null -> return true
                    sessionRepository.getAnonymousToken()?.isExpired() == true -> return true
                }
            }
            return false
        }
    }

    /** A sign-in started by startLogin is under way. */
    fun isLoginStarted(): Boolean = loginStarted

    /**
     * Sets loginStarted before building anything. The registration and password-reset pages switch
     * to their production URLs when regionConfig reports production.
     */
    fun startLogin(activity: Activity, requestCode: Int) {
        loginStarted = true
        // view intents for privacy policy, login help and password reset
        UiUtils.toViewIntent(activity.getText(R.string.app_privacy_policy_url))
        UiUtils.toViewIntent(activity.getText(R.string.app_login_help_url))
        UiUtils.toViewIntent(activity.getText(R.string.app_privacy_policy_url))
        UiUtils.toViewIntent(activity.getText(R.string.app_login_help_url))
        UiUtils.toViewIntent(activity.getText(R.string.app_reset_password_url))

        val registrationWebIntent = createWebIntent(
            activity,
            if (regionConfig.isProduction()) {
                R.string.app_registration_url_production
            } else {
                R.string.app_registration_url
            }
        )

        val passwordResetWebIntent = createWebIntent(
            activity, if (regionConfig.isProduction()) {
                R.string.app_reset_password_url_production
            } else {
                R.string.app_reset_password_url
            }
        )

        val privacyPolicyWebIntent = createWebIntent(activity, R.string.app_privacy_policy_url)
        val loginHelpWebIntent = createWebIntent(activity, R.string.app_login_help_url)

        // The password login intent carries the reset, registration, privacy-policy and help page
        // intents as Parcelable extras.
        val passwordLoginIntent = Intent(activity, PasswordLoginActivity::class.java)

        // Setting Intents for Activity

        passwordLoginIntent.putExtra("passwordResetIntent",passwordResetWebIntent)
        passwordLoginIntent.putExtra("registrationIntent",registrationWebIntent)
        passwordLoginIntent.putExtra("ppIntent",privacyPolicyWebIntent)
        passwordLoginIntent.putExtra("helpIntent",loginHelpWebIntent)

        // The SSO screen gets its own privacy-policy and help intents, plus the whole password
        // login intent under passwordInputLoginIntent.
        val ssoPrivacyPolicyWebIntent = createWebIntent(activity, R.string.app_privacy_policy_url)
        val ssoLoginHelpWebIntent = createWebIntent(activity, R.string.app_login_help_url)


        val ssoLoginActivity = Intent(activity, SsoLoginActivity::class.java)

        ssoLoginActivity.putExtra("passwordInputLoginIntent", passwordLoginIntent)
        ssoLoginActivity.putExtra("helpIntent", ssoLoginHelpWebIntent)
        ssoLoginActivity.putExtra("ppIntent", ssoPrivacyPolicyWebIntent)
        // The outcome returns to the calling activity's result handling with requestCode; the null
        // argument means no launch options.
        ActivityCompat.startActivityForResult(
            activity,
            ssoLoginActivity,
            requestCode,
            null
        )
    }

    /**
     * Once true has been stored, later calls are ignored. A stored false, or no value at all, can
     * still be overwritten, so false followed by true ends as true.
     */
    fun setLaunchPromotionTracked(tracked: Boolean) {
        if (getLaunchPromotionTracked() != true) {
            val editor = preferences.edit()
            editor.putBoolean("key_tracked_user_launch_login_promotion", tracked)
            editor.apply()
        }
    }

    /**
     * Reads the stored password for the current user ID on the IO dispatcher and returns
     * getPassword's result unchanged.
     */
    suspend fun getPassword() = withContext(Dispatchers.IO) {
        authSession.getTokenStore().getPassword(authSession.getLoginService().userId)
    }

}
