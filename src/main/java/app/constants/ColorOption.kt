/*
 * Defines the color filter palette, where each entry ties a color id string to a label string and
 * a selector drawable. The companion finds an entry by id and builds the full ColorFilter list,
 * marking which colors are selected.
 */
package app.constants

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.ColorFilter

enum class ColorOption(val colId: String, @StringRes val displayName: Int, @DrawableRes val resId: Int) {
    WHITE("1", R.string.white, R.drawable.btn_color_white_selector),
    BLACK("14", R.string.black, R.drawable.btn_color_black_selector),
    GRAY("9", R.string.gray, R.drawable.btn_color_gray_selector),
    BROWN("11", R.string.brown, R.drawable.btn_color_brown_selector),
    BEIGE("6", R.string.beige, R.drawable.btn_color_beige_selector),
    GREEN("12", R.string.green, R.drawable.btn_color_green_selector),
    KHAKI("16", R.string.khaki, R.drawable.btn_color_khaki_selector),
    BLUE("13", R.string.blue, R.drawable.btn_color_blue_selector),
    NAVY("17", R.string.navy, R.drawable.btn_color_navy_selector),
    PURPLE("10", R.string.purple, R.drawable.btn_color_purple_selector),
    YELLOW("2", R.string.yellow, R.drawable.btn_color_yellow_selector),
    PINK("4", R.string.pink, R.drawable.btn_color_pink_selector),
    RED("5", R.string.red, R.drawable.btn_color_red_selector),
    ORANGE("3", R.string.orange, R.drawable.btn_color_orange_selector),
    OTHER("15", R.string.other, R.drawable.btn_color_other_selector),
    SILVER("7", R.string.silver, R.drawable.btn_color_silver_selector),
    GOLD("8", R.string.gold, R.drawable.btn_color_gold_selector);

    companion object {
        /**
         * Returns null when colId is null or matches no entry; ids are compared as exact strings,
         * so "01" does not find WHITE.
         */
        fun findByColId(colId: String?): ColorOption? {
            return entries.find { it.colId == colId }
        }

        /**
         * Builds one ColorFilter per entry in declaration order, so the list always has 17 items.
         * An entry is selected when its colId is in selectedColId, and a null list leaves all of
         * them unselected; for example, ["14", "99"] selects only BLACK and ignores the unknown
         * id.
         */
        fun toColorFilters(selectedColId: List<String>?): List<ColorFilter> {
            return entries.map { ColorFilter(it.colId, it.displayName, it.resId, selectedColId?.contains(it.colId) ?: false) }.toMutableList()
        }
    }
}
