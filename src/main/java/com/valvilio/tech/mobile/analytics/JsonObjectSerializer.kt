/*
 * Serializes a JSONObject into a Payload by passing its compact text from toString to
 * PayloadFactory.
 */
package com.valvilio.tech.mobile.analytics

import serialization.ObjectSerializer
import serialization.Payload
import serialization.PayloadFactory
import org.json.JSONObject

class JsonObjectSerializer : ObjectSerializer<JSONObject> {
    override fun serialize(data: JSONObject): Payload {
        return PayloadFactory.create(data.toString())
    }
}
