/*
 * Converts decimal JSON strings to BigInteger and back; non-numeric text throws
 * NumberFormatException.
 */
package com.valvilio.ecma.openapi.fashion.infrastructure

import java.math.BigInteger

class BigIntegerAdapter {
    fun fromJson(value: String): BigInteger = BigInteger(value)

    fun toJson(value: BigInteger): String = value.toString()
}
