/*
 * Wraps android.util.Log under a fixed tag. Only info, warn and error write anything, and only
 * when verboseMode(true) has set verbose; the d, e, i and w variants do nothing.
 */
package com.valvilio.android.ads.core.logging

import android.util.Log

object Logger {

    private val TAG = "RUNA-SDK"

    private var verbose = false

    private val tag: String
        get() = TAG

    @JvmStatic
    fun d(msg: String) {
        d(tag, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        e(msg, null)
    }

    @JvmStatic
    fun error(msg: String) {
        error(msg, null)
    }

    // No-op.
    @JvmStatic
    fun i(msg: String) {
    }

    @JvmStatic
    fun info(msg: String) {
        if (verbose) Log.i(TAG, msg)
    }

    @JvmStatic
    fun verboseMode(verbose: Boolean) {
        this.verbose = verbose
    }

    @JvmStatic
    fun w(msg: String) {
        w(msg, null)
    }

    @JvmStatic
    fun warn(msg: String) {
        // Verbose is checked here and again in the two-argument warn.
        if (verbose) warn(msg, null)
    }

    // No-op.
    @JvmStatic
    fun d(tag: String?, msg: String) {
    }

    // No-op.
    @JvmStatic
    fun e(msg: String?, th: Throwable?) {
    }

    @JvmStatic
    fun error(msg: String?, th: Throwable?) {
        // Null or blank messages are dropped even in verbose mode; the throwable may be null.
        if (verbose && msg != null && !msg.isBlank()) Log.e(TAG, msg, th)
    }

    // No-op.
    @JvmStatic
    fun w(msg: String?, th: Throwable?) {
    }

    @JvmStatic
    fun warn(message: String?, th: Throwable?) {
        if (verbose && message != null && !message.isBlank()) Log.w(TAG, message, th)
    }
}
