package app.colorfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.o_2
import app.adapter.DataBindingListAdapter
import app.databinding.ColorFilterItemBinding
import app.factory.AppExecutors
import jp.co.valvilio.fashionAndroid.models.datas.ColorFilter

class ColorFilterAdapter(
    appExecutors: AppExecutors,
    private val selected: Boolean?,
    private val onColorClick: (colorId: String)->Unit
): DataBindingListAdapter<ColorFilter, ColorFilterItemBinding>(appExecutors, object : o_2.e_2<ColorFilter>() {
    /**
     * Both comparisons use equality of the whole item.
     */
    override fun a(
        oldItem: ColorFilter,
        newItem: ColorFilter
    ): Boolean {
        return oldItem == newItem
    }

    override fun b(
        oldItem: ColorFilter,
        newItem: ColorFilter
    ): Boolean {
        return oldItem == newItem
    }
}) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ColorFilterItemBinding {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the list adds the row itself; attaching here would add
        // it twice.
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
        // selected is one adapter-wide value, so every row gets the same flag rather than the
        // item's isSelected.
        binding.setSelected(selected)
        // The click passes the item's colId to onColorClick.
        binding.e.setOnClickListener { onColorClick(item.colId) }
    }
}
