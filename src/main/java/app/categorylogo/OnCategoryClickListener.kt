package app.categorylogo

import com.valvilio.ecma.openapi.fashion.models.CuratedCategoriesResponseInfoDataContents

/**
 * Listener for handling category logo selections in the curated category section
 */
interface OnCategoryClickListener {
    /**
     * position is the adapter position captured when the logo was bound.
     */
    fun onCategoryClick(content: CuratedCategoriesResponseInfoDataContents, position: Int)
}
