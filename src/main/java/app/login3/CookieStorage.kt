/*
 * Manages the WebView cookie jar for the shop domains. The companion reads and writes cookies
 * through the platform CookieManager, flushing after each write. requestFashionCookies reads the
 * user ID and password from the SDK component, asks BackgroundLoginRequester for domain/cookie
 * pairs, and installs them with setAuthCookies. The session counts as authenticated when the Ra,
 * Rb and Rz cookies are present, and that also hides the cart key. The instance carries authCookie
 * and cookiesInjected, which other classes in this package set and clear.
 */
package app.login3

import android.webkit.CookieManager
import app.constants.GenderTab
import app.login.SdkComponent
import jp.co.valvilio.sdtd.user.AuthException
import login.BackgroundLoginRequester
import app.util.AppPreferences
import app.logging.AppLogger
import java.io.IOException
import java.net.CookieHandler

@Suppress("TooManyFunctions")
class CookieStorage(
    private val authSession: SdkComponent,
    private val tokenApi: BackgroundLoginRequester,
    val sessionRepository: AppPreferences
) {
    companion object {
        /**
         * A null gender writes nothing; otherwise the gender's code is stored as rba_native_gender
         * on the shop origin.
         */
        fun setGenderCookie(gender: GenderTab?) {
            gender?.let {
                setCookie("https://fashion.shop.example", "rba_native_gender=${it.code}")
            }
        }

        /**
         * Each pair is (URL or domain, cookie string) passed straight to setCookie; a single flush
         * after the loop persists the whole batch.
         */
        internal fun setAuthCookies(authCookies: List<Pair<String, String>>) {
            val cookieManager = CookieManager.getInstance()
            authCookies.forEach {
                AppLogger.logger.info("Authentication: domain = ${it.first}")
                cookieManager.setCookie(it.first, it.second)
            }
            cookieManager.flush()
        }

        /**
         * A null cookie is a no-op; every successful call flushes on its own, whereas
         * setAuthCookies flushes once for a batch.
         */
        internal fun setCookie(domain: String, cookie: String?) {
            cookie?.let {
                CookieManager.getInstance().apply {
                    setCookie(domain, it)
                    flush()
                }
            }
        }

        /**
         * Splits the Cookie header on "; " and keeps only the names, so "Ra=1; Rb=2; Rz=3" gives
         * [Ra, Rb, Rz] and true, while a missing Rz or no cookies at all gives false.
         */
        fun hasAuthCookies(): Boolean =
            CookieManager.getInstance().getCookie("https://fashion.shop.example")?.run {
                split("; ").map { it.substringBefore("=") }.containsAll(listOf("Ra", "Rb", "Rz"))
            } ?: false

        /**
         * Same name parsing as hasAuthCookies, but only Rz has to be present.
         */
        fun hasRzCookie(): Boolean =
            CookieManager.getInstance().getCookie("https://fashion.shop.example")?.run {
                split("; ").map { it.substringBefore("=") }.contains("Rz")
            } ?: false

        /**
         * Clears the WebView jar and, when the JVM default CookieHandler is a
         * java.net.CookieManager, its store as well; removeAllCookies runs asynchronously and no
         * completion callback is passed.
         */
        fun clearCookies() {
            val cookiemanager = CookieManager.getInstance()
            if (cookiemanager.hasCookies()) {
                cookiemanager.removeAllCookies(null)
                cookiemanager.flush()
            }
            val cookieManager = CookieHandler.getDefault()
            if (cookieManager is java.net.CookieManager) cookieManager.cookieStore?.removeAll()
        }

        /** The cart-key cookie is not used while the session holds the auth cookies (getCartKey then reads none). */
        fun isCartKeyDisabled(): Boolean = hasAuthCookies()

        /**
         * Example: "a=1; cart-key=XYZ" on the basket host gives "XYZ"; no cart-key entry, or no
         * cookies there, gives null.
         */
        fun getCartKey(): String? {
            if (hasAuthCookies()) return null
            val cookieValue =
                CookieManager.getInstance().getCookie("https://sp.basket.step.shop.example")?.split(
                    "; "
                )
            val cartKeyCookie = cookieValue?.firstOrNull { it.startsWith("cart-key=") }
            return cartKeyCookie?.removePrefix("cart-key=")
        }

        /**
         * Example: cartkey "K" with expires 123 gives "cart-key=K; expires=123", set on the
         * leading-dot domain so subdomains such as the basket host receive it; a null cartkey
         * writes nothing.
         */
        fun setCartKeyCookie(cartkey: String?, cookieExpires: Long?) {
            cartkey?.let {
                var cartkeyCookieValue = "cart-key=$cartkey"
                cookieExpires?.let { cookieExpired ->
                    cartkeyCookieValue += "; expires=$cookieExpired"
                }
                setCookie(".step.shop.example", cartkeyCookieValue)
            }
        }

    }

    /**
     * Last captured auth cookie value, written by CookieValueCapture; null when the captured
     * cookie was null.
     */
    var authCookie: String? = null

    /**
     * True once UidCookieInjector has written its one-time cookies; CookieFlagResetCallback sets
     * it back to false.
     */
    internal var cookiesInjected = false

    @Suppress("TooGenericExceptionCaught")
    suspend fun requestFashionCookies(done: (success: Boolean) -> Unit) {
        var success = false

        try {
            val login: String =
                requireNotNull(authSession.getLoginService().userId)
            val password: String =
                requireNotNull(authSession.getTokenStore().getPassword(login))
            val authCookies =
                tokenApi.fetchLoginCookies(login, password)
            setAuthCookies(authCookies)
            success = true
        } catch (ie: IllegalArgumentException) {
            AppLogger.logger.info("Login failed due to null userId or password from ${SdkComponent::class.java.simpleName}")
        } catch (e: IOException) {
            AppLogger.logger.error(e, "Login failed due to connection error. ")
        } catch (ae: AuthException) {
            AppLogger.logger.error(
                ae,
                "Login failed due to authentication error. " +
                        "This is most likely due to wrong user credentials or login server's risk control."
            )
        } catch (e: Exception) {
            AppLogger.logger.error(e, "Login failed due to other Exception")
        }

        done(success)
    }
}
