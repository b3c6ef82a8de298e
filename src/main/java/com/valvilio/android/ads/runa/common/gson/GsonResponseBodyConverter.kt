/*
 * Turns a response body stream into a T by passing it with the stored adapter to ConverterUtil,
 * which reads one JSON value without checking for trailing data.
 */
package com.valvilio.android.ads.runa.common.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import com.valvilio.android.ads.core.api.convert.Converter

import java.io.IOException
import java.io.InputStream

class GsonResponseBodyConverter<T>(private val mGson: Gson,
        private val mAdapter: TypeAdapter<T>)
    : Converter<InputStream,T> {

    @Throws(IOException::class)
    override fun convert(before: InputStream): T {
        return ConverterUtil.convert(before, mAdapter)
    }
}
