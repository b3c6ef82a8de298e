/*
 * Holds per-gender tab settings: tab position, code, names, sid, the sex codes each tab accepts,
 * and a title string. The codes 3, 5, 6 and 7 appear in more than one tab's sex list, and 7
 * appears in all three.
 */
package app.constants

import androidx.annotation.StringRes
import jp.co.valvilio.fashionAndroid.R

enum class GenderTab(val tab: Int, val code: String, val gender: String, val url: String, val sid: String, val sex: List<String>, @StringRes val displayName: Int) {
    WOMEN(0, "1", "women", "ladies", "jp_fashionw", listOf("1", "3", "5", "7"), R.string.tab_title_women),
    MEN(1, "2", "men", "men", "jp_fashionm", listOf("2", "3", "6", "7"), R.string.tab_title_men),
    KIDS(2, "4", "kids", "kids", "jp_fashionk", listOf("4", "5", "6", "7"), R.string.tab_title_kids),
}
