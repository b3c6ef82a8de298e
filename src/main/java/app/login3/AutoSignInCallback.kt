/*
 * Handles sign-in events for an AutoSignInHelper. The a(), d() and f() overrides only clear the
 * shared loginInProgress flag. e() builds a credential-filling script, choosing between a scripted
 * sign-in call and a string-resource template by useScriptedSignIn, and runs it in the helper's
 * WebView. If starting the script throws, e() also clears the flag.
 */
package app.login3

import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.sdtd.user.ui.a_2
import app.logging.AppLogger
import org.json.JSONObject

internal class AutoSignInCallback(private val helper: AutoSignInHelper) : a_2.b_2 {
    override fun a() {
        AutoSignInHelper.loginInProgress = false
    }

    override fun d() {
        AutoSignInHelper.loginInProgress = false
    }

    override fun e() {
        val script =
            if (helper.useScriptedSignIn) {
                // credentials are quoted as JS string literals so that quotes or backslashes can't break the script
                "Rakuten.Omni.autoSignIn({" +
                        "username:  ${JSONObject.quote(helper.username.toString())}, " +
                        "password: ${JSONObject.quote(helper.password.toString())}" +
                        "});"
            } else {
                // Here the credentials are formatted into the resource template as they are,
                // without the quoting used in the scripted branch.
                helper.context.getString(R.string.autoFillScript, helper.username, helper.password)
            }
        try {
            // The empty callback discards whatever value the script returns.
            helper.webView.evaluateJavascript(script) { }
        } catch (e: Exception) {
            AppLogger.logger.warn(e.localizedMessage)
            AutoSignInHelper.loginInProgress = false
        }
    }

    override fun f(exception: Exception) {
        AutoSignInHelper.loginInProgress = false
    }
}
