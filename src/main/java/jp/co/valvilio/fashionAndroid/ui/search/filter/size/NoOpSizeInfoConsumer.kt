/*
 * A function object that accepts a size info value, ignores it and returns Unit.
 */
package jp.co.valvilio.fashionAndroid.ui.search.filter.size

import com.valvilio.ecma.openapi.fashion.models.SizeInfov4Inner

/**
 * no-op size info consumer.
 */
object NoOpSizeInfoConsumer : (SizeInfov4Inner) -> Unit {
    override fun invoke(sizeInfo: SizeInfov4Inner) = Unit
}
