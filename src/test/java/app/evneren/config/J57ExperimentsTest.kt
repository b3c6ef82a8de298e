package app.evneren.config

import android.content.Context
import android.os.Looper
import app.remoteconfig.RemoteConfigHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import core.PitariClient
import core.PitariHolder
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import stubs.experiments.ExperimentsServer
import jp.co.valvilio.fashionAndroid.start.Screen.settle

/**
 * J57: FashionApp reads the experiments flag before it sets the remote config defaults, so the first
 * start fetches nothing; from the second start the defaults the device kept are read and the app's
 * feature-flag fetch gets its organisation's assignment from the experiments server.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J57ExperimentsTest {
    private val server = ExperimentsServer().start()

    @After
    fun stop() = server.shutdown()

    private fun content(manager: ExperimentsManager) = runCatching { manager.getFeatureContent("home_bottom_1") }.getOrNull()

    @Test
    fun secondStartFetchesTheAssignment() {
        val manager = (PitariHolder.client as PitariClient).experiments as ExperimentsManager
        settle(3_000) { false }
        assertNull(content(manager)) // the first start (the runner's)

        // a second start of the process: its memory is new (the remote config and its holder), the device's files stay
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        for ((owner, name, value) in listOf(Triple(FirebaseRemoteConfig::class.java, "instance", null),
                Triple(RemoteConfigHolder::class.java, "remoteConfig\$delegate", lazy { FirebaseRemoteConfig.getInstance() }))) {
            val field = owner.getDeclaredField(name)
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value)
        }
        app.login.SdkComponent.instance = null
        val app = FashionApp()
        ReflectionHelpers.callInstanceMethod<Any>(app, "attachBaseContext", ReflectionHelpers.ClassParameter.from(Context::class.java, RuntimeEnvironment.getApplication().baseContext))
        app.onCreate()

        settle { content(manager) != null }
        assertEquals("example-app://ranking", JSONArray(content(manager)).getJSONObject(1).getString("url"))
    }
}
