/*
 * Callbacks a recommendation row raises for a click on the whole row and for a tap on its icon.
 */
package app.home2

import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

interface ItemClickListener2 {
    fun onItemClick(item: HomeItem, position: Int)
    fun onTap(homeItem: HomeItem)
}
