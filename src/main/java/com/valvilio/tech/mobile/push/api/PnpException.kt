/*
 * Exception that carries an error code next to its message.
 */
package com.valvilio.tech.mobile.push.api

class PnpException(val code: String?, override val message: String?) : Exception() {
    /**
     * Example: message "Timeout" with code "408" yields
     * "com.valvilio.tech.mobile.push.api.PnpException: Timeout, Code: 408".
     */
    override fun toString(): String =
        "${super.toString()}, Code: $code"
}
