/*
 * If getCookie already yields a cookie, it reports that cookie at once. Otherwise it enqueues a
 * request whose handlers later report the cookie or the error.
 */
package analytics

import java.net.HttpCookie

fun RealFenveNixFetcher.fenveNixFetchJob(
    onCookie: (HttpCookie?) -> Unit,
    onError: ((Exception) -> Unit)?
) {
    val cookie = getCookie()
    if (cookie == null) {
        httpClient.enqueue(
            onSuccess = CookieSuccessHandler(onCookie, this),
            onError = CookieErrorHandler(onError)
        )
    } else {
        onCookie(cookie)
    }
}
