/*
 * Checks whether a preference timestamp, stored in epoch seconds, is older than a window that
 * depends on the build type.
 */
package app.bindingadapter

import android.content.SharedPreferences
import jp.co.valvilio.fashionAndroid.BuildConfig
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Check the expiry of Setting.
 */
class PrefExpiryChecker(private val prefs: SharedPreferences) {
    fun isExpired(key: String): Boolean {
        // The window is 1800 seconds for release-like builds and 180 for debug and qa.
        val duration = if (BuildConfig.BUILD_TYPE != "debug" && BuildConfig.BUILD_TYPE != "qa") 30L * 60L else 3L * 60L

        // A missing key reads as 0, so the entry counts as expired.
        val setting = prefs.getLong(key, 0L)
        val expiry = setting + duration
        val current = TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis)
        val res = current > expiry
        if (res) {
            return true
        }

        return false
    }
}
