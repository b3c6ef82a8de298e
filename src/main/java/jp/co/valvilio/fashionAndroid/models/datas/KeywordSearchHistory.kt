package jp.co.valvilio.fashionAndroid.models.datas

import app.constants.GenderTab

/**
 * The data class for keyword search history
 */
data class KeywordSearchHistory(
    val keyword: String,
    var gender: GenderTab? = null,
    var category: CategoryFilter? = null
)
