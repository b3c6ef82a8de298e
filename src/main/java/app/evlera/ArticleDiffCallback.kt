/*
 * Compares articles for the list differ using equality alone, for both identity and contents.
 */
package app.evlera

import androidx.recyclerview.widget.DiffUtil
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4EvleRaInfoDataArticles

class ArticleDiffCallback : DiffUtil.ItemCallback<FashionhomeScreenV4EvleRaInfoDataArticles>() {

    /**
     * Because identity is full equality, an edited article shows as one removal plus one
     * insertion, never as a change.
     */
    override fun areItemsTheSame(
        oldItem: FashionhomeScreenV4EvleRaInfoDataArticles,
        newItem: FashionhomeScreenV4EvleRaInfoDataArticles
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: FashionhomeScreenV4EvleRaInfoDataArticles,
        newItem: FashionhomeScreenV4EvleRaInfoDataArticles
    ): Boolean = oldItem == newItem
}
