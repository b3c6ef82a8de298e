package com.valvilio.android.ads.core.api

import com.valvilio.android.ads.core.api.convert.Converter

/**
 * An API call that converts its request and response bodies; klass is the class whose generic
 * superclass names the request and response types.
 */
interface Convertible {
    fun klass(klass: Class<*>)
    fun setConverter(conv: Converter.Factory): Convertible
}
