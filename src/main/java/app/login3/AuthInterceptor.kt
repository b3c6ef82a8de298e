package app.login3

import app.login.AuthUtils
import jp.co.valvilio.sdtd.user.tokencache.EncryptedTokenCache
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * The API client's authenticator (OkHttpClient.authenticator), built from the login SDK manager.
 * A 401 answer to a logged-in member's call refreshes the member's token through the login SDK
 * (its cached token's refresh token) and retries the call once with the new token; a visitor's
 * call, a second 401 or a failed refresh goes back to the caller.
 */
class AuthInterceptor(private val loginSdkManager: LoginSdkManager) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null || !loginSdkManager.authSession.isLoggedIn()) return null
        val service = loginSdkManager.authSession.loginService
        val authType = service.defaultAuthType
        val provider = service.getAuthProvider<Any>(authType)
        val userId = service.userId ?: return null
        val cached = (service.tokenCache as EncryptedTokenCache).getToken(AuthUtils.buildTokenId(authType, provider, userId)) ?: return null
        val fresh = service.refreshToken(cached, provider) ?: return null
        service.storeToken(authType, provider, userId, fresh)
        return response.request.newBuilder().header("Authorization", "OAuth2 ${fresh.token}").build()
    }
}
