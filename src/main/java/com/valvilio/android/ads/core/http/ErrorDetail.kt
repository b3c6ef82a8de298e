/*
 * An immutable bundle of optional failure facts; Error copies its message and reason into the
 * exception it builds.
 */
package com.valvilio.android.ads.core.http

data class ErrorDetail(
    val debugDescription: String? = null,
    val reason: Throwable? = null,
    val httpStatusCode: Int? = null,
    val message: String? = null
)
