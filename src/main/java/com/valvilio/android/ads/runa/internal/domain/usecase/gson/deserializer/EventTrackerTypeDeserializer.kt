package com.valvilio.android.ads.runa.internal.domain.usecase.gson.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.EventTracker
import java.lang.reflect.Type

/**
 * A deserializer for [EventTracker.Type].
 *
 * @param json JsonElement - internal model.
 * @param type Type - java.lang.reflect.Type.
 * @param context JsonDeserializationContext? - context.deserialize() method.
 * @return EventTracker.Type? - external model.
 */
internal class EventTrackerTypeDeserializer : JsonDeserializer<EventTracker.Type> {

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): EventTracker.Type? {
        return readType(json, type, context)
    }

    fun readType(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): EventTracker.Type? {
        // Unlike DataTypeDeserializer, the element is the numeric id itself, not an object with a
        // "type" field. A null element gives null, and a non-numeric value throws from asInt.
        return json?.asInt?.let { EventTracker.Type.fromId(it) }
    }
}
