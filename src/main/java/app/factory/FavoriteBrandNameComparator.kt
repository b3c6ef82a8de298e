package app.factory

import com.valvilio.ecma.openapi.fashion.models.CybeZaInfoDataBrandFavoriteList

/**
 * T must be CybeZaInfoDataBrandFavoriteList or compare throws ClassCastException. Null names
 * compare as empty strings.
 */
class FavoriteBrandNameComparator<T>(
    private val comparator: Comparator<String>
) : Comparator<T> {

    override fun compare(a: T, b: T): Int = comparator.compare(
        (a as CybeZaInfoDataBrandFavoriteList).brandName.orEmpty(),
        (b as CybeZaInfoDataBrandFavoriteList).brandName.orEmpty()
    )
}
