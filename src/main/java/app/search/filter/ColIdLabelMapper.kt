/*
 * Maps a color id to the string of its matching ColorOption, loaded through the fragment, and maps
 * an unknown id to an empty string.
 */
package app.search.filter

import app.constants.ColorOption
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class ColIdLabelMapper(
    private val fragment: SearchFilterFragment
) : (String) -> String {

    override fun invoke(colId: String): String =
        ColorOption.findByColId(colId)
            ?.run { fragment.getString(displayName) }.orEmpty()
}
