/*
 * Used by the plain and point layouts for taps on the whole row, it forwards to
 * clickListener.onItemClick with the stored item and position, whatever kind holds.
 */
package app.addon

import android.view.View
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

class HomeItemClickListener(val adapter: HomeItemAdapter, val item: HomeItem, val position: Int, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(kind) {
            0 -> {
                adapter.clickListener.onItemClick(item, position)
            }
            else -> {
                adapter.clickListener.onItemClick(item, position)
            }

        }
    }
}
