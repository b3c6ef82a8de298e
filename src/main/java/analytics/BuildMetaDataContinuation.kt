/*
 * Builds the MetaData attached to analytics events from several sources: the ExternalInformation
 * preferences give login and logout method, user id and easy id; the manager's own fields give
 * session values; DeviceIdentifier gives the device id; the cookie fetcher gives the token; and
 * the lifecycle tracker's sdkInfo gives SDK and session details. Location is looked up only when
 * tracking is enabled. The source field records whether the current activity was launched as an
 * external entry point.
 */
package analytics

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import evneren.util.BaseFeatureFetcher
import java.util.Date

internal fun RealAnalyticsManager.buildMetaData(): MetaData {
    val tracker = lifecycleTracker
    val sdkInfo = tracker.sdkInfo

    // Returns null unless either coarse permission is granted with the network provider enabled,
    // or fine permission is granted with the passive provider enabled. The passive fix is tried
    // first. The result stays in the provider's holder, which is read at the end.
    fun location(cfl: LocationProvider): Location? {
        cfl.checkPermissions()
        val locationManager = cfl.locationManager
        val canLocate = (cfl.coarseLocationPermission == PackageManager.PERMISSION_GRANTED &&
                locationManager != null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) ||
                (cfl.fineLocationPermission == PackageManager.PERMISSION_GRANTED &&
                        locationManager != null && locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER))
        if (!canLocate) return null
        cfl.checkPermissions()
        val holder = cfl.locationHolder
        val logger = cfl.logger
        var position: Location? = null
        if (cfl.fineLocationPermission == PackageManager.PERMISSION_GRANTED) {
            val temp = cfl.getProviderLocation(LocationManager.PASSIVE_PROVIDER)
            holder.location = temp
            position = holder.location
        } else {
            logger.debug("Application does not have ACCESS_FINE_LOCATION permission")
        }
        if (cfl.coarseLocationPermission == PackageManager.PERMISSION_GRANTED) {
            // fall back to the network provider when there is no passive fix or it is older than an hour
            if (position == null || position.time < (Date().time - (1000 * 60 * 60))) {
                holder.location = cfl.getProviderLocation(LocationManager.NETWORK_PROVIDER)
            }
        } else {
            logger.debug("Application does not have ACCESS_COARSE_LOCATION permission")
        }
        return holder.location
    }

    // A stored string becomes an enum through valueOf, so any value other than an exact constant
    // name throws IllegalArgumentException; null stays null.
    fun deserializer(us: ExternalInformation): Pair<MetaData.LoginMethod?, MetaData.LogoutScope?> {
        val deserializeM: (rawStr: String?, transform: (rs: String) -> Any) -> Any? = { rawStr, transform ->
            when {
                rawStr != null -> transform(rawStr!!)
                else -> null
            }
        }

        val lm = us.preferences.getString("loginMethod", null)
        val loginDeserialized = deserializeM(lm, { ls: String -> MetaData.LoginMethod.valueOf(ls) })

        val lo = us.preferences.getString("logoutMethod", null)
        val logoutDeserialized = deserializeM(lo, { ls: String -> MetaData.LogoutScope.valueOf(ls) })

        return Pair(loginDeserialized as MetaData.LoginMethod?, logoutDeserialized as MetaData.LogoutScope?)
    }

    fun deviceId(devId: String?): String? {
        return when {
            // Both a null and an empty identifier come out as null.
            devId.isNullOrEmpty() -> null
            else -> devId
        }
    }

    // The explicit "userId" key wins. Only when it is missing or empty is the value written by the
    // broadcast receiver used, and an empty result becomes null.
    fun resolveUserId(us: ExternalInformation): String? {
        var rawUserId = us
            .preferences
            .getString("userId", "")

        if (rawUserId.isNullOrEmpty()) {
            rawUserId = us
                .preferences
                .getString("broadcastedUserId", "")
        }

        val userId = when {
            rawUserId.isNullOrEmpty() -> null
            else -> rawUserId
        }

        us
            .preferences
            .getBoolean("isLoggedIn", false)
        return userId
    }

    fun makeEasyId(us: ExternalInformation): String? {
        return us
            .preferences
            .getString("easyId", null)
    }

    var metaData = MetaData()

    val localCache = this.localCache
    // The second component is the LogoutScope, whatever the local name says; it is assigned to
    // logoutMethod.
    val (loginMethod, userId) = deserializer(localCache)
    metaData.logoutMethod = userId
    metaData.loginMethod = loginMethod
    val userIdUnwrapped = resolveUserId(localCache)
    val easyId = makeEasyId(localCache)

    metaData.easyId = easyId

    metaData.userId = userIdUnwrapped
    metaData.sessionId = cookieValue
    metaData.eventKey = sessionId
    metaData.eventTime = startTime
    metaData.deviceId = deviceId(DeviceIdentifier.instance?.identifier)
    metaData.sessionToken = cookieFetcher.getCookie()?.value
    metaData.location = when {
        // No lookup and no permission checks happen when the manager is disabled or activity
        // tracking is off.
        !enabled || !tracker.trackActivities -> null
        else ->
            location(locationProviderLazy.value)
    }

    // BaseFeatureFetcher.instance must be set before this runs; a null model is stored as "".
    val deviceModelFetched = BaseFeatureFetcher.instance!!.model()
    metaData.deviceModel = deviceModelFetched ?: ""
    metaData.sdkKey = sdkInfo.sdkKey
    metaData.sdkVersion = sdkInfo.sdkVersion
    metaData.createdAt = sdkInfo.createdAt
    metaData.updatedAt = sdkInfo.updatedAt
    metaData.sessionStart = sdkInfo.sessionStart
    metaData.activity = sdkInfo.activity
    // The activity is held weakly, so it may already be gone, and get() returns null; that case
    // counts as "internal".
    metaData.source = getString(sdkInfo.activity?.get(), tracker.mainActivityName)
    return metaData
}

/**
 * Returns "external" only for an activity started with ACTION_MAIN whose component class is
 * non-empty and differs from mainActivityName. For example, a ACTION_MAIN launch of the main
 * activity itself, or any non-MAIN intent, gives "internal".
 */
private fun RealAnalyticsManager.getString(activity: Activity?, mainActivityName: String?): String {
    val intent = activity?.intent
    return if (activity == null || intent == null) {
        "internal"
    } else {
        val componentName = (intent).component?.className
        when {
            componentName.isNullOrEmpty() || mainActivityName == componentName ||
                    Intent.ACTION_MAIN != intent.action -> "internal"
            else -> "external"
        }
    }
}
