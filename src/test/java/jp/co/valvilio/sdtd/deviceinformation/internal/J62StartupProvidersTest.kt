package jp.co.valvilio.sdtd.deviceinformation.internal

import deviceinfo.DeviceInformation
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J62: the start-up providers the manifest declares hold the application before it starts. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J62StartupProvidersTest {

    @Test
    fun deviceInformationHoldsTheApplication() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, ApplicationHolder.application)
        // What the login SDK's engine requests read the device from.
        assertSame(app, DeviceInformation.environment.context)
    }
}
