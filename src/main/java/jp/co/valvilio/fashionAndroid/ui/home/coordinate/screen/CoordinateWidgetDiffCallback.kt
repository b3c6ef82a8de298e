/*
 * Tells DiffUtil that two widgets are the same row with unchanged content only when they are equal
 * and neither is marked dirty, so a dirty widget is always rebound.
 */
package jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen

import androidx.recyclerview.widget.DiffUtil
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateWidget

class CoordinateWidgetDiffCallback : DiffUtil.ItemCallback<CoordinateWidget>() {
    override fun areItemsTheSame(oldItem: CoordinateWidget, newItem: CoordinateWidget) =
        oldItem == newItem && !oldItem.isDirty && !newItem.isDirty

    override fun areContentsTheSame(oldItem: CoordinateWidget, newItem: CoordinateWidget) =
        oldItem == newItem && !oldItem.isDirty && !newItem.isDirty
}
