// Stand-in for the experiments SDK's server (the outside server of com/valvilio/evneren, app/storage2):
// a small working replacement on okhttp's MockWebServer. It answers the SDK's one call, a GET on the
// manifest's EvnerenEndPoint with ?organizationIdentifier=, with the experiments assigned to that
// organisation in stubs/resources/experiments/experiments.json (an unknown organisation gets none).
// It answers under the endpoint's own host name through stubs/resources/stubs.hosts.
package stubs.experiments

import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import stubs.standin.StandInTls

class ExperimentsServer(
    /** Organisation identifier to its experiments, as the data file gives them. */
    private val assignments: JSONObject = JSONObject(
        ExperimentsServer::class.java.getResource("/experiments/experiments.json")!!.readText()
    ),
) {
    // Its own dispatcher, not this class: MockWebServer calls dispatcher.shutdown() from its accept thread while
    // shutdown() waits for that thread, so a shutdown() overriding Dispatcher's would wait on itself.
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
    }

    fun start(address: String = InetAddress.getByName(HOST).hostAddress, port: Int = 443): ExperimentsServer = apply {
        server.useHttps(StandInTls.serverSockets(HOST), false)
        server.start(InetAddress.getByName(address), port)
    }

    fun shutdown() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        if (url.encodedPath != "/v1/experiments") return MockResponse().setResponseCode(404)
        val experiments = assignments.optJSONArray(url.queryParameter("organizationIdentifier").orEmpty()) ?: JSONArray()
        return MockResponse().setHeader("Content-Type", "application/json").setBody(experiments.toString())
    }

    companion object {
        const val HOST = "experiments.example"
    }
}
