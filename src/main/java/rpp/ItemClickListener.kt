/*
 * Callback through which the item adapter reports a tapped HomeItem and its adapter position.
 */
package rpp

import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

interface ItemClickListener {
    fun onItemClick(item: HomeItem, position: Int)
}
