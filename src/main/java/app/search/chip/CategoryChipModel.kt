/*
 * Builds the category chip label from value, with or without a prefix.
 */
package app.search.chip

import android.content.Context
import app.tracking.CommonHelpers

class CategoryChipModel(val value: String? = null, val showPrefix: Boolean = true) : ChipBarModel(ChipType.Category) {

    override fun getLabel(context: Context): String {
        val prefix = context.getString(2132017265)
        var result = ""

        // A null or empty value leaves the label empty, so hasLabel is false. With showPrefix
        // false the value alone is returned; otherwise prefix, ": " and value go to
        // concatThreeStrings.
        if (!value.isNullOrEmpty()) {
            result = if (showPrefix) {
                CommonHelpers.concatThreeStrings(prefix, ": ", value)
            } else {
                value.orEmpty()
            }
        }

        return result
    }

}
