package jp.co.valvilio.fashionAndroid.models.datas

/**
 * Copies only the L and M category codes and names, in CategoryFilter's argument order.
 */
fun SearchFilter.toCategoryFilter() =
    CategoryFilter(
        categoryLCd,
        categoryMCd,
        categoryLName,
        categoryMName,
    )
