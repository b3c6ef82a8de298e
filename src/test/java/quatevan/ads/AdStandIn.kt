package quatevan.ads

import com.valvilio.android.ads.runa.Runa
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import stubs.ads.AdServer

/** For the ads tests: the ad stand-in filling [spots] during each test, and the ads SDK (Runa) started on the test's application. */
class AdStandIn(spots: Map<String, Pair<Int, Int>>) : ExternalResource() {
    val server = AdServer(spots)

    override fun before() {
        server.start()
        Runa.init(RuntimeEnvironment.getApplication())
    }

    override fun after() = server.shutdown()
}
