/*
 * Groups four optional, mutable recommendation sets: sale, two categories and a common set.
 */
package jp.co.valvilio.fashionAndroid.models.datas

data class RecommendedItemData(
    var saleData: HomeRecommendedItems?,
    var category1Data: HomeRecommendedItems?,
    var category2Data: HomeRecommendedItems?,
    var commonData: HomeRecommendedItems?
)
