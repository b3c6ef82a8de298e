/*
 * Passes a fetched cookie's value to the owner's callback; a null cookie yields null, and with no
 * callback set nothing happens.
 */
package app.push

import java.net.HttpCookie

internal class CookieValueReceiver(
    private val owner: FenveNixProvider
) : (HttpCookie?) -> Unit {
    override fun invoke(it: HttpCookie?) {
        owner.cookieCallback?.onCookie(it?.value)
    }
}
