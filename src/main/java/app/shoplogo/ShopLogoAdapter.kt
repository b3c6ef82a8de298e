/*
 * Shows shop logo contents as image cells in a data-binding list adapter. Each item's imagePath
 * becomes an image URL for its cell, and a tap on the cell is routed through ItemClickListener
 * with the item and its position. The view passed in is kept as clickListener, the
 * ShopLogoClickHandler that supplies the tap action. ShopLogoDiffCallback compares the lists that
 * are submitted.
 */
package app.shoplogo

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.adapter.DataBindingListAdapter
import app.categorylogo.ItemClickListener
import app.databinding.ImageBaseBinding
import app.factory.AppExecutors
import model.ImageViewModel
import android.view.LayoutInflater
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV3ShopLogoInfoDataContents
import ui.webview.base.UrlUtils

class ShopLogoAdapter(
    appExecutors: AppExecutors,
    shopLogoView: ShopLogoView,
) : DataBindingListAdapter<FashionhomeScreenV3ShopLogoInfoDataContents, ViewDataBinding>(appExecutors, ShopLogoDiffCallback()) {

    val clickListener: ShopLogoClickHandler = shopLogoView

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        // attachToParent is false because RecyclerView adds the item view to its parent itself.
        val binding = ImageBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, item: FashionhomeScreenV3ShopLogoInfoDataContents, position: Int) {
        (binding as ImageBaseBinding).apply {
            val shopLogoItem = item as FashionhomeScreenV3ShopLogoInfoDataContents
            imageView.setViewModel(
                ImageViewModel(
                    url = UrlUtils.toImageUrl(shopLogoItem.imagePath),
                )
            )
            root.setOnClickListener(ItemClickListener(this@ShopLogoAdapter, shopLogoItem, position, 1))
        }
    }
}
