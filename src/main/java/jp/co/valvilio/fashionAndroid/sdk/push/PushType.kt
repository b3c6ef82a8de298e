package jp.co.valvilio.fashionAndroid.sdk.push

/**
 * The app's push categories: [type] is the key the push platform's deny types and the notification
 * channel use; [trackingName] is sent with the opted-out categories (none for the default channel).
 */
enum class PushType(val type: String, val trackingName: String?) {
    Default("default", null),
    Marketing("marketing", "marketing"),
    Restock("restock", "restock"),
    Item("item", "item"),
    Shop("shop", "shop");

    companion object {
        @JvmStatic
        fun getPushType(type: String?): PushType? = values().firstOrNull { it.type == type }

        /** The settings screen's flags: a category missing from the platform's deny types is not denied. */
        fun isMarketingPushDenied(denied: Map<PushType, Boolean>): Boolean = denied[Marketing] ?: false
        fun isRestockPushDenied(denied: Map<PushType, Boolean>): Boolean = denied[Restock] ?: false
        fun isItemPushDenied(denied: Map<PushType, Boolean>): Boolean = denied[Item] ?: false
        fun isShopPushDenied(denied: Map<PushType, Boolean>): Boolean = denied[Shop] ?: false
    }
}
