/*
 * Starts the app to its home screen against a local push platform server. The server accepts the
 * client id and secret read from the app's manifest meta-data. The test then checks that the
 * device registered under the stub push token. The server is shut down in finally, so a failed
 * wait does not leave it running.
 */
package app.push

import app.home.HomeBoot
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.device.DevicePushToken
import stubs.push.PushPlatformServer

/** J51: a plain start from the launcher registers the device, under the push token the device gives, at the push platform. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J51PushAtStartTest {

    @Test
    fun startRegistersTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        val id = TaskRunner.readMetaDataString(app, "com.valvilio.tech.mobile.push.PnpClientId")!!
        val secret = TaskRunner.readMetaDataString(app, "com.valvilio.tech.mobile.push.PnpClientSecret")!!
        val server = PushPlatformServer(mapOf(id to secret)).start()
        try {
            // The wait runs inside the home launch, so registration happens during the normal
            // start.
            HomeBoot.home { _, _, _ -> HomeBoot.settle({ server.devices.isNotEmpty() }) }
            assertEquals(setOf(DevicePushToken.TOKEN), server.devices.keys)
        } finally {
            server.shutdown()
        }
    }
}
