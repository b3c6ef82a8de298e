/*
 * Builds the brand chip label. Null brands give an empty string, so hasLabel is false; otherwise
 * the names joined with ", " go to concatThreeStrings along with a prefix string and ": ".
 */
package app.search.chip

import android.content.Context
import app.tracking.CommonHelpers

class BrandChipModel(val brands: MutableList<String>? = null) : ChipBarModel(ChipType.Brand) {

    override fun getLabel(context: Context): String {
        return context.getString(2132017264).let {
            brands?.let { brands->
                (CommonHelpers.concatThreeStrings(it, ": ", brands.joinToString()))
            }
        }.orEmpty()
    }

}
