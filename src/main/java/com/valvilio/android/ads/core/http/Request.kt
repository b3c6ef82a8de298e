/*
 * Describes one HTTP call: its URL, query parameters, method, headers, body, timeout and input
 * flag. Builder collects these fields. build rewrites WebSocket schemes to HTTP, appends the query
 * string through toUrlQueryParams, and then hands itself to the private Request constructor, which
 * parses the URL and freezes the headers. newBuilder goes the other way, so a Request can be
 * copied and altered.
 */
package com.valvilio.android.ads.core.http

import com.valvilio.android.ads.core.util.toUrlQueryParams
import java.net.URL
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class Request private constructor(builder: Builder) {

    /**
     * Parsing happens here, so a malformed URL string makes Builder.build throw
     * MalformedURLException.
     */
    val url: URL = URL(builder.urlStr)

    val params = builder.params

    val method = builder.method
    val headers: Header
    val body = builder.body
    val timeout = builder.timeout
    val isDoInput = builder.isDoInput

    init {
        headers = builder.headers.build()
    }

    fun newBuilder() = Builder(this)

    override fun toString(): String {
        return url.toString()
    }

    enum class Method(private val method: String) {
        GET("GET"), POST("POST");

        override fun toString() = method
    }

    class Builder {

        var urlStr = ""
        var params: HashMap<String, String>? = hashMapOf()
        var method = Method.GET
        var headers: Header.Builder = Header.Builder()
        var body: String = ""
        var timeout: Pair<Int, TimeUnit> = Pair(60, TimeUnit.SECONDS)
        var isDoInput = true

        constructor()
        /**
         * The headers get a fresh Builder, so later header edits do not reach req.
         */
        constructor(req: Request) {
            urlStr = req.url.toString()
            params = req.params
            method = req.method
            headers = req.headers.newBuilder()
            body = req.body
            timeout = req.timeout
            isDoInput = req.isDoInput
        }

        /**
         * Appends the header, keeping any existing one with the same name, unlike setHeader.
         */
        fun addHeader(key: String, value: String) = apply {
            headers.add(key, value)
        }

        fun body(body: String) = apply {
            this.body = body
        }

        fun body(body: JSONObject) = apply {
            this.body(body.toString())
        }

        fun build(): Request {
            // Only an empty URL is rejected at this point; a malformed one fails later when the
            // URL is parsed.
            if (urlStr.isEmpty()) {
                throw IllegalStateException("Request URL must be not null!!")
            }

            StringBuilder().run {
                // WebSocket schemes are mapped to their HTTP equivalents
                val pUrl = when {
                    urlStr.startsWith("ws:", true) -> {
                        append("http:")
                        urlStr.substring(3)
                    }
                    urlStr.startsWith("wss:", true) -> {
                        append("https:")
                        urlStr.substring(4)
                    }
                    else -> urlStr
                }
                append(pUrl)
                params?.let {
                    // The query string is derived using the original urlStr, not the rewritten
                    // scheme.
                    append(it.toUrlQueryParams(urlStr))
                }
                // urlStr is overwritten with the final string, which is what the Request
                // constructor then parses.
                urlStr = toString()
            }
            return Request(this)
        }

        fun doInput(doInput: Boolean) = this.apply {
            this.isDoInput = doInput
        }

        fun header(header: Header) = apply {
            headers = header.newBuilder()
        }

        fun method(method: Method) = apply {
            this.method = method
        }

        /**
         * Passing null makes build skip appending a query string.
         */
        fun queryParams(params: HashMap<String, String>?) = apply {
            this.params = params
        }

        fun removeHeader(key: String) = apply {
            headers.remove(key)
        }

        fun setHeader(key: String, value: String) = apply {
            headers[key] = value
        }

        fun timeout(timeout: Int, rule: TimeUnit) = apply {
            this.timeout(Pair(timeout, rule))
        }

        fun timeout(timeout: Pair<Int, TimeUnit>) = apply {
            this.timeout = timeout
        }

        fun url(url: String) = apply {
            this.urlStr = url
        }

    }
}
