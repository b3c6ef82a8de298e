/*
 * Used by the plain and point layouts, it forwards a tap to the adapter's
 * clickListener.onItemActionClick with the item and position given at construction, whatever kind
 * holds.
 */
package app.addon

import android.view.View
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

class HomeItemActionListener(val adapter: HomeItemAdapter, val item: HomeItem, val position: Int, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                adapter.clickListener.onItemActionClick(item, position)
            }
            else -> {
                adapter.clickListener.onItemActionClick(item, position)

            }
        }
    }
}
