// Stand-in for the push platform (PNP), the outside server the push SDK (pnp/api, app/push) talks to:
// a small working replacement on okhttp's MockWebServer. It keeps, per device id, the registration
// (client, user, tags from "opts") and the push settings (deny types), and answers the four calls
// the SDK makes, on both API families: RAE (engine/api/PNPAndroid/<Call>/20160301, access_token in
// the form) and APIC (pnp/<member>/<call>-android/api/..., token in the Authorization header).
// It answers under the app's own host names (RaeDomain / ApicDomain) through stubs/resources/stubs.hosts.
package stubs.push

import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import stubs.standin.StandInTls

class PushPlatformServer(
    /** The registered apps: client id to client secret. */
    private val clients: Map<String, String>,
) {
    class Device(val clientId: String, var userId: String?, val tags: JSONObject) {
        /** Push type to 1 (denied) or 0 (accepted), in the order first set. */
        val denyTypes = LinkedHashMap<String, Int>()
    }

    val devices = ConcurrentHashMap<String, Device>()
    private val server = MockWebServer()

    fun start(address: String = "127.0.0.3", port: Int = 443): PushPlatformServer {
        server.useHttps(StandInTls.serverSockets("primary.example", "secondary.example"), false)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setHeader("Content-Type", "application/json").setBody(answer(request).toString())
        }
        server.start(InetAddress.getByName(address), port)
        return this
    }

    fun shutdown() = server.shutdown()

    private fun error(status: Int, message: String) = JSONObject().put("statusCode", status).put("errorMessage", message)

    private fun answer(request: RecordedRequest): JSONObject {
        val path = request.requestUrl?.encodedPath ?: return error(400, "no path")
        val form = ("http://form/?" + request.body.readUtf8()).toHttpUrl()
        val call = Regex("PNPAndroid/(\\w+)/").find(path)?.groupValues?.get(1)
            ?: Regex("/pnp/[\\w-]+/([\\w-]+)-android/").find(path)?.groupValues?.get(1)
            ?: return error(404, "unknown call $path")
        val rae = path.contains("/engine/api/")
        val token = if (rae) form.queryParameter("access_token") else request.getHeader("Authorization")
        if (token.isNullOrEmpty()) {
            return JSONObject().put("error", "invalid_request").put("error_description", "access token is missing")
        }
        val clientId = form.queryParameter("pnpClientId")
        if (clientId == null || clients[clientId] != form.queryParameter("pnpClientSecret")) {
            return error(401, "invalid pnpClientId or pnpClientSecret")
        }
        val deviceId = form.queryParameter("deviceId")
        if (deviceId.isNullOrEmpty() || deviceId == "null") return error(400, "deviceId is missing")
        val device = devices[deviceId]
        return when (call.lowercase()) {
            "registerdevice", "register" -> {
                val opts = form.queryParameter("opts")?.let { JSONObject(it) }
                val device = device ?: Device(clientId, null, JSONObject())
                device.userId = form.queryParameter("userid")
                opts?.optJSONObject("body")?.let { body ->
                    val tags = body.optJSONObject("tags") ?: JSONObject()
                    if (body.optString("mode").contains("remove")) {
                        device.tags.keys().asSequence().toList().filter { !tags.has(it) }.forEach { device.tags.remove(it) }
                    }
                    tags.keys().forEach { device.tags.put(it, tags.get(it)) }
                }
                devices[deviceId] = device
                JSONObject().put("statusCode", 200)
            }
            "unregisterdevice", "unregister" ->
                if (devices.remove(deviceId) == null) error(400, "device is not registered")
                else JSONObject().put("statusCode", 200)
            "checkdenytype", "check-denytype" ->
                if (device == null) error(404, "device is not registered")
                else JSONObject().put("statusCode", 200)
                    .put("pushtype", device.denyTypes.entries.joinToString("&") { "${it.key}=${it.value}" })
            "updatedenytype", "update-denytype" -> {
                if (device == null) return error(404, "device is not registered")
                val pushtype = form.queryParameter("pushtype").orEmpty()
                for (item in pushtype.split("&").filter { it.isNotEmpty() }) {
                    val value = item.substringAfter('=', "").toIntOrNull()
                    if (value != 0 && value != 1) return error(400, "bad pushtype $item")
                    device.denyTypes[item.substringBefore('=')] = value
                }
                JSONObject().put("statusCode", 200)
            }
            else -> error(404, "unknown call $call")
        }
    }
}
