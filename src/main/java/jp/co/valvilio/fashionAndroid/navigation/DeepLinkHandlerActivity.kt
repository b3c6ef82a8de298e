/*
 * Receives an incoming link and rewrites http and https links so that their ul_ref query parameter
 * carries the referrer. It then classifies the link with matchUriType. Web links pass only for
 * listed in-app hosts or hosts that match the mall pattern, and undefined and sign-in links pass
 * unchecked. Any other type ends the activity at once. An accepted link restarts the task, is
 * stored in the UriStateHolder, or is forwarded to the launcher activity, and the activity always
 * finishes itself.
 */
package jp.co.valvilio.fashionAndroid.navigation

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
import android.net.Uri
import android.os.Bundle
import com.google.firebase.remoteconfig.ktx.get
import app.remoteconfig.RemoteConfigHolder
import app.deeplink.UriStateHolder
import app.di2.AppComponent2 as AppComponentImpl
import jp.co.valvilio.fashionAndroid.FashionApp
import app.deeplink2.DeepLinkType
import links.matchUriType
import app.login3.LoginSdkManager
import ui.webview.base.RakutenUrls as WebLinkUrls

class DeepLinkHandlerActivity : Activity() {

    lateinit var deepLinkResumer: UriStateHolder
    lateinit var loginSDKManager: LoginSdkManager

    override fun onCreate(savedInstanceState: Bundle?) {

        (FashionApp.appComponent as AppComponentImpl).let {
            deepLinkResumer = it.uriStateHolderProvider.get()
            loginSDKManager = it.loginSdkManagerProvider.get()
        }

        super.onCreate(savedInstanceState)

        var uri: Uri? = intent.data
        val safeUriScheme = uri?.scheme
        if (uri != null && (safeUriScheme == "http" || safeUriScheme == "https")) {
            val allowedUrlMatches = WebLinkUrls.allowedUrls
            val referringUri = referrer
            // Keeps the original link, because uri is reassigned to the rebuilt one.
            val sourceUri: Uri = uri
            uri = sourceUri.buildUpon().apply {
                clearQuery()
                // Copies back every parameter except ul_ref. For a repeated key, getQueryParameter
                // returns only the first value, so the repeats collapse into one.
                sourceUri.queryParameterNames.forEach { key ->
                    if (key != "ul_ref") {
                        appendQueryParameter(key, sourceUri.getQueryParameter(key))
                    }
                }
                // An http or https referrer keeps only the text after its scheme prefix, so
                // ul_ref=old is replaced by the referrer's host and path. Any other scheme is kept
                // whole, and with no referrer the value is empty.
                appendQueryParameter(
                    "ul_ref", referringUri?.let { uriNonNull ->
                        when {
                            uriNonNull.scheme == "https" -> uriNonNull.toString().substringAfter("https://")
                            uriNonNull.scheme == "http" -> uriNonNull.toString().substringAfter("http://")
                            else -> uriNonNull.toString()
                        }
                    } ?: "")
            }.build()
        }

        val launchedFromHistory: Boolean = intent.flags and FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY

        if (uri != null) {
            val deepLinkType = uri.matchUriType()

            when (deepLinkType) {
                DeepLinkType.UNDEFINED, DeepLinkType.SIGNIN -> Unit
                DeepLinkType.WEBLINKS -> {
                    val uriHost = uri.host
                    // Listed hosts skip the pattern check. Any other host, including a null one,
                    // must match the mall pattern, or the activity closes without routing.
                    if (uriHost != "home" &&
                        uriHost != "coordinatelist" &&
                        uriHost != "sign-in" &&
                        uriHost != "notificationpermission" &&
                        uriHost != "search-results" &&
                        uriHost != "searchtop" &&
                        uriHost != "categorylist" &&
                        uriHost != "shoplist" &&
                        uriHost != "mypage" &&
                        uriHost != "ranking"){
                        val uriHostNonNull = uri.host
                        if (uriHostNonNull == null || !Regex("^[^.].*\\.mall\\.example$").matches(uriHostNonNull)) {
                            finish()
                            return
                        }
                    }
                }
                else -> {
                    finish()
                    return
                }
            }

            // When no other activity sits below this one in its task, the task is cleared and
            // restarted at the launcher component.
            if (isTaskRoot) {
                // We are already at the root activity -> relaunch the task
                val intent = Intent.makeRestartActivityTask(
                    Intent(packageManager.getLaunchIntentForPackage(packageName)).component
                ).apply {

                    // don't start off with launch history elements
                    if (!launchedFromHistory) {
                        data = uri
                    }

                }
                startActivity(intent)
            } else {

                // While login is in progress, the link is only stored, flagged true. Under
                // maintenance it is stored flagged false. Only in the remaining case is it sent to
                // the launcher activity.
                if (loginSDKManager.isLoginStarted()) {
                    deepLinkResumer.updateUri(uri, true)
                } else {
                    if (RemoteConfigHolder.remoteConfig["maintenance_is_enabled"].asBoolean()){
                        deepLinkResumer.updateUri(uri, false)
                    } else {
                        // something already exists; just send this as an intent and add in the data
                        val intent = Intent(
                            packageManager.getLaunchIntentForPackage(packageName)
                        ).apply {
                            data = uri
                        }
                        startActivity(intent)
                    }

                }
            }
        }

        finish()
    }
}
