/*
 * Reads and writes OffsetDateTime as ISO text whose UTC offset, such as Z or +02:00, parsing
 * requires.
 */
package com.valvilio.ecma.openapi.fashion.infrastructure

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeAdapter {
    fun fromJson(value: String): OffsetDateTime = OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    fun toJson(value: OffsetDateTime): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
}
