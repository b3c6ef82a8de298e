/*
 * Groups an optional title with home items and a nullable string list.
 */
package jp.co.valvilio.fashionAndroid.models.datas

data class HomeRecommendedItems (
    val title: String? = null,
    val dataList: List<HomeItem>,
    val sid: List<String>?
)
