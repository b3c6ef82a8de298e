/*
 * Builds the color chip label from color ids, dropping ids without a known display name.
 */
package app.search.chip

import android.content.Context
import app.constants.ColorOption

class ColorChipModel(val colors: List<String>? = null) : ChipBarModel(ChipType.Color) {
    override fun getLabel(context: Context): String {
        var result = ""
        if (colors.isNullOrEmpty().not()) {
            val labels: MutableList<Int> = ArrayList()
            colors!!.forEach {
                // Ids that ColorOption.findByColId cannot resolve are skipped, so a list with one
                // known and one unknown id labels only the known color.
                val displayName = ColorOption.findByColId(it)?.displayName
                displayName?.let { labels.add(it) }
            }
            val colorsLabel = labels.joinToString { context.getString(it) }
            // If no id resolves, the label stays empty and hasLabel is false.
            if (colorsLabel.isNotEmpty()) {
                result = context.getString(2132017587, colorsLabel)
            }
        }
        return result
    }
}
