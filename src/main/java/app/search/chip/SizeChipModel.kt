/*
 * Builds the size chip label from size tags.
 */
package app.search.chip

import android.content.Context
import jp.co.valvilio.fashionAndroid.models.datas.SizeTag

class SizeChipModel(val sizeTags: MutableList<SizeTag>? = null) : ChipBarModel(ChipType.Size) {

    override fun getLabel(context: Context): String {
        return sizeTags?.let {
            // Tags are ordered by sizeTagGroupId and reduced to display names, with repeats
            // removed in first-seen order. The names are then joined with ", " and formatted into
            // a string resource; null tags give an empty label.
            it.sortedBy { it.sizeTagGroupId }
                    .onEach { it.sizeTagId?.sorted() }
                    .map { it.sizeTagDisplayName }
                    .distinct()?.let {
                        context.getString(2132017589, it.joinToString())
                    }
        }.orEmpty()
    }

}
