/*
 * Converts JSON strings to their UTF-8 bytes and decodes bytes back to text.
 */
package com.valvilio.ecma.openapi.fashion.infrastructure

class ByteArrayAdapter {
    fun fromJson(data: String): ByteArray = data.toByteArray()

    fun toJson(data: ByteArray): String = String(data)
}
