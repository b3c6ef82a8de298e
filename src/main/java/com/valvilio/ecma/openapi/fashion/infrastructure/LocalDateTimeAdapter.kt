/*
 * Reads and writes LocalDateTime as ISO date and time joined by T with no offset; input carrying
 * an offset throws DateTimeParseException.
 */
package com.valvilio.ecma.openapi.fashion.infrastructure

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeAdapter {
    fun fromJson(value: String): LocalDateTime = LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    fun toJson(value: LocalDateTime): String = DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value)
}
