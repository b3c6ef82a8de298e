package analytics

import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI

/**
 * The cookie store of the RAT endpoint's requests. With [strictCookies] a cookie is kept only when
 * its domain matches the host that set it.
 */
internal class FenveNixStore(private val store: CookieStore) : CookieStore by store {
    @Volatile
    var strictCookies = true

    override fun add(uri: URI?, cookie: HttpCookie) {
        val host = uri?.host
        if (strictCookies && host != null && cookie.domain != null && !HttpCookie.domainMatches(cookie.domain, host)) {
            return
        }
        store.add(uri, cookie)
    }
}
