package app.push

import app.home.HomeBoot
import com.valvilio.tech.mobile.push.PushManager
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.push.PushPlatformServer

/** J51: once FCM has handed the device its token, the app's start registers the device at the push platform. */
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
            // what FCM answers the SDK's token request with (no FCM here)
            TokenSuccessListener((PushManager.instance as FirebasePushManager).registrar).onSuccess("fcm-token-1")
            HomeBoot.home { _, _, _ -> HomeBoot.settle({ server.devices.containsKey("fcm-token-1") }) }
            assertTrue(server.devices.containsKey("fcm-token-1"))
        } finally {
            server.shutdown()
        }
    }
}
