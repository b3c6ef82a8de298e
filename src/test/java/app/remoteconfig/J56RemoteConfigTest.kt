package app.remoteconfig

import android.os.Looper
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.get
import jp.co.valvilio.fashionAndroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class J56RemoteConfigTest {
    @Test
    fun publishedValueReachesTheFlagThroughTheUpdateListener() {
        // the manifest's provider, which Robolectric does not start before the application
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "jp.co.valvilio.fashionAndroid.firebaseinitprovider")
        val config = RemoteConfigHolder.getRemoteConfig()
        config.setDefaultsAsync(R.xml.remote_config_defaults)
        assertEquals(3600L, config["cache_expiry"].asLong())
        assertFalse(config["maintenance_is_enabled"].asBoolean())

        config.addOnConfigUpdateListener(RemoteConfigUpdateListener())
        FirebaseRemoteConfig.publishTemplate(mapOf("maintenance_is_enabled" to "true", "cache_expiry" to "0"))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(RemoteConfigHolder.remoteConfig["maintenance_is_enabled"].asBoolean())
        assertEquals(0L, config.getLong("cache_expiry"))
        // keys the template leaves out keep their in-app defaults
        assertTrue(config.getBoolean("evneren_is_enabled"))
    }
}
