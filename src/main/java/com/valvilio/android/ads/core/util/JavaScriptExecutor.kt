/*
 * Buffers script fragments in a StringWriter through chained append calls and sends the combined
 * text to the WebView on execute.
 */
package com.valvilio.android.ads.core.util

import android.webkit.WebView
import java.io.StringWriter

/**
 * Collects JavaScript text with append() and runs it in the WebView on execute().
 */
class JavaScriptExecutor constructor(
    private val webView: WebView,
    private val initialSize: Int = 0
) {

    /**
     * An initialSize of 0 uses StringWriter's default buffer.
     */
    private val writer: StringWriter = if (initialSize == 0) {
        StringWriter()
    } else {
        StringWriter(initialSize)
    }

    fun append(stg: String): JavaScriptExecutor {
        writer.write(stg)
        return this
    }

    fun execute() {
        val s = toString()

        // An empty buffer is skipped; the buffer is never cleared, so repeated execute calls
        // resend the same script.
        if (s.isNotEmpty()) {
            webView.executeJavaScript(s)
        }
    }

    fun StringWriter.size(): Int = toString().length

    override fun toString(): String = writer.toString()
}
