package com.valvilio.android.ads.core.api

/**
 * The body an API request sends, built when the request reads it.
 */
interface RequestBody<T> {
    fun get(): T
}
