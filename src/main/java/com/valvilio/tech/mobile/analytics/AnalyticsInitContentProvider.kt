/*
 * Configures analytics at process start from manifest meta-data and app resources. onCreate sets
 * AppInfo, debug logging and DeviceIdentifier, and loads an optional string-array resource into
 * RealAnalyticsManager.ignoredEventNames. It then creates RealAnalyticsManager as
 * BaseFeatureFetcher.instance and applies four meta-data switches to it. The ignored names are
 * loaded before the manager is constructed. query, getType and insert return null, and delete and
 * update return 0.
 */
package com.valvilio.tech.mobile.analytics

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import analytics.DeviceIdentifier
import analytics.Logger
import analytics.RealAnalyticsManager
import app.net2.AppInfo
import compat.PackageManagerFlags
import evneren.util.BaseFeatureFetcher

internal class AnalyticsInitContentProvider : ContentProvider() {
    @JvmField
    val logger = Logger()

    override fun onCreate(): Boolean {
        context?.let { ctx ->
            BaseFeatureFetcher.appInfo = AppInfo(ctx)

            // Reads the app's meta-data bundle, using the ApplicationInfoFlags overload on API 33
            // and later and the int-flag form before that.
            val applicationInfo = if (Build.VERSION.SDK_INT >= 33) {
                ctx.packageManager.getApplicationInfo(
                    ctx.packageName,
                    PackageManagerFlags.applicationInfoFlags()
                )
            } else {
                ctx.packageManager.getApplicationInfo(
                    ctx.packageName,
                    PackageManager.GET_META_DATA
                )
            }.metaData

            // A missing key reads as false, so debug logging is off unless the manifest enables
            // it.
            Logger.debugEnabled = applicationInfo.getBoolean(
                "com.valvilio.tech.mobile.analytics.EnableDebugLog", false
            )
            // Event logging on this provider's logger follows the same meta-data key as
            // Logger.debugEnabled.
            logger.setLogEventEnabled(
                applicationInfo.getBoolean(
                    "com.valvilio.tech.mobile.analytics.EnableDebugLog", false
                )
            )

            DeviceIdentifier.instance = DeviceIdentifier(ctx)

            // Check and set ignored events list.
            val ignoredEventsResId =
                ctx.resources
                    .getIdentifier(
                        "RATDisabledEventsList", "array",
                        ctx.packageName
                    )

            // getIdentifier returns 0 when the app defines no RATDisabledEventsList array, and the
            // current ignored set is then left as it is. When the array exists, clear runs before
            // addAll, so the list replaces the old names rather than merging with them.
            if (ignoredEventsResId != 0) {
                ctx.resources.getStringArray(ignoredEventsResId)
                    .toList().also { ignoredEventList ->
                        with(RealAnalyticsManager.ignoredEventNames) {
                            clear()
                            addAll(ignoredEventList)
                        }
                    }
            }

            // The second constructor argument is true only when the package name equals the one
            // written here.
            BaseFeatureFetcher.instance =
                RealAnalyticsManager(ctx, ctx.packageName == "com.valvilio.tech.mobile.analytics.rat.test")
            logger.logEvent("Initialized")

            // These are the defaults when a key is absent: location true, strict cookies true, web
            // tracking false and WebView app user agent true.
            BaseFeatureFetcher.instance?.setEnabled(
                applicationInfo.getBoolean("com.valvilio.tech.mobile.analytics.EnableLocation", true)
            )

            BaseFeatureFetcher.instance?.setStrictCookies(
                applicationInfo.getBoolean("com.valvilio.tech.mobile.analytics.SetRatCookiesGlobally", true)
            )

            BaseFeatureFetcher.instance?.setWebTrackingEnabled(
                applicationInfo.getBoolean("com.valvilio.tech.mobile.analytics.EnableWebTracking", false)
            )

            BaseFeatureFetcher.instance?.setWebViewAppUserAgentEnabled(
                applicationInfo.getBoolean("com.valvilio.tech.mobile.analytics.SetWebViewAppUserAgentEnabled", true)
            )
        } ?: logger.logWarning("Could not initialize: no app context found!")
        // Returns false both after a full setup and when no context was found.
        return false
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}
