/*
 * Tells DiffUtil how to match new-open banner contents between an old and a new list.
 */
package fashion.newopen

import androidx.recyclerview.widget.DiffUtil
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4NewOpenInfoDataContents

class NewOpenDiffCallback : DiffUtil.ItemCallback<FashionhomeScreenV4NewOpenInfoDataContents>() {

    /**
     * Identity uses full equality, so any changed field makes DiffUtil treat the banner as removed
     * and reinserted, not updated.
     */
    override fun areItemsTheSame(oldItem: FashionhomeScreenV4NewOpenInfoDataContents, newItem: FashionhomeScreenV4NewOpenInfoDataContents): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: FashionhomeScreenV4NewOpenInfoDataContents, newItem: FashionhomeScreenV4NewOpenInfoDataContents): Boolean =
        oldItem == newItem
}
