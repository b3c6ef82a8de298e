package app.provider

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.constants.ServerEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.robolectric.annotation.Config

/** J09: the debug settings screen's view model comes from the app's factory; the server environment it stores, as the debug build reads it back. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J09ProxyPreferencesTest {

    /** The screen's view model, as SettingActivity gets it from the app's factory (the screen itself can't lay out
     *  here: Robolectric's spinner calls its listener on every setSelection, and ProxySpinnerListener sets it again). */
    @Test
    fun settingsScreenGetsItsViewModel() {
        val viewModel = FashionApp.appComponent.viewModelFactoryProvider.get().create(SettingViewModel::class.java)
        assertEquals(ServerEnvironment.values().toList(), viewModel.proxyOptions.toList())
    }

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
