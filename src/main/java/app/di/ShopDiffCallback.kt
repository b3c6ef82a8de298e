/*
 * Diff rules for the shop list: both the identity and the content checks cast to SearchShop and
 * compare with equals, so the two checks always agree.
 */
package app.di

import androidx.recyclerview.widget.DiffUtil

import jp.co.valvilio.fashionAndroid.models.datas.SearchShop

class ShopDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem as SearchShop == newItem as SearchShop
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem as SearchShop == newItem as SearchShop
}
