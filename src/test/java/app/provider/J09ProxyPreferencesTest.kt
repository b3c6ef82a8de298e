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
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import jp.co.valvilio.fashionAndroid.settings.SettingActivity
import jp.co.valvilio.fashionAndroid.start.Screen

/** J09: the debug settings screen shows its labelled controls and stores the environment picked; the server environment it stores, as the debug build reads it back. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J09ProxyPreferencesTest {

    /**
     * The debug settings screen, started as the system starts it: its labelled controls; a picked environment is stored
     * and opens the staging switches; "Log out and restart" shows the restart dialog's title and message.
     */
    @Test
    fun settingsScreenShowsItsControlsAndStoresThePickedEnvironment() {
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        Screen.settle(500)
        assertTrue(Screen.texts(screen.window.decorView).containsAll(listOf("Test JSON", "Staging image URL", "A/B testing",
            "Request cookie", "Mock RP cookie", "Log out and restart", "Send a test push")))
        assertFalse(screen.binding.switchD.isEnabled)
        screen.binding.spinnerB.setSelection(ServerEnvironment.STG.ordinal)
        Screen.settle(500)
        assertTrue(screen.binding.switchD.isEnabled)
        assertEquals(ServerEnvironment.STG, screen.viewModel.proxy)
        // "Log out and restart" asks to restart in the dialog's own words
        app.home.HomeBoot.tap(screen, "Log out and restart")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Log out and restart", "You are logged out. Tap OK to restart the app.", "OK"), Screen.texts(dialog.window!!.decorView))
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
