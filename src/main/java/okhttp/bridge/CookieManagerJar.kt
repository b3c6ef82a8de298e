/*
 * Backs an OkHttp CookieJar with a java.net CookieManager. Saved cookies go to the manager as
 * Set-Cookie header text. Cookies for a request are read back from its Cookie headers and parsed
 * again.
 */
package okhttp.bridge

import java.net.CookieManager

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class CookieManagerJar : CookieJar {

    /**
     * Records every saved cookie with its URL, duplicates included; nothing here ever clears it.
     */
    val capturedCookies = mutableListOf<Pair<HttpUrl, Cookie>>()
    var cookieManager = CookieManager()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        this.cookieManager.put(
            url.toUri(), mapOf(
                Pair("Set-Cookie", cookies.map {
                    // The Set-Cookie form, which CookieManager parses.
                    it.toString()
                }))
        )
        cookies.forEach {
            this.capturedCookies.add(Pair(url, it))
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // An empty request-header map means the manager's answer depends only on the URI.
        val map: MutableMap<String, MutableList<String>> = mutableMapOf()
        return this.cookieManager.get(url.toUri(), map).values.flatMap {
            it.flatMap {
                // A Cookie header value joins pairs with semicolons, so each piece is parsed alone
                // against the request URL. Pieces that Cookie.parse rejects are dropped.
                it.split(";").flatMap {
                    listOfNotNull(Cookie.parse(url, it))
                }
            }
        }
    }
}
