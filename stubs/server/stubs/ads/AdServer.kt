// Stand-in for the ad server (not rebuilt): answers the ads SDK's bid requests (POST /ad) on this
// machine, over HTTPS on port 443 under the server's own host name (stubs/resources/stubs.hosts
// points it at 127.0.0.7; the certificate comes from StandInTls). Each imp of the request whose ext.adspot_id is one of the spots it
// was given gets one banner bid of that spot's size; other spots get none (no fill).
package stubs.ads

import java.net.InetAddress
import java.util.UUID
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import stubs.standin.StandInTls

class AdServer(private val spots: Map<String, Pair<Int, Int>>) {

    val server = MockWebServer().apply {
        useHttps(StandInTls.serverSockets("s-ad.ads.example"), false)
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.method == "POST" && request.path == "/ad") answer(JSONObject(request.body.readUtf8()))
                else MockResponse().setResponseCode(404)
        }
    }

    fun start() = server.start(InetAddress.getByName("s-ad.ads.example"), 443)

    fun shutdown() = server.shutdown()

    private fun answer(bidRequest: JSONObject): MockResponse {
        val bids = JSONArray()
        val imps = bidRequest.optJSONArray("imp") ?: JSONArray()
        for (i in 0 until imps.length()) {
            val imp = imps.getJSONObject(i)
            val spotId = imp.optJSONObject("ext")?.optString("adspot_id").orEmpty()
            val (w, h) = spots[spotId] ?: continue
            bids.put(JSONObject().apply {
                put("id", "bid-${imp.getString("id")}")
                put("impid", imp.getString("id"))
                put("adm", "<div style=\"width:${w}px;height:${h}px;background:#1565C0;color:#fff\">Ad $spotId</div>")
                put("w", w)
                put("h", h)
            })
        }
        // The SDK sends no request id; the server then names the response itself, as OpenRTB servers do.
        val body = JSONObject().put("id", bidRequest.optString("id").ifEmpty { UUID.randomUUID().toString() })
        if (bids.length() > 0) body.put("seatbid", JSONArray().put(JSONObject().put("bid", bids)))
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())
    }
}
