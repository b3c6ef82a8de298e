/*
 * Carries one HTTP exchange's outcome as read-only values copied from a mutable Builder. The
 * constructor reads every builder field once, and newBuilder copies them back so that an altered
 * copy can be built while the original stays as it was. The typed result R is private and can be
 * read only through get. isError looks only at status and isRedirect only at the numeric code, so
 * the two can disagree.
 */
package com.valvilio.android.ads.core.http

import com.valvilio.android.ads.core.lang.notBlank
import java.net.HttpURLConnection

open class Response<R>(builder: Builder<R>) {

    /**
     * HttpURLConnection has no constants for 307 and 308, so they are declared here for
     * isRedirect.
     */
    companion object {
        // HTTP Status code
        val HTTP_TEMP_REDIRECT = 307
        val HTTP_PERM_REDIRECT = 308
    }

    val request: Request? = builder.request
    val header: Header.Builder = builder.header
    val body: ByteArray? = builder.body
    val contentType: ContentType = builder.contentType
    val code: Int = builder.code
    val status: State = builder.status
    private val result: R? = builder.result

    open fun get(): R? = result

    /**
     * This is a type test against OK, so every other State is an error whatever code holds. A
     * builder left at its defaults gives status OK and code -1, which is not an error.
     */
    open fun isError(): Boolean = (status !is OK)

    /**
     * Only 301, 302, 303, 307 and 308 count as redirects; 300 and 304 return false.
     */
    open fun isRedirect(): Boolean{
        return when(code){
            HttpURLConnection.HTTP_MOVED_TEMP,
            HttpURLConnection.HTTP_MOVED_PERM,
            HttpURLConnection.HTTP_SEE_OTHER,
            HTTP_PERM_REDIRECT,
            HTTP_TEMP_REDIRECT
            -> true
            else -> false
        }
    }

    /**
     * For example, "text/html; charset=UTF-8" gives mimeType "text/html" and encoding "UTF-8".
     * "image/png" has no ';', so the whole string, untrimmed, becomes the mime type and encoding
     * is empty. Only the second segment is searched for the case-sensitive "charset=".
     */
    class ContentType(val contentType: String = "") {
        val mimeType: String
        val encoding: String

        init{
            val (m,e) = if(contentType.isNotEmpty() && contentType.indexOf(";") >= 0) {
                contentType.split(";").run {
                    val t1 = this[0].trim()// MimeTypeを入れる
                    val t2 = if(1 < this.size && this[1].indexOf("charset=") >= 0){
                        this[1].replace("charset=", "").trim() // charsetを入れる
                    }else{
                        ""// 無ければブランク
                    }
                    Pair(t1,t2)
                }
            }else{
                Pair(contentType, "")
            }
            mimeType = m
            encoding = e
        }
    }

    open fun newBuilder(): Builder<R> = Builder(this)

    class Builder<R>{

        var request: Request? = null
        var header: Header.Builder = Header.Builder()
        var body: ByteArray? = null
        var contentType: ContentType = ContentType("")
        var code: Int = -1
        var status: State = OK
        var result: R? = null

        constructor()

        // The header builder and body array are assigned by reference, not copied, so both
        // builders point to the same objects.
        constructor(response: Response<R>){
            this.request = response.request
            this.header = response.header
            this.body = response.body
            this.contentType = response.contentType
            this.code = response.code
            this.status = response.status
            this.result = response.result
        }

        fun request(request: Request) = apply { this.request = request }

        fun header(header: Header) = apply { this.header = header.newBuilder() }

        fun header(headers: Map<String,List<String>>) = apply {
            this.header = Header.Builder()
                .apply {
                    headers.forEach { (k,v) ->
                        k.notBlank {
                            v.forEach{header -> this.add(k, header) }
                        }

                    }
                }
        }

        fun body(body: ByteArray) = apply { this.body = body }
        fun contentType(contentType: ContentType) = apply { this.contentType = contentType }
        fun code(code: Int) = apply { this.code = code }
        fun status(status: State) = apply { this.status = status }
        fun set(result: R? = null) = apply{ this.result = result }

        fun build() = Response(this)

    }
}
