/*
 * Converts JSON strings to URI and back; malformed syntax makes URI.create throw
 * IllegalArgumentException.
 */
package com.valvilio.ecma.openapi.fashion.infrastructure

import java.net.URI

class URIAdapter {
    fun fromJson(s: String): URI = URI.create(s)

    fun toJson(uri: URI): String = uri.toString()
}
