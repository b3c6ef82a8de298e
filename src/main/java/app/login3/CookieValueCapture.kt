/*
 * Copies the received cookie's value into CookieStorage.authCookie, or null when the cookie is
 * null.
 */
package app.login3

import java.net.HttpCookie

internal class CookieValueCapture(private val storage: CookieStorage) : (HttpCookie?) -> Unit {
    override fun invoke(it: HttpCookie?) {
        storage.authCookie = it?.value
    }
}
