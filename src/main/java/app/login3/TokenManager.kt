package app.login3

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.login.SdkComponent
import com.android.volley.toolbox.RequestFuture
import com.google.gson.Gson
import jp.co.valvilio.api.rae.engine.model.GrantType
import jp.co.valvilio.api.rae.engine.model.TokenParam
import jp.co.valvilio.api.rae.engine.model.TokenResult
import jp.co.valvilio.fashionAndroid.models.datas.AccessToken
import jp.co.valvilio.sdtd.user.NotLoggedInException
import token.EngineTokenProvider
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The app's access tokens: a logged-in user's token from the login service, or else the anonymous
 * (client credentials) token, kept in preferences under key_anonymous_token as LoginSdkManager
 * reads it. Token requests block, so they run on a background thread; callbacks run on the main
 * thread.
 */
class TokenManager {
    companion object {
        /** The app's scope list: the login SDK asks for it, and LoginSdkManager.isLoggedIn() checks a token's scopes against it. */
        const val SCOPES = "90days@Access,90days@Refresh,idinfo_read_encrypted_easyid,idinfo_read_openid,memberinfo_read_name,pnp_android_register,pnp_android_unregister,pnp_android_denytype_check,pnp_android_denytype_update,pnp_common_getunreadcount,pnp_common_pushedhistory,pnp_common_sethistorystatus,rf_homescreen,rf_itemrecommend,rf_coordinaterecommend,rf_coordinatelistinfo,rf_shopnews,rf_category_list,rf_cybeza,rf_shoplist,rf_brandlist,rf_itemsearch,rf_notification,rf_mypagescreen,rf_mypageinfo,rf_memberinfo,,rf_favItems,rf_regfavitem,rf_unregfavitem,rf_itemdetails,rf_sizelist,rf_cdnscrn,rf_cdnbrndlst,rf_cdncatlist,rf_unregfavshp,rf_regfavshp,mypgscrlgot,rf_favitmscrn,rf_skudtls,rf_bskwrp,rf_favshpscrn,rf_favcatlst"
    }

    /** Set to true when a logged-in user's token is first obtained; HomeFragment resets it. */
    val loginState = MutableLiveData(false)

    private var accessToken: AccessToken? = null
    private val worker = Executors.newSingleThreadExecutor { Thread(it, "TokenManager").apply { isDaemon = true } }
    private val mainHandler = Handler(Looper.getMainLooper())

    fun getAccessToken(): AccessToken? = accessToken

    /** After a logout: the member's token is gone, and requests go out with the anonymous token again. */
    fun clearAccessToken() {
        accessToken = null
    }

    fun getAnonymousToken(): AccessToken? = prefs()?.getString("key_anonymous_token", null)
        ?.let { Gson().fromJson(it, AccessToken::class.java) }

    /**
     * Gets the access token for the given login state (the user's when logged in, else the
     * anonymous one) and hands it to onSuccess; any failure goes to onError.
     */
    fun requestAccessToken(isLoggedIn: Boolean?, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        worker.execute {
            try {
                val token = if (isLoggedIn == true) userToken() else anonymousToken()
                mainHandler.post { onSuccess(token) }
            } catch (e: Exception) {
                mainHandler.post { onError(e) }
            }
        }
    }

    private fun userToken(): String {
        val loginService = SdkComponent.instance?.loginService ?: throw NotLoggedInException("Login SDK not initialized")
        val holder = loginService.requestToken<TokenResult>(loginService.defaultAuthType)
        val firstToken = accessToken == null
        accessToken = holder.value.toAccessToken(GrantType.PASSWORD, holder.expiresAt)
        if (firstToken) {
            loginState.postValue(true)
        }
        return holder.token
    }

    private fun anonymousToken(): String {
        getAnonymousToken()?.takeIf { !it.isExpired() }?.accessToken?.let { return it }
        val loginService = SdkComponent.instance?.loginService ?: throw NotLoggedInException("Login SDK not initialized")
        val provider = loginService.getAuthProvider<TokenResult>(loginService.defaultAuthType) as EngineTokenProvider
        val param = TokenParam.builder().apply {
            setGrantType(GrantType.CLIENT_CREDENTIALS)
            setScopes(provider.scopes)
        }.build()
        val future = RequestFuture.newFuture<TokenResult>()
        loginService.requestQueue.add(provider.engine.createTokenRequest(param, future, future))
        val result = future.get(10, TimeUnit.SECONDS)
        val token = result.toAccessToken(GrantType.CLIENT_CREDENTIALS, System.currentTimeMillis() + result.expiresIn * 1000)
        prefs()?.edit()?.putString("key_anonymous_token", Gson().toJson(token))?.apply()
        return result.accessToken
    }

    /** A member's token that grants all of the app's scopes is recorded under the app's scope list; a client token is tied to no member. */
    private fun TokenResult.toAccessToken(grantType: GrantType, expiresAt: Long) = AccessToken(
        accessToken, refreshToken, tokenType, grantType, expiresAt,
        if (grantType == GrantType.PASSWORD && scopes?.containsAll(SCOPES.split(",").filter { it.isNotEmpty() }) == true) SCOPES else scopes?.joinToString(",")
    )

    /** The app's preferences, the ones LoginSdkManager is given. */
    private fun prefs() = SdkComponent.instance?.context?.let { it.getSharedPreferences(it.packageName, Context.MODE_PRIVATE) }
}
