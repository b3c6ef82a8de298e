package com.valvilio.android.ads.core.api.convert

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type

/**
 * Data converter interface.
 */
interface Converter<I, O> {

    @Throws(IOException::class)
    fun convert(before: I): O

    /**
     * Every method returns null by default, meaning no converter for that type; subclasses
     * override only what they support.
     */
    abstract class Factory {

        open fun requestBodyConverter(type: Type): Converter<*, String>? {
            return null
        }

        open fun responseBodyConverter(type: Type): Converter<InputStream, *>? {
            return null
        }

        open fun responseBodyConverter(clazz: Class<*>): Converter<InputStream, *>? {
            return null
        }
    }
}
