/*
 * Tells the list differ how to match and compare item models between submitted lists.
 */
package app.valnevio

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio

class ValnevioItemCallback : DiffUtil.ItemCallback<FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio>() {
    override fun areItemsTheSame(
            oldItem: FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio,
            newItem: FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio
    ): Boolean {
        // Uses identity, so an equal but newly created object counts as a different item, and
        // reloaded data is treated as removed and inserted rather than kept.
        return oldItem === newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
            oldItem: FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio,
            newItem: FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio
    ): Boolean {
        // Content equality uses the model's own equals.
        return oldItem == newItem
    }
}
