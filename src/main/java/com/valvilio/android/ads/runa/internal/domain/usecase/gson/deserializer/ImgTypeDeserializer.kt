package com.valvilio.android.ads.runa.internal.domain.usecase.gson.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Img
import java.lang.reflect.Type

/**
 * A deserializer for [Img.Type].
 *
 * @param json JsonElement - internal model.
 * @param type Type - java.lang.reflect.Type.
 * @param context JsonDeserializationContext? - context.deserialize() method.
 * @return Img.Type? - external model.
 */
internal class ImgTypeDeserializer : JsonDeserializer<Img.Type> {

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Img.Type? {
        return readType(json, type, context)
    }

    fun readType(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Img.Type? {
        // The element is the numeric id itself, as with EventTracker.Type. A null element gives
        // null, and a non-numeric value throws from asInt.
        return json?.asInt?.let { Img.Type.fromId(it) }
    }
}
