/*
 * When handed true, clears cookiesInjected so UidCookieInjector writes its one-time cookies again;
 * false changes nothing.
 */
package app.login3

import android.webkit.ValueCallback

@Suppress("ExpressionBodyIf")
internal class CookieFlagResetCallback(private val storage: CookieStorage) : ValueCallback<Boolean> {
    override fun onReceiveValue(it: Boolean) =
        if (it) storage.cookiesInjected = false else {
            Unit
        }
}
