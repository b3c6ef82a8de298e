/*
 * Binds a mixed list of header rows and item rows for the item-detail sheet: getItemViewType tags
 * each position, createBinding inflates the matching layout, and bindItem fills it. For item rows
 * the stock status sets the title's background, color, enabled state and label. Row clicks go to
 * the hosting listener through FavoriteClickListener, and title clicks go to
 * ItemDetailClickListener.
 */
package app.itemdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.adapter.DataBindingListAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.ItemDetailBinding3 as ItemDetailBinding
import app.databinding.ItemHeaderBinding
import app.factory.AppExecutors
import app.favorite.item.StockStatus
import app.ui.clicks.ItemDetailClickListener
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.ItemDetail
import app.logging.AppLogger

class FavoriteAdapter(
    executors: AppExecutors,
    host: ModelSheetFragment
) : DataBindingListAdapter<ItemDetail, ViewDataBinding>(
    appExecutors = executors,
    diffCallback = ItemDetailDiffCallback()
) {

    /**
     * Typed as FavoriteItemListener, so the ModelSheetFragment passed in must implement it;
     * FavoriteClickListener reaches the fragment through this field.
     */
    val host: FavoriteItemListener = host

    override fun bindItem(binding: ViewDataBinding, item: ItemDetail, position: Int) {
        when (binding) {
            is ItemDetailBinding -> {
                // The cast holds because getItemViewType gives this binding's type only to
                // ItemDetail.Item positions.
                val itemModel = item as ItemDetail.Item
                binding.setItem(itemModel)

                val status = StockStatusMapper.toStockStatus(itemModel)
                // A null status from the mapper renders the row as disabled.
                val enabled: Boolean = status?.isEnabled ?: false
                val unselected = status == StockStatus.OUT_OF_STOCK
                // OUT_OF_STOCK takes priority over enabled: an out-of-stock status that is still
                // enabled gets the unselected background but keeps a clickable title. Otherwise a
                // disabled status gets the disabled look and an enabled one gets the selected
                // look.
                val bg =
                    if (unselected) R.drawable.modal_background_unselected else if (!enabled) R.drawable.modal_background_disabled else R.drawable.modal_background_selected
                binding.titleText.setBackgroundResource(bg)
                binding.titleText.isEnabled = enabled

                val textColor =
                    if (unselected) R.color.modal_text_unselected else if (!enabled) R.color.modal_text_disabled else R.color.modal_text_selected

                binding.titleText.setTextColor(
                    ContextCompat.getColor(
                        binding.titleText.context,
                        textColor
                    )
                )
                // A text resource of 0 means the status has no label
                status?.text?.takeIf { it != 0 }?.let {
                    binding.titleText.setText(it)
                }

                AppLogger.log("FavoriteItemBtn: view is enabled: ${binding.titleText.text} $enabled, selected: $unselected")

                // The position is captured at bind time and passed unchanged to the host on click;
                // ownerType 0 routes the click to this adapter's host.
                binding.root.setOnClickListener(
                    FavoriteClickListener(
                        this,
                        item,
                        position,
                        0
                    )
                )
                binding.titleText.setOnClickListener(
                    ItemDetailClickListener(
                        item,
                        1,
                        this
                    )
                )
            }

            is ItemHeaderBinding -> {
                binding.setItemHeader(item as ItemDetail.ItemHeader)
            }
        }
    }

    /**
     * getItemViewType only produces 1 and 2, so the exception is reached only for a type this
     * adapter never assigns.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                ItemHeaderBinding.inflate(inflater, parent, false)
            }

            2 -> {
                val inflater = LayoutInflater.from(parent.context)
                DataBindingUtil.inflate<ItemDetailBinding>(inflater, R.layout.item_favorite_item, parent, false)
            }

            else -> throw IllegalArgumentException(
                "Invalid ViewType : $viewType"
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Anything that is not an ItemDetail.Item, such as an ItemHeader, gets type 1.
        return if (item is ItemDetail.Item) 2 else 1
    }
}
