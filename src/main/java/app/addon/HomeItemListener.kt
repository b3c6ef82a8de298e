/*
 * Receives row taps and action-view taps, each with the item and its list position.
 */
package app.addon

import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

interface HomeItemListener {
    fun onItemClick(homeItem: HomeItem, listPosition: Int)
    fun onItemActionClick(homeItem: HomeItem, listPosition: Int)
}
