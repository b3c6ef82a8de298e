/*
 * Labels the chip with the gender's display name, or an empty string when gender is null. hasLabel
 * is always true, so the chip counts as labelled either way.
 */
package app.search.chip

import android.content.Context
import app.constants.GenderTab

class GenderChipModel(val gender: GenderTab? = null) : ChipBarModel(ChipType.Gender) {
    override fun getLabel(context: Context): String {
        return if(gender == null) "" else context.getString(gender.displayName)
    }

    override fun hasLabel(context: Context): Boolean = true

}
