/*
 * Mutable filter state: a category filter plus an on/off flag per ChipType.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import app.search.chip.ChipType
import java.util.EnumMap

data class FavoriteItemFilter(
    var category: CategoryFilter? = CategoryFilter(),
    var favoriteFilterToggleChips: EnumMap<ChipType, Boolean> = EnumMap(ChipType::class.java),
)
