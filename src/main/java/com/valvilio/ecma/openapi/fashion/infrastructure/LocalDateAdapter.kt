/*
 * Reads and writes LocalDate as ISO year-month-day text; input with a time or offset attached
 * fails with DateTimeParseException.
 */
package com.valvilio.ecma.openapi.fashion.infrastructure

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateAdapter {
    fun fromJson(value: String): LocalDate = LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)

    fun toJson(value: LocalDate): String = DateTimeFormatter.ISO_LOCAL_DATE.format(value)
}
