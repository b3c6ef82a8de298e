package jp.co.valvilio.fashionAndroid.models.datas

import app.constants.SelectionMode

/**
 * One row of the shop lists (shop search, shop filter, favourite shops): a shop, or a header or
 * "all shops" row when only the title and flags are set. The first seventeen parameters are in the
 * order the shop search builds rows positionally.
 */
data class SearchShop(
    val indexInHeader: Int? = null,
    var index: String? = null,
    val sectionTitle: String? = null,
    val shopName: String? = null,
    val shopCd: String? = null,
    val brandImageLogo: String? = null,
    val isFirst: Boolean? = false,
    val title: String? = null,
    var isSelected: Boolean? = false,
    val shopUrl: String? = null,
    val brandCd: String? = null,
    val siteCd: String? = null,
    val displayName: String? = null,
    val isTopShopHeader: Boolean? = false,
    val shopType: SelectionMode? = null,
    var isFavorite: Boolean? = null,
    val brandId: String? = null,
    val headerTitle: String? = null,
    val isNotSpecified: Boolean? = false,
    var isFirstOfRegularList: Boolean = false,
    var isInShopList: Boolean? = false,
    val isAllFavShop: Boolean? = false,
    var isUserFavorite: Boolean? = false,
    var isChecked: Boolean? = false,
    val isSoldOut: Boolean? = false,
    val isVisible: Boolean? = true,
    val isAllShop: Boolean? = false,
    val itemSelectFlag: SelectionMode? = null
) {
    /** The site code under the name the click handlers read. */
    val siteCode: String?
        get() = siteCd
}
