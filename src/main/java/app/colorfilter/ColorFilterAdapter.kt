/*
 * Shows colour filters as data-bound rows and reports taps by colour id. The differ compares items
 * by plain equality for both identity and contents. bindItem gives each row its ColorFilter, the
 * one constructor-wide selected flag and a click listener, and createBinding inflates the row
 * without attaching it.
 */
package app.colorfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.adapter.DataBindingListAdapter
import app.databinding.ColorFilterItemBinding
import app.factory.AppExecutors
import jp.co.valvilio.fashionAndroid.models.datas.ColorFilter

class ColorFilterAdapter(
    appExecutors: AppExecutors,
    private val selected: Boolean?,
    val onColorClick: (colorId: String)->Unit
): DataBindingListAdapter<ColorFilter, ColorFilterItemBinding>(appExecutors, object : DiffUtil.ItemCallback<ColorFilter>() {
    override fun areItemsTheSame(
        oldItem: ColorFilter,
        newItem: ColorFilter
    ): Boolean {
        // ColorFilter equality includes isSelected, so a row whose selection flips through copy
        // counts as a different item, not a changed one.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: ColorFilter,
        newItem: ColorFilter
    ): Boolean {
        return oldItem == newItem
    }
}) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ColorFilterItemBinding {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ColorFilterItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun bindItem(
        binding: ColorFilterItemBinding,
        item: ColorFilter,
        position: Int
    ) {
        binding.setColorFilter(item)
        binding.setSelected(selected)
        binding.root.setOnClickListener { onColorClick(item.colId) }
    }
}
