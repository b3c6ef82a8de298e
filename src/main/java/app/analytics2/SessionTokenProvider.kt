/*
 * Gives the in-app messaging runtime the user id and access token, and reads each only while the
 * auth session reports a login.
 */
package app.analytics2

import app.login3.LoginSdkManager
import app.login3.TokenManager
import com.valvilio.tech.mobile.inappmessaging.runtime.UserInfoProvider
import app.provider.ProxyPreferences

class SessionTokenProvider(
    val accessTokenStore: TokenManager,
    val session: LoginSdkManager,
    prefs: ProxyPreferences
) : UserInfoProvider {

    override fun provideUserId() = if (session.authSession.isLoggedIn())
        session.authSession.getLoginService().userId
    else
        ""

    /**
     * Logged out yields an empty string; logged in yields null if the token store holds no token.
     */
    override fun provideAccessToken() = if (session.authSession.isLoggedIn())
        accessTokenStore.getAccessToken()?.accessToken
    else
        ""
}
