/*
 * Shows the sort order's display name in the footer's second text. It pads that text according to
 * how its length compares with the first text.
 */
package app.search.result

import android.content.res.Resources
import app.constants.SortOrder
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class ToolbarTitleUpdater(
    private val fragment: SearchResultFragment
) : (String) -> Unit {
    override fun invoke(sort: String) {
        // findBySort is expected to return a SortOrder, not null, since displayName is read
        // directly.
        val sortOrder = SortOrder.findBySort(sort).displayName
        val activity = (fragment.activity as? MainActivity)
        if (activity != null) {
            val footer = activity.mainBinding.footerInclude
            footer.secondText.setText(sortOrder)
            val firstTextLength = footer.firstText.length()
            val secondText = footer.secondText
            val secondTextLength = secondText.length()
            // Example: at density 2.0 this base padding is 48 px.
            val padding = (24 * Resources.getSystem().displayMetrics.density).toInt()
            if (secondTextLength <= firstTextLength) {
                // Example: first text 4 chars, second 2 chars, density 2.0 gives (4-2)*24+48 = 96
                // px. The per-character 24 is raw pixels, not density-scaled.
                secondText.setPadding((firstTextLength - secondTextLength) * 24 + padding, 0, 0, 0)
                // Posted so the layout request runs after the current pass with the new padding.
                secondText.post { footer.secondText.requestLayout() }
            } else {
                val diff = secondTextLength - firstTextLength
                secondText.setPadding(padding, 0, 0, 0)
                secondText.post {
                    // The duration scales with the length difference. Example: a difference of 3
                    // gives 150 ms.
                    footer.secondText.animate().setDuration((diff * 50).toLong()).start()
                }
            }
        }
    }
}
