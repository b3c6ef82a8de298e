/*
 * Compares banner items for the list differ by equals for both checks, so two items count as the
 * same only when equals holds, and they are then also treated as unchanged; items of any other
 * type throw on the cast.
 */
package mimetro

import androidx.recyclerview.widget.DiffUtil

import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4brandBannerDataContents

class TopicBannerDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as FashionhomeScreenV4brandBannerDataContents == newItem as FashionhomeScreenV4brandBannerDataContents
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as FashionhomeScreenV4brandBannerDataContents == newItem as FashionhomeScreenV4brandBannerDataContents
    }
}
