package app.push

import android.os.Looper
import app.push2.ConsentChoice
import com.google.firebase.FirebaseApp
import com.valvilio.tech.mobile.push.PushInitContentProvider
import com.valvilio.tech.mobile.push.PushManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.device.DevicePushToken
import stubs.push.PushPlatformServer
import jp.co.valvilio.fashionAndroid.start.Screen.await

/** J51: at start the push SDK is set up; the device registers its token and reads its settings back. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DevicePushToken::class]) // the device's token source, as ProvidersFirstRunner registers it
class J51PushRegistrationTest {
    private lateinit var server: PushPlatformServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // the platform knows the app under the client id and secret of its manifest
        val id = TaskRunner.readMetaDataString(app, "com.valvilio.tech.mobile.push.PnpClientId")!!
        val secret = TaskRunner.readMetaDataString(app, "com.valvilio.tech.mobile.push.PnpClientSecret")!!
        server = PushPlatformServer(mapOf(id to secret)).start()
        // the host creates the manifest's providers before the app runs, as a phone does
        Robolectric.setupContentProvider(PushInitContentProvider::class.java, "jp.co.valvilio.fashionAndroid.pushinitprovider")
    }

    @After
    fun stop() {
        server.shutdown()
        // a phone process starts the SDK once; each test here starts it anew
        FirebaseApp.clearInstancesForTest()
    }

    private fun registered(): FirebasePushManager {
        val manager = PushManager.instance as FirebasePushManager
        // the SDK's own token request at start, which the device answers
        await { manager.registrar.currentToken }
        var done: String? = null
        manager.updateRegistration("access-1", { done = it }, { throw it })
        assertEquals(DevicePushToken.TOKEN, await { done })
        return manager
    }

    @Test
    fun registersAtStartAndReadsSettingsBack() {
        val manager = registered()
        assertNotNull(server.devices[DevicePushToken.TOKEN])
        server.devices.getValue(DevicePushToken.TOKEN).denyTypes["marketing"] = 1

        var settings: Map<String, ConsentChoice>? = null
        manager.registerDevice("access-1", { settings = it }, { throw it })
        assertEquals(mapOf("marketing" to ConsentChoice.DENY), await { settings })
    }

    @Test
    fun turningATypeOffReachesThePlatform() {
        val manager = registered()
        var done: Boolean? = null
        manager.registerWithFilter("access-1", mapOf("marketing" to ConsentChoice.DENY, "shop" to ConsentChoice.ACCEPT), { done = true }, { throw it })
        await { done }
        assertEquals(mapOf("marketing" to 1, "shop" to 0), server.devices.getValue(DevicePushToken.TOKEN).denyTypes)
    }
}
