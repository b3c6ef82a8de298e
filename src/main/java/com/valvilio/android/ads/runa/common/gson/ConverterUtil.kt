/*
 * Turns JSON text or streams into objects through Gson type adapters. String overloads read
 * through the given Gson's own reader and throw if anything is left after the first JSON value.
 * The stream overload reads with a plain JsonReader and makes no such check. Overloads without a
 * Gson build a fresh default Gson on each call and then delegate.
 */
package com.valvilio.android.ads.runa.common.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringReader

/**
 * Gson の TypeAdapter を使って JSON をオブジェクトに変換するユーティリティーです
 */
object ConverterUtil {

    @Throws(IOException::class)
    fun <T> convert(gson: Gson, json: InputStream, type: Class<T>): T {
        val typeAdapter = gson.getAdapter(type)
        return convert(json, typeAdapter)
    }

    @Throws(IOException::class)
    fun <T> convert(gson: Gson, json: String, type: Class<T>): T {
        val jsonR = StringReader(json)
        // The Gson instance's reader carries its leniency.
        val reader = gson.newJsonReader(jsonR)

        val typeAdapter = gson.getAdapter(type)
        val result = typeAdapter.read(reader)
        // For example, the text {"a":1} {"b":2} yields the first object and then fails here,
        // because the second value is still pending.
        if (reader.peek() != JsonToken.END_DOCUMENT) {
            throw IOException("JSON document was not fully consumed.")
        }

        return result
    }

    @Throws(IOException::class)
    fun <T> convert(gson: Gson, json: String, typeAdapter: TypeAdapter<T>): T {

        val jsonR = StringReader(json)
        val reader = gson.newJsonReader(jsonR)

        val result = typeAdapter.read(reader)
        if (reader.peek() != JsonToken.END_DOCUMENT) {
            throw IOException("JSON document was not fully consumed.")
        }

        return result
    }


    @Throws(IOException::class)
    fun <T> convert(json: InputStream, type: Class<T>): T {
        // This is a new default Gson, so adapters registered on some other Gson instance are not
        // used.
        val g = Gson()
        return convert(g, json, type)
    }

    @Throws(IOException::class)
    fun <T> convert(json: String, type: Class<T>): T {
        val g = Gson()
        return convert(g, json, type)
    }

    @Throws(IOException::class)
    fun <T> convert(target: InputStream, adapter: TypeAdapter<T>): T {
        // The stream is read here but never closed, so its caller still owns it.
        val reader = JsonReader(BufferedReader(InputStreamReader(target)))
        return adapter.read(reader)
    }
}
