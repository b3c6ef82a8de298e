package app.login3

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * The API client's authenticator (OkHttpClient.authenticator), built from the login SDK manager.
 * Each BFF call carries the token its caller got from TokenManager.requestAccessToken, so a 401 is
 * not retried here: it goes back to that caller, whose next call asks for a fresh token.
 */
class AuthInterceptor(private val loginSdkManager: LoginSdkManager) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? = null
}
