/*
 * Builds the height chip label from an optional centimetre range, where 0 counts as no bound.
 */
package app.search.chip

import android.content.Context
import app.tracking.CommonHelpers

class HeightChipModel(val range : Pair<Int?, Int?>? = null) : ChipBarModel(ChipType.Height) {

    override fun getLabel(context: Context): String {
        var result = ""
        val heightText = context.getString(2132017267)
        if (range?.first != null || range?.second != null) {
            val min = if ((range?.first ?: 0) != 0) range?.first.toString() else ""
            val max = if ((range?.second ?: 0) != 0) range?.second.toString() else ""
            val heightRange: String
            // For example, (150, null) gives "150cm~", (null, 170) gives "~170cm" and (150, 170)
            // gives "150~170cm". Each result is passed after the height string and ": ".
            heightRange = when {
                min.isEmpty() -> "~${max}cm"
                max.isEmpty() -> "${min}cm~"
                else -> "$min~${max}cm"
            }
            result = CommonHelpers.concatThreeStrings(heightText, ": ", heightRange)
        }
        return result
    }

}
