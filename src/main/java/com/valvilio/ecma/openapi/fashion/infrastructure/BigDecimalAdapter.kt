/*
 * Converts between JSON strings and BigDecimal, writing plain digits without exponent notation.
 */
package com.valvilio.ecma.openapi.fashion.infrastructure

import java.math.BigDecimal

class BigDecimalAdapter {
    fun fromJson(value: String): BigDecimal = BigDecimal(value)

    fun toJson(value: BigDecimal): String = value.toPlainString()
}
