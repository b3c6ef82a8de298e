package com.valvilio.android.ads.core.util

import android.webkit.WebView

/**
 * Executes JavaScript code on a [WebView] instance.
 *
 * @param script The js code that should be executed.
 */
internal fun WebView.executeJavaScript(script: String) {
    // The javascript: scheme runs the script in the loaded page, and no result comes back.
    loadUrl("javascript:$script")
}
