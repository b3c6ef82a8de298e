package app.home2

import androidx.recyclerview.widget.DiffUtil
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

class HomeItemDiffCallback : DiffUtil.ItemCallback<Any>() {

    /**
     * Both checks use equals, so an edited item counts as removed and reinserted, not changed.
     * Non-HomeItem entries throw ClassCastException.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as HomeItem
        val new = newItem as HomeItem
        return old == new
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as HomeItem
        val new = newItem as HomeItem
        return old == new
    }
}
