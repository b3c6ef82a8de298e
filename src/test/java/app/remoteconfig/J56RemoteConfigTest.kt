package app.remoteconfig

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.get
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
        assertFalse(config["maintenance_is_enabled"].asBoolean())

        FirebaseRemoteConfig.publishTemplate(mapOf("maintenance_is_enabled" to "true", "cache_expiry" to "0"))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(RemoteConfigHolder.remoteConfig["maintenance_is_enabled"].asBoolean())
        assertEquals(0L, config.getLong("cache_expiry"))
        // keys the template leaves out keep their in-app defaults
        assertTrue(config.getBoolean("evneren_is_enabled"))
    }
}
