/*
 * Supplies request and response converters that share one Gson and look up its type adapter for
 * the requested Class or reflective Type. Each adapter is cast to TypeAdapter<Any?> so that the
 * generic converters accept any value.
 */
package com.valvilio.android.ads.runa.common.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import com.google.gson.reflect.TypeToken
import com.valvilio.android.ads.core.api.convert.Converter

import java.io.InputStream
import java.lang.reflect.Type

class GsonConverterFactory(private val mGson: Gson)
    : Converter.Factory() {
    @Suppress("UNCHECKED_CAST")
    override fun requestBodyConverter(type: Type): Converter<*, String> {
        return GsonRequestBodyConverter(mGson,
                mGson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun responseBodyConverter(clazz: Class<*>): Converter<InputStream, *> {
        val adapter = mGson.getAdapter(clazz)
        return GsonResponseBodyConverter(mGson, adapter as TypeAdapter<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun responseBodyConverter(type: Type): Converter<InputStream, *> {
        // Unlike a Class, a Type can carry generic arguments such as List<Foo>, and TypeToken
        // keeps them for the adapter lookup.
        return GsonResponseBodyConverter(mGson, mGson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>)
    }

}
