/*
 * Stand-in for adjust-android-webbridge (com.adjust.sdk.webbridge.AdjustBridge), which no registry
 * here serves: the two members the app calls. It keeps the application context and exposes the
 * Adjust SDK to a web view's JavaScript under the bridge's interface name, calling the served
 * Adjust SDK for the events the page sends.
 */
package com.adjust.sdk.webbridge

import android.annotation.SuppressLint
import android.app.Application
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

object AdjustBridge {
    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    fun setApplicationContext(application: Application) {
        this.application = application
    }

    @JvmStatic
    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    fun setWebView(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(Instance, "AdjustBridge")
    }

    private object Instance {
        @JavascriptInterface
        fun trackEvent(eventToken: String) = Adjust.trackEvent(AdjustEvent(eventToken))
    }
}
