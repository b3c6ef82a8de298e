/*
 * Sends form-encoded POST requests to a Pnp service over OkHttp and reads its deny-type answer.
 * PnpClientBuilder collects settings and checks four of them, and PnpClient copies them into
 * read-only fields. checkDenyType builds a PnpDenyTypeRequest, picks its path from apiType, adds
 * the user id and passes it to execute, which assembles and runs the call. The JSON reply is
 * checked by PnpResponseChecker before it is wrapped in a GetDenyTypeResult.
 */
package pnp.api

import app.push2.GetDenyTypeResult
import app.push2.MembershipType
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import okhttp3.OkHttpClient
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import org.json.JSONObject

/**
 * Helper to make Pnp requests.
 */
class PnpClient(builder: PnpClientBuilder) {

    val httpClient: OkHttpClient? = builder.httpClient
    val baseUrl: String? = builder.baseUrl
    val clientId: String? = builder.clientId
    val clientSecret: String? = builder.clientSecret
    val accessToken: String? = builder.accessToken
    val deviceId: String? = builder.deviceId
    val userId: String? = builder.userId
    val apiType: String? = builder.apiType
    val serviceConfig: MembershipType? = builder.serviceConfig

    @Throws(Exception::class)
    fun execute(request: PnpRequest): Response? {
        // The check happens here on every call because build() lets accessToken stay null; an
        // empty string fails too.
        if (accessToken == null || accessToken.isEmpty()) {
            throw IllegalArgumentException("Specify valid access token, it should not be null or empty")
        }

        val httpRequestBuilder = Request.Builder()
        httpRequestBuilder.url(request.urlBuilder.build())

        val method = request.method
        // PnpRequest fixes its method as POST, so the parameters gathered in queryParams become
        // the body, and anything added to queryParams after this build() is not sent.
        val isFormBody = method == "POST"
        var body: FormBody? = null
        if (isFormBody) {
            val form = request.queryParams
            body = form.build()
        }
        httpRequestBuilder.method(method, body)

        if (apiType == "apic") {
            // Only the "apic" type gets this header, and its value is the bare token with no
            // scheme prefix; for "rae" the token goes instead as the access_token form field set
            // in PnpRequest.
            httpRequestBuilder.addHeader("Authorization", "$accessToken")
        }

        // Runs synchronously through the Firebase Performance wrapper, which records network
        // metrics; the result is null only when httpClient is null.
        return httpClient?.newCall(httpRequestBuilder.build())?.let { FirebasePerfOkHttpClient.execute(it) }
    }

    @Throws(Exception::class)
    fun checkDenyType(): GetDenyTypeResult {
        val request = PnpDenyTypeRequest(this)
        val apiType = apiType
        if (apiType == "rae") {
            request.appendPath("engine/api/PNPAndroid/CheckDenyType/20160301")
        } else {
            // Any apiType other than "rae" needs serviceConfig, and a null one makes the !! throw
            // NullPointerException.
            val type = serviceConfig!!.type
            val url = "pnp/$type/check-denytype-android/api/denytype/android"
            request.appendPath(url)
        }

        // This must be added before execute, which builds the form body from queryParams.
        if (userId != null) {
            request.queryParams.add("userid", userId)
        }

        val response = execute(request)
        val responseBody = response?.body
        val body = responseBody?.string()

        // A null response or body parses as an empty object, which checkForError lets through, so
        // the result then wraps empty JSON.
        val json = JSONObject(body ?: "{}")

        PnpResponseChecker.checkForError(json)
        return GetDenyTypeResult(json)
    }

    class PnpClientBuilder {

        var baseUrl: String? = null
        var clientId: String? = null
        var clientSecret: String? = null
        var accessToken: String? = null
        var deviceId: String? = null
        var userId: String? = null
        var httpClient: OkHttpClient? = null
        var apiType: String? = null
        var serviceConfig: MembershipType? = null

        fun baseUrl(url: String?) = apply { baseUrl = url }
        fun clientId(id: String?) = apply { clientId = id }
        fun clientSecret(secret: String?) = apply { clientSecret = secret }
        fun accessToken(token: String?) = apply { accessToken = token }
        fun deviceToken(token: String?) = apply { deviceId = token }
        fun userId(id: String?) = apply { userId = id }
        fun httpClient(client: OkHttpClient?) = apply { httpClient = client }
        fun clientType(type: String?) = apply { apiType = type }
        fun memberType(type: MembershipType?) = apply { serviceConfig = type }

        /**
         * accessToken, baseUrl, userId, apiType and serviceConfig may stay null here; accessToken
         * is checked later in execute, and baseUrl when a request is created.
         */
        fun build(): PnpClient {
            requireNotNull(this.httpClient) { "OkHttpClient not set" }
            requireNotNull(this.clientId) { "Client-Id not set" }
            requireNotNull(this.clientSecret) { "Client-Secret not set" }
            requireNotNull(this.deviceId) { "Device-Id not set" }
            return PnpClient(this)
        }
    }
}
