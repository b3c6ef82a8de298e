/*
 * Stand-in for adjust-android-webbridge (com.adjust.sdk.webbridge.AdjustBridge), which no registry
 * here serves: the two members the app calls, as a plain stand-in. The bridge that would carry a web
 * page's Adjust calls to the served Adjust SDK is not rebuilt (no page the app opens here makes
 * them), so both do nothing.
 */
package com.adjust.sdk.webbridge

import android.app.Application
import android.webkit.WebView

object AdjustBridge {
    @JvmStatic
    fun setApplicationContext(application: Application) = Unit

    @JvmStatic
    fun setWebView(webView: WebView) = Unit
}
