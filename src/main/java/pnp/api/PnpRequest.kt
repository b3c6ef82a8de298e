package pnp.api

import c9.p_2
import c9.t_2

/**
 * Method is fixed to POST, so credentials and the format flag go into the form body.
 */
open class PnpRequest(api: PnpClient) {
    val method: String
    val urlBuilder: t_2.a_2
    val queryParams: p_2.a_2

    init {
        method = "POST"
        val baseUrl = api.baseUrl
        val parser = t_2.a_2()
        // Throws if baseUrl is null, because the builder never checks it.
        parser.d(null, baseUrl!!)
        // The parsed URL becomes a fresh builder, so path segments can be appended later.
        this.urlBuilder = parser.b().f()
        this.queryParams = p_2.a_2(null)

        val isPostRequest = method == "POST"
        val clientId = api.clientId
        val clientSecret = api.clientSecret
        val deviceId = api.deviceId
        val token = api.accessToken
        val apiType = api.apiType
        if (isPostRequest) {
            queryParams.a("pnpClientId", clientId.toString())
            queryParams.a("pnpClientSecret", clientSecret.toString())
            queryParams.a("deviceId", deviceId.toString())
            // "rae" carries the access token as a form field; other API types ask for JSON
            // instead.
            if (apiType == "rae") {
                queryParams.a("access_token", token.toString())
            } else {
                queryParams.a("responseFormat", "json")
            }
        } else {
            urlBuilder.a("pnpClientId", clientId.toString())
            urlBuilder.a("pnpClientSecret", clientSecret.toString())
            urlBuilder.a("deviceId", deviceId.toString())
            if (apiType == "rae") {
                urlBuilder.a("access_token", token.toString())
            } else {
                urlBuilder.a("responseFormat", "json")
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
            // segmentEnd below the length means a separator follows this segment. The loop ends
            // only once the start passes the length, so a trailing separator adds an empty last
            // segment.
            val segmentEnd = d9.b_2.f(urlPath, segmentStart, urlPath.length, "/\\")
            builder.e(urlPath, segmentStart, segmentEnd, segmentEnd < urlPath.length)
            segmentStart = segmentEnd + 1
        } while (segmentStart <= urlPath.length)
    }
}
