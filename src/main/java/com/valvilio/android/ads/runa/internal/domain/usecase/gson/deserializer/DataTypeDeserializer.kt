package com.valvilio.android.ads.runa.internal.domain.usecase.gson.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Data
import java.lang.reflect.Type

/**
 * A deserializer for [Data.Type].
 *
 * @param json JsonElement - internal model.
 * @param type Type - java.lang.reflect.Type.
 * @param context JsonDeserializationContext? - context.deserialize() method.
 * @return Data.Type? - external model.
 */
internal class DataTypeDeserializer : JsonDeserializer<Data.Type> {

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Data.Type? {
        return readType(json, type, context)
    }

    fun readType(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Data.Type? {
        // Reads the "type" field of a JSON object, not the element itself. A null element gives
        // null; a non-object element or a missing "type" field throws.
        return json?.let { Data.Type.fromId(it.asJsonObject.get("type").asInt) }
    }
}
