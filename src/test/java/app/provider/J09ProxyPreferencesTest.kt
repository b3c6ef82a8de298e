package app.provider

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.constants.ServerEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J09: the server environment the debug settings store, as the debug build reads it back. */
@RunWith(RobolectricTestRunner::class)
class J09ProxyPreferencesTest {

    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("j09", Context.MODE_PRIVATE)

    @Test
    fun storedEnvironmentDecidesAndUnknownOrdinalFallsBackToProduction() {
        val proxy = ProxyPreferences(prefs)
        // nothing saved: the build's target (production)
        assertTrue(proxy.isProduction())

        prefs.edit().putInt("key_saved_proxy", ServerEnvironment.STG.ordinal).commit()
        assertTrue(proxy.isStaging())
        // the staging image switch counts only on staging in a debug build
        assertFalse(proxy.isStagingImageUrlEnabled())
        prefs.edit().putBoolean("key_stg_image_url", true).commit()
        assertTrue(proxy.isStagingImageUrlEnabled())

        prefs.edit().putInt("key_saved_proxy", 7).commit()
        assertEquals(ServerEnvironment.PRD, proxy.getCurrentProxy())
        assertFalse(proxy.isStagingImageUrlEnabled())
    }
}
