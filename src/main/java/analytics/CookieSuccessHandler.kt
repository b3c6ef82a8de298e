/*
 * When a response arrives, it reports the fetcher's current cookie, read again, without reading
 * the response itself.
 */
package analytics

import java.net.HttpCookie

import okhttp3.Response

internal class CookieSuccessHandler(
    private val onCookie: (HttpCookie?) -> Unit,
    private val fetcher: RealFenveNixFetcher
) : (Response) -> Unit {

    override fun invoke(response: Response) {
        onCookie(fetcher.getCookie())
    }
}
