/*
 * Adds converter-based request encoding and response decoding to the HTTP request base class. The
 * converter factory and the request class are set from outside through setConverter or
 * assignConverter and klass. Both must be set before the request runs, or the body is sent empty
 * and the response decodes to null. The request class's getTypes result supplies the types: index
 * 0 goes to requestBodyConverter and index 1 to responseBodyConverter. Fewer than two entries
 * disables both conversions.
 */
package com.valvilio.android.ads.core.api.service

import com.valvilio.android.ads.core.api.Convertible
import com.valvilio.android.ads.core.api.convert.Converter
import com.valvilio.android.ads.core.lang.getTypes
import java.io.IOException
import java.io.InputStream

/**
 * Class of HTTP API request  with encoding and decoding data using converter instance.
 */
abstract class ConvertibleApiRequest<REQ, RES> : HttpApiRequest<RES>(), Convertible {

    private var requestClass: Class<*>? = null
    private var converterFactory: Converter.Factory? = null

    /**
     * Process body of HTTP request.
     */
    @Throws(IOException::class)
    override fun setBody(): String {
        // A null body gives an empty string. With the converter turned off, a String body is sent
        // as is and any other type becomes an empty string.
        return body()?.let {
            if (isUseRequestConverter()) {
                convertRequestBody(it)
            }
            else
                if (it is String)
                    it
                else
                    ""
        } ?: run {
            ""
        }
    }

    open fun viewSendData(body: String?) {

    }

    abstract fun body(): REQ

    open fun isUseRequestConverter(): Boolean {
        return true
    }

    override fun klass(klass: Class<*>) {
        requestClass = klass
    }

    override fun setConverter(conv: Converter.Factory): ConvertibleApiRequest<REQ, RES> {
        converterFactory = conv
        return this
    }

    fun assignConverter(converter: Converter.Factory?) {
        converterFactory = converter
    }

    fun getConverter(): Converter.Factory? {
        return converterFactory
    }

    /**
     * Process response of HTTP request.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun onSuccess(content: InputStream?): RES? {
        return content?.let { stream ->
            converterFactory?.let {
                val types = requestClass?.getTypes() ?: arrayOf()
                if (types.size < 2) return null
                // With no converter for types[1], the nested let yields null, so the method
                // returns null.
                it.responseBodyConverter(types[1])?.let {
                    return it.convert(stream) as RES
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    private fun convertRequestBody(body: REQ): String {
        converterFactory?.let {
            val types = requestClass?.getTypes() ?: arrayOf()
            if (types.size < 2) return ""
            it.requestBodyConverter(types[0])?.let {
                val strBody = (it as Converter<REQ, String>).convert(body)
                // viewSendData receives the encoded text, or null when no converter matched. This
                // gives subclasses a hook to inspect what is sent.
                viewSendData(strBody)
                return strBody
            }
            viewSendData(null)
            return ""
        }
        return ""
    }
}
