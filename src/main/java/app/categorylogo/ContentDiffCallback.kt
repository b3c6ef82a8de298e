/*
 * Tells DiffUtil how to compare category contents. Both checks use the model's equals, so a
 * changed field makes an item count as different rather than changed.
 */
package app.categorylogo

import androidx.recyclerview.widget.DiffUtil
import com.valvilio.ecma.openapi.fashion.models.CuratedCategoriesResponseInfoDataContents

class ContentDiffCallback :
    DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        // Fails with ClassCastException for any item that is not category content.
        return oldItem as CuratedCategoriesResponseInfoDataContents == newItem as CuratedCategoriesResponseInfoDataContents
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return oldItem as CuratedCategoriesResponseInfoDataContents == newItem as CuratedCategoriesResponseInfoDataContents
    }
}
