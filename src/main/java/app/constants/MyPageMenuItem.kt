/*
 * Defines the my-page menu rows. Each entry states whether it shows when logged in and when logged
 * out, its MenuItemType, an optional label string and an optional URL.
 */
package app.constants

import androidx.annotation.StringRes
import jp.co.valvilio.fashionAndroid.R

/**
 * text and url default to null. Every entry sets showLogin to true, so showLogout alone marks the
 * rows that also appear when logged out.
 */
enum class MyPageMenuItem(val showLogin: Boolean, val showLogout: Boolean, val type: MenuItemType, @StringRes val text: Int? = null, val url: String? = null) {
    ICHIBA_INFO(true, false, MenuItemType.TITLE, R.string.my_page_menu_title_ichiba_info),
    MEMBER_INFO(true, false, MenuItemType.NEXT, R.string.my_page_menu_member_info, "https://my.shop.example/?scid=wi_grp_gmx_myr_brn_rgh_sp"),
    MY_ORDER(true, false, MenuItemType.NEXT, R.string.my_page_menu_my_order, "https://sp.order.my.shop.example"),
    MY_COUPON(true, false, MenuItemType.NEXT, R.string.my_page_menu_my_coupon, "https://coupon.shop.example/myCoupon"),
    MY_BOOKMARK(true, false, MenuItemType.NEXT, R.string.my_page_menu_my_bookmark, "https://my.bookmark.shop.example/item"),
    MAIL_MAGAZINE(true, false, MenuItemType.TITLE, R.string.my_page_menu_title_mail_magazine),
    /**
     * This is the only NEWS entry; it passes null text explicitly and has no URL.
     */
    NEWS_SUBSCRIBE(true, false, MenuItemType.NEWS, null),
    GUIDE_INQUIRY(true, true, MenuItemType.TITLE, R.string.my_page_menu_title_guide_inquiry),
    GUIDE(true, true, MenuItemType.NEXT, R.string.my_page_menu_guide, "https://fashion.shop.example/guide"),
    INQUIRY(true, true, MenuItemType.NEXT, R.string.my_page_menu_inquiry, "https://fashion.shop.example/guide/contact"),
    SPECIAL_COMMERCIAL_CODE(true, true, MenuItemType.NEXT, R.string.my_page_menu_special_commercial_code, "https://fashion.shop.example/guide/legal"),
    EXTERNAL_DATA_LEGAL_LINK(true, true, MenuItemType.NEXT, R.string.my_page_menu_external_data_legal_link, "https://fashion.shop.example/guide/external_transmission"),
    APP_INTO(true, true, MenuItemType.TITLE, R.string.my_page_menu_title_app_into),
    NOTIFICATION_SETTING(true, false, MenuItemType.NEXT, R.string.settings_notification_setting_title),
    VERSION_INFO(true, true, MenuItemType.TEXT, R.string.my_page_menu_version_info),
    COPYRIGHT(true, true, MenuItemType.NEXT, R.string.copyright),
    LOGOUT(true, false, MenuItemType.NEXT, R.string.my_page_menu_logout);

    companion object
}
