package app.categorylogo

import androidx.recyclerview.widget.o_2
import com.valvilio.ecma.openapi.fashion.models.CuratedCategoriesResponseInfoDataContents

/**
 * Both checks cast each item to CuratedCategoriesResponseInfoDataContents and compare with equals,
 * so any other item type throws ClassCastException.
 */
class ContentDiffCallback :
    o_2.e_2<Any>() {

    override fun a(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return oldItem as CuratedCategoriesResponseInfoDataContents == newItem as CuratedCategoriesResponseInfoDataContents
    }

    override fun b(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return oldItem as CuratedCategoriesResponseInfoDataContents == newItem as CuratedCategoriesResponseInfoDataContents
    }
}
