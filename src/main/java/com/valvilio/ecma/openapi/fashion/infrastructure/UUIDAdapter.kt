/*
 * Converts JSON strings to UUID and back; malformed text throws IllegalArgumentException.
 */
package com.valvilio.ecma.openapi.fashion.infrastructure

import java.util.UUID

class UUIDAdapter {
    fun fromJson(s: String): UUID = UUID.fromString(s)

    fun toJson(uuid: UUID): String = uuid.toString()
}
