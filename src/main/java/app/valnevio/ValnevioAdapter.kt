/*
 * Binds valnevio items to data-binding rows and sends list updates through the base list adapter,
 * using ValnevioItemCallback for diffing. The host sets the subtitle and image size first and then
 * submits a list. Each row gets the item, the subtitle and an image path with a size suffix. A tap
 * calls a handler that the provider creates.
 */
package app.valnevio

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.DataBindingListAdapter
import app.constants.ImageVariant
import app.databinding.ValnevioDescriptionBinding
import app.factory.AppExecutors
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio

/**
 * RecyclerView Adapter for valnevio list
 */
internal class ValnevioAdapter(
        appExecutors: AppExecutors,
        /**
         * Supplies the handler for clicks on valnevio items
         */
        val clickHandlerProvider: ClickHandlerProvider
) : DataBindingListAdapter<FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio, ValnevioDescriptionBinding>(appExecutors, ValnevioItemCallback()) {

    interface ClickHandlerProvider {
        fun createClickHandler() : (FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio,Int) -> Unit
    }

    /**
     * Subtitle shown on every row; the two-argument submitList also needs it to be non-null.
     */
    var label: String? = null
    var imageSizeType: ImageVariant? = null

    /**
     * Lists submitted before imageSizeType is set are dropped, not queued. showValnevioItems sets the
     * size first.
     */
    override fun submitList(list: List<FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio>?) {
        if (imageSizeType != null) {
            super.submitList(list)
        }
    }

    /**
     * Unlike the one-argument form, this overload also drops the list while label is null.
     */
    override fun submitList(list: List<FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio>?, commitCallback: Runnable?) {
        if (label != null && imageSizeType != null) {
            super.submitList(list, commitCallback)
        }
    }

    override fun bindItem(binding: ValnevioDescriptionBinding, valnevio: FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio,position: Int) {
        binding.setValnevioInfo(valnevio)
        binding.setSubtitle(label)
        // The adapted image path is what goes to setLabel, and a null imagePath gives null.
        binding.setLabel(valnevio.imagePath?.let { imagePath ->
            val imageSizeVariant: ImageVariant = imageSizeType ?: ImageVariant.Default
            val dotIndex: Int = imagePath.indexOf('.')
            // Example: with imagePath "a.jpg" and a suffix "_s", the row gets "a_s.jpg". The first
            // dot is used, so "a.b.jpg" becomes "a_s.b.jpg", and a path with no dot is left as it
            // is.
            if (dotIndex >= 0) imagePath.substring(0, dotIndex) + imageSizeVariant.imageSuffix + imagePath.substring(dotIndex) else imagePath
        })

        // A new handler is created on each tap and is given the position captured when the row was
        // bound.
        binding.root.setOnClickListener { clickHandlerProvider.createClickHandler().invoke(valnevio, position) }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ValnevioDescriptionBinding {
        return ValnevioDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
