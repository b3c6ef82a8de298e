/*
 * Orders BrandFavoriteList items by brand name with the given string comparator, treating null
 * names as empty strings; any other T throws ClassCastException.
 */
package app.factory

import com.valvilio.ecma.openapi.fashion.models.BrandFavoriteList

class BrandNameComparator<T>(
    private val comparator: Comparator<String>
) : Comparator<T> {

    override fun compare(a: T, b: T): Int = comparator.compare(
        (a as BrandFavoriteList).brandName.orEmpty(),
        (b as BrandFavoriteList).brandName.orEmpty()
    )
}
