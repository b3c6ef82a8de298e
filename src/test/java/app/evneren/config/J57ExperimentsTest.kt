package app.evneren.config

import android.os.Looper
import app.DaggerAppComponent
import core.PitariClient
import core.PitariHolder
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.experiments.ExperimentsServer

/** J57: the app's feature-flag fetch gets its organisation's assignment from the experiments server. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J57ExperimentsTest {
    private val server = ExperimentsServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun assignmentReachesTheFeatureContent() {
        (FashionApp.appComponent as DaggerAppComponent).featureFlagLoaderProvider.get().fetch(null, true)
        val manager = (PitariHolder.client as PitariClient).experiments as ExperimentsManager
        var content: String? = null
        val end = System.currentTimeMillis() + 60_000
        while (content == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            content = runCatching { manager.getFeatureContent("home_bottom_1") }.getOrNull()
            Thread.sleep(50)
        }
        assertEquals("example-app://ranking", JSONArray(content).getJSONObject(1).getString("url"))
    }
}
