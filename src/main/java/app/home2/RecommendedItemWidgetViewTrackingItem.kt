/*
 * Header data for showItems; only title is read there, and each field is optional.
 */
package app.home2

data class RecommendedItemWidgetViewTrackingItem(
    val title: String? = null,
    val sid: List<String>? = null,
    val categoryLcd: String? = null
)
