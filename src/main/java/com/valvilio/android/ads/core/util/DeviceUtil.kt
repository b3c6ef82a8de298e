/*
 * Collects device facts for ad requests: locale country and language, carrier codes, the WebView
 * user agent, a tablet guess and Wi-Fi state. Every member is a stateless @JvmStatic call on one
 * object, so Java can call them as static methods. The tablet check reads the user agent that
 * getUserAgent returns. The Wi-Fi check asks ConnectivityManager first and falls back to
 * WifiManager, and its failures are logged and reported as false rather than thrown.
 */
package com.valvilio.android.ads.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.valvilio.android.ads.core.logging.Logger
import java.util.Locale

/**
 * It's device(terminal) utility object
 */
object DeviceUtil {
    /**
     * Get Country from locale and receive it "String".
     *
     * @return Country
     */
    @JvmStatic
    val country: String
        get() {
            val locale = Locale.getDefault()
            return locale.country
        }
    /**
     * Get Language from locale and receive it "String".
     *
     * @return Language
     */
    @JvmStatic
    val language: String
        get() {
            val locale = Locale.getDefault()
            return locale.language
        }

    /**
     * Get MCC and MNC from configuration and receive "Pair".
     *
     * @param context Context
     * @return Pair of (first: mcc, second: mnc)
     */
    @JvmStatic
    fun getMccMnc(context: Context): Pair<String, String> {
        val config = context.resources.configuration
        if (config != null) {
            // Configuration.mcc and mnc are ints, so a missing code comes out as "0", and leading
            // zeros of an MNC are lost.
            return Pair(config.mcc.toString(), config.mnc.toString())
        } else {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return if (telephonyManager.networkOperator != null && telephonyManager.networkOperator.isNotEmpty()) {
                // networkOperator is MCC followed by MNC, e.g. "310260" splits into ("310",
                // "260"); the first three characters are always the MCC.
                Pair(telephonyManager.networkOperator.substring(0, 3),
                     telephonyManager.networkOperator.substring(3))
            } else {
                Pair("", "")
            }
        }
    }

    @JvmStatic
    fun getUserAgent(context: Context): String {
        // Tries three sources in turn, falling through on any Throwable, and ends with "UNKNOWN"
        // only if reading the system property also throws.
        return try {
            // using system
            WebSettings.getDefaultUserAgent(context)
        } catch (_: Throwable) {
            try {
                // using webkit
                val wv = WebView(context)
                wv.run {
                    settings.userAgentString
                }
            } catch (_: Throwable) {
                try {
                    System.getProperty("http.agent")
                } catch (_: Exception) {
                    "UNKNOWN"
                }
            }
        }
    }

    /**
     * Return it as to whether the device is a tablet or not depending on the WebView's UA(the flag of mobile device)
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean {
        return isTablet(getUserAgent(context))
    }

    @JvmStatic
    fun isTablet(ua: String): Boolean {
        // An empty agent counts as not a tablet; otherwise any agent lacking "MOBILE", in any
        // case, is treated as a tablet.
        return if (ua.isNotEmpty()) {
            (ua.uppercase(Locale.getDefault()).indexOf("MOBILE") == -1)
        } else {
            false
        }
    }

    @JvmStatic
    fun isWifiConnected(context: Context): Boolean {
        // Short-circuits, so the WifiManager path runs only when the ConnectivityManager check
        // returns false or fails.
        return isWifiUsingFromConnectivityManager(context) || isWifiUsingFromWifiManager(context)
    }

    @JvmStatic
    fun isWifiUsingFromConnectivityManager(context: Context): Boolean {
        return try {
            context.isWifiUsingFromConnectivityManager()
        } catch (e: Exception) {
            Logger.e("Couldn't call ConnectivityManager --- ", e)
            false
        }
    }

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun isWifiUsingFromWifiManager(context: Context): Boolean {
        return try {
            // From API 31 it checks the active network for a Wi-Fi transport; older versions treat
            // a COMPLETED supplicant association as connected.
            if (31 <= Build.VERSION.SDK_INT) {
                val connectivityManager = context.getSystemService(
                    Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // With no active network, the capabilities are null and the result is false.
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?.run {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    } ?: false
            } else {
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                wifiManager.connectionInfo?.run {
                    supplicantState == SupplicantState.COMPLETED
                } ?: false
            }
        } catch (e: Exception) {
            Logger.e("Couldn't call WifiManager --- ", e)
            false
        }
    }

}
