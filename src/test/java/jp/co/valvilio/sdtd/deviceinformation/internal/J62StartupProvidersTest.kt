package jp.co.valvilio.sdtd.deviceinformation.internal

import android.os.Looper
import android.text.format.DateFormat
import app.support2.PreferencesHolder
import app.support2.VersionInfo
import deviceinfo.DeviceInformation
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.fashion.FashionServer
import java.util.GregorianCalendar
import jp.co.valvilio.fashionAndroid.start.Screen

/** J62: the start-up providers the manifest declares hold the application and the privacy policy's version before the app starts. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J62StartupProvidersTest {
    companion object {
        private lateinit var fashion: FashionServer

        // up before the providers run, as on a phone the backend is
        @BeforeClass @JvmStatic
        fun up() { fashion = FashionServer.start() }

        @AfterClass @JvmStatic
        fun down() = fashion.shutdown()
    }

    @Test
    fun deviceInformationHoldsTheApplication() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, ApplicationHolder.application)
        // What the login SDK's engine requests read the device from.
        assertSame(app, DeviceInformation.environment.context)
    }

    @Test
    fun userSdkKeepsThePolicyVersionForTheLoginScreens() {
        val app = RuntimeEnvironment.getApplication()
        Screen.settle { PreferencesHolder.preferences?.getString("version", null) != null }
        // the version token requests send (pp_version), and the date the login screens show
        assertEquals("20260401", PreferencesHolder.preferences.getString("version", null))
        val date = DateFormat.getLongDateFormat(app).format(GregorianCalendar(2026, 3, 1).time)
        assertTrue(VersionInfo.buildVersionText(app).toString().contains(date))
    }
}
