/*
 * Holds the context, WebView, credentials and script choice that its AutoSignInCallback reads,
 * plus companion flags shared by every instance.
 */
package app.login3

import android.content.Context
import android.webkit.WebView
import app.base.WebViewBaseFragment

internal class AutoSignInHelper(
    fragment: WebViewBaseFragment,
    val context: Context,
    val webView: WebView,
    val username: String?,
    val password: String?,
    val useScriptedSignIn: Boolean
) {

    val dialogListener = AutoSignInCallback(this)

    companion object {
        var loginInProgress = false
        var isSigningIn = false
    }

}
