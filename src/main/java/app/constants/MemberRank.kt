/*
 * Describes each member rank with its display resources: name string, text and background colors,
 * home and my-page icons, a button drawable and an English name. Entries are ordered UNKNOWN
 * first, then NORMAL through DIAMOND, and fromOrdinal depends on that order to turn a number into
 * a rank.
 */
package app.constants

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.valvilio.fashionAndroid.R

enum class MemberRank(
    @StringRes val rankName: Int,
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int,
    @DrawableRes val rankIconHome: Int,
    @DrawableRes val rankIconMyPage: Int,
    @DrawableRes val rankButton: Int,
    val rankNameEng: String
) {
    /**
     * UNKNOWN holds 0 for every resource field, and 0 is never a valid Android resource id, so its
     * fields must not be passed to resource loaders.
     */
    UNKNOWN(
        rankName = 0,
        textColor = 0,
        backgroundColor = 0,
        rankIconHome = 0,
        rankIconMyPage = 0,
        rankButton = 0,
        rankNameEng = ""
    ),

    /**
     * NORMAL has a name, colors and a button, but both icons are 0, so only SILVER and the ranks
     * above it have rank icons.
     */
    NORMAL(
        rankName = R.string.rank_name_normal,
        textColor = R.color.rank_text_normal,
        backgroundColor = R.color.rank_bg_normal,
        rankIconHome = 0,
        rankIconMyPage = 0,
        rankButton = R.drawable.btn_rank_normal,
        rankNameEng = "regular"
    ),

    SILVER(
        rankName = R.string.rank_name_silver,
        textColor = R.color.rank_text_silver,
        backgroundColor = R.color.rank_bg_silver,
        rankIconHome = R.drawable.img_rank_silver,
        rankIconMyPage = R.drawable.img_rank_silver_mypage,
        rankButton = R.drawable.btn_rank_silver,
        rankNameEng = "silver"
    ),

    GOLD(
        rankName = R.string.rank_name_gold,
        textColor = R.color.rank_text_gold,
        backgroundColor = R.color.rank_bg_gold,
        rankIconHome = R.drawable.img_rank_gold,
        rankIconMyPage = R.drawable.img_rank_gold_mypage,
        rankButton = R.drawable.btn_rank_gold,
        rankNameEng = "gold"
    ),

    PLATINUM(
        rankName = R.string.rank_name_platinum,
        textColor = R.color.rank_text_platinum,
        backgroundColor = R.color.rank_bg_platinum,
        rankIconHome = R.drawable.img_rank_platinum,
        rankIconMyPage = R.drawable.img_rank_platinum_mypage,
        rankButton = R.drawable.btn_rank_platinum,
        rankNameEng = "platinum"
    ),

    DIAMOND(
        rankName = R.string.rank_name_diamond,
        textColor = R.color.rank_text_diamond,
        backgroundColor = R.color.rank_bg_diamond,
        rankIconHome = R.drawable.img_rank_diamond,
        rankIconMyPage = R.drawable.img_rank_diamond_mypage,
        rankButton = R.drawable.btn_rank_diamond,
        rankNameEng = "diamond"
    );

    companion object {
        /**
         * Looks up by position in declaration order: 0 gives UNKNOWN, 1 gives NORMAL, and so on up
         * to 5 for DIAMOND. Negative or larger values, such as -1 or 6, fall back to UNKNOWN.
         * Reordering or inserting entries changes what every stored number maps to.
         */
        fun fromOrdinal(ordinal: Int): MemberRank = entries.getOrNull(ordinal) ?: UNKNOWN
    }
}
