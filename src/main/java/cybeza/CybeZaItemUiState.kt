/*
 * Pairs a shop with whether its favorite toggle is currently locked.
 */
package cybeza

import jp.co.valvilio.fashionAndroid.models.datas.SearchShop

data class CybeZaItemUiState(
    val searchShop: SearchShop,
    val isInteractionDisabled: Boolean
)
