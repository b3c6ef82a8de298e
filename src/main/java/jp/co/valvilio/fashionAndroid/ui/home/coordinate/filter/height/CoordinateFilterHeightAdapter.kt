/*
 * Renders height-range filter options as data-bound rows and forwards each tap to the callback
 * given in the constructor. Each row is inflated from item_height, gets its item bound, and has
 * its title style switched on the item's selection flag. List diffing and background work go
 * through the base adapter, which receives the executors and FilterItemCallback.
 */
package jp.co.valvilio.fashionAndroid.ui.home.coordinate.filter.height

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import app.adapter.DataBindingListAdapter as DataBoundListAdapter

import app.databinding.FilterHeightBinding as CoordinateFilterRowItemBinding

import app.factory.AppExecutors

import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.filter.height.CoordinateFilterHeightAdapter.CoordinateFilterHeightUiItem

class CoordinateFilterHeightAdapter(
    appExecutors: AppExecutors,
    val onItemClick: (CoordinateFilterHeightUiItem, Int) -> Unit
) : DataBoundListAdapter<CoordinateFilterHeightUiItem, CoordinateFilterRowItemBinding>(appExecutors,
    FilterItemCallback()
) {
    /**
     * The view model builds these from resource arrays, where a -1 entry becomes a null bound;
     * isSelected only picks the title text style.
     */
    data class CoordinateFilterHeightUiItem(
        val lower: Int?,
        val upper: Int?,
        val isSelected: Boolean
    )

    override fun createBinding(parent: ViewGroup, viewType: Int): CoordinateFilterRowItemBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_height, parent, false
        )
    }

    override fun bindItem(
        binding: CoordinateFilterRowItemBinding,
        item: CoordinateFilterHeightUiItem,
        position: Int
    ) {
        binding.setFilter(item)
        // Both branches set the style on every bind, so a recycled row never keeps the selected
        // style of a previous item.
        val textAppearance = if (item.isSelected) R.style.TextAppearance_BedrockNotch
        else R.style.TextAppearance_BedrockPicker
        binding.titleView.setTextAppearance(textAppearance)
        // The listener captures the item and the position passed at bind time, so the callback
        // gets the values of this bind.
        binding.root.setOnClickListener { onItemClick(item, position) }
    }
}
