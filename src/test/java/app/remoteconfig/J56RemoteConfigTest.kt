package app.remoteconfig

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import maintenance.MaintenanceChecker
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J56: FashionApp starts remote config on the in-app defaults, and a published value reaches the app through the listener it adds. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J56RemoteConfigTest {
    @Test
    fun appStartsOnTheDefaultsAndTakesPublishedValuesLive() {
        val config = RemoteConfigHolder.getRemoteConfig()
        // the fetch interval FashionApp set from the default cache_expiry
        assertEquals(3600L, config.info.configSettings.minimumFetchIntervalInSeconds)
        // the app's maintenance check reads the default: off
        assertFalse(MaintenanceChecker.isMaintenanceActive("Down for maintenance", "Back soon"))
        try {
            FirebaseRemoteConfig.publishTemplate(mapOf("maintenance_is_enabled" to "true"))
            shadowOf(Looper.getMainLooper()).idle()
            // the app's update listener fetched and activated it: the check reads it while the app runs
            assertTrue(MaintenanceChecker.isMaintenanceActive("Down for maintenance", "Back soon"))
        } finally {
            FirebaseRemoteConfig.publishTemplate(emptyMap())
        }
    }
}
