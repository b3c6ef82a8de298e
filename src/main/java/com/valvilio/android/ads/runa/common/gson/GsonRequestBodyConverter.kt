/*
 * Serializes a request body value to a JSON string.
 */
package com.valvilio.android.ads.runa.common.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import com.valvilio.android.ads.core.api.convert.Converter

import java.io.IOException
import java.io.StringWriter

import org.json.JSONObject

class GsonRequestBodyConverter<T>(private val mGson: Gson,
        private val mAdapter: TypeAdapter<T>) : Converter<T,String> {

    @Throws(IOException::class)
    override fun convert(before: T): String {

        // HashMap and JSONObject values bypass Gson and go through org.json, so Gson settings and
        // the adapter apply only to other types.
        if (before is HashMap<*,*>) {
            val jsonObject = JSONObject(before)
            return jsonObject.toString()

        } else if (before is JSONObject) {
            return before.toString()
        }

        val sw = StringWriter()
        val jw = mGson.newJsonWriter(sw)
        mAdapter.write(jw, before)
        // Closing flushes any buffered output into the StringWriter before it is read.
        jw.close()

        return sw.toString()
    }

}
