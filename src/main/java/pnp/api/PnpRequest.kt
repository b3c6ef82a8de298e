/*
 * Prepares the URL builder and form parameters shared by every Pnp request, seeded from a
 * PnpClient's settings. The constructor needs a non-null baseUrl and adds client id, secret and
 * device id. It then adds either access_token or responseFormat=json, depending on apiType.
 * Callers append path segments and extra parameters afterwards, before PnpClient.execute builds
 * them into the call.
 */
package pnp.api

import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

open class PnpRequest(api: PnpClient) {
    val method: String
    val urlBuilder: HttpUrl.Builder
    val queryParams: FormBody.Builder

    init {
        method = "POST"
        val baseUrl = api.baseUrl
        // A null baseUrl throws here through !!, and toHttpUrl throws IllegalArgumentException for
        // a malformed URL.
        val parser = baseUrl!!.toHttpUrl()
        this.urlBuilder = parser.newBuilder()
        this.queryParams = FormBody.Builder(null)

        val isPostRequest = method == "POST"
        val clientId = api.clientId
        val clientSecret = api.clientSecret
        val deviceId = api.deviceId
        val token = api.accessToken
        val apiType = api.apiType
        if (isPostRequest) {
            // toString turns a null value into the text "null" rather than skipping the field.
            queryParams.add("pnpClientId", clientId.toString())
            queryParams.add("pnpClientSecret", clientSecret.toString())
            queryParams.add("deviceId", deviceId.toString())
            if (apiType == "rae") {
                queryParams.add("access_token", token.toString())
            } else {
                queryParams.add("responseFormat", "json")
            }
        } else {
            urlBuilder.addQueryParameter("pnpClientId", clientId.toString())
            urlBuilder.addQueryParameter("pnpClientSecret", clientSecret.toString())
            urlBuilder.addQueryParameter("deviceId", deviceId.toString())
            if (apiType == "rae") {
                urlBuilder.addQueryParameter("access_token", token.toString())
            } else {
                urlBuilder.addQueryParameter("responseFormat", "json")
            }
        }
    }

    // The mode argument is not used; the request is built the same way
    constructor(api: PnpClient, mode: Int) : this(api)

    fun appendPath(urlPath: String) {
        val builder = urlBuilder
        var segmentStart = 0
        // Adds each segment separated by '/' or '\'
        do {
            // For example, "a/b\\c" adds the segments a, b and c. A trailing separator, or an
            // empty path, adds one empty segment, because the loop keeps running while
            // segmentStart equals the length.
            val segmentEnd = urlPath.indexOfAny(charArrayOf('/', '\\'), segmentStart).let { if (it < 0) urlPath.length else it }
            builder.addPathSegment(urlPath.substring(segmentStart, segmentEnd))
            segmentStart = segmentEnd + 1
        } while (segmentStart <= urlPath.length)
    }
}
