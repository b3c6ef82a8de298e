package app.di

import androidx.recyclerview.widget.o_2

import jp.co.valvilio.fashionAndroid.models.datas.SearchShop

/**
 * Items must be SearchShop; any other type fails the cast. Both checks use equals, so any changed
 * field counts as a new item.
 */
class ShopDiffCallback : o_2.e_2<Any>() {
    override fun a(oldItem: Any, newItem: Any): Boolean = oldItem as SearchShop == newItem as SearchShop
    override fun b(oldItem: Any, newItem: Any): Boolean = oldItem as SearchShop == newItem as SearchShop
}
