/*
 * Tells DiffUtil how to compare height filter rows, using == for both the identity check and the
 * content check.
 */
package jp.co.valvilio.fashionAndroid.ui.home.coordinate.filter.height

import androidx.recyclerview.widget.DiffUtil

class FilterItemCallback : DiffUtil.ItemCallback<CoordinateFilterHeightAdapter.CoordinateFilterHeightUiItem>() {
    /**
     * A row whose equality changes fails this check, so DiffUtil treats it as a removal plus an
     * insertion, never as an in-place update.
     */
    override fun areItemsTheSame(oldItem: CoordinateFilterHeightAdapter.CoordinateFilterHeightUiItem, newItem: CoordinateFilterHeightAdapter.CoordinateFilterHeightUiItem): Boolean = (oldItem as CoordinateFilterHeightAdapter.CoordinateFilterHeightUiItem) == (newItem as CoordinateFilterHeightAdapter.CoordinateFilterHeightUiItem)

    override fun areContentsTheSame(oldItem: CoordinateFilterHeightAdapter.CoordinateFilterHeightUiItem, newItem: CoordinateFilterHeightAdapter.CoordinateFilterHeightUiItem): Boolean = (oldItem as CoordinateFilterHeightAdapter.CoordinateFilterHeightUiItem) == (newItem as CoordinateFilterHeightAdapter.CoordinateFilterHeightUiItem)
}
