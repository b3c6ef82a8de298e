/*
 * Tells the list differ how to compare shop logo contents, using equals in both checks.
 */
package app.shoplogo

import androidx.recyclerview.widget.DiffUtil
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV3ShopLogoInfoDataContents

class ShopLogoDiffCallback : DiffUtil.ItemCallback<FashionhomeScreenV3ShopLogoInfoDataContents>() {

    override fun areItemsTheSame(
        oldItem: FashionhomeScreenV3ShopLogoInfoDataContents,
        newItem: FashionhomeScreenV3ShopLogoInfoDataContents
    ): Boolean {
        // Identity is full equality, so an edited item counts as a removal plus an insertion, not
        // as a change.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: FashionhomeScreenV3ShopLogoInfoDataContents,
        newItem: FashionhomeScreenV3ShopLogoInfoDataContents
    ): Boolean {
        return oldItem == newItem
    }
}
