/*
 * Keeps section-header subtitles in step with the brand currently at the list edge, using the
 * adapter's header binding map and its actualShowedHeaders deque. A brand flagged as first in its
 * section hides its header's subtitle. Its index key is then recorded in the deque, and a tagged,
 * hidden subtitle of the most recently recorded other header is made visible again.
 */
package brand.search

import android.view.View
import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

/**
 * Handles brand list index changes for subtitle visibility
 */
class BrandIndexChangeHandler(private val fragment: BrandListFragment) : (SearchBrand?) -> Unit {
    override fun invoke(brand: SearchBrand?) {
        if (brand == null) return
        val adapter = fragment.brandAdapter
        val key = brand.index
        val holder = adapter.headerBindingMap[key]

        // Only the header bound under this brand's own index is touched, and only when its
        // subtitle is currently visible.
        if (brand.isFirst == true && holder != null) {
            val subtitle = holder.subtitle
            if (subtitle != null && subtitle.visibility == View.VISIBLE) {
                subtitle.visibility = View.INVISIBLE
            }
        }

        val actualShowedHeaders: ArrayDeque<String> = adapter.actualShowedHeaders
        // The contains check keeps each key at most once in the deque, so the last entry changes
        // only when a new key arrives.
        if (!actualShowedHeaders.contains(key) && key != null) {
            actualShowedHeaders.addLast(key)
        }

        val lastKey = actualShowedHeaders.lastOrNull()
        // This runs only when the key was already recorded and a different key is last. With deque
        // [A, B] and index A, lastKey B differs, so B's subtitle is shown if tagged and hidden,
        // and B is removed.
        if (key != null && lastKey != null && lastKey.isNotEmpty() && lastKey != brand.index) {
            val previousHolder = adapter.headerBindingMap[lastKey]
            if (previousHolder != null && previousHolder.subtitle!!.tag == true) {
                if (previousHolder.subtitle!!.visibility != View.VISIBLE) {
                    previousHolder.subtitle!!.visibility = View.VISIBLE
                    if (!actualShowedHeaders.isEmpty()) {
                        actualShowedHeaders.removeLast()
                    }
                }
            }
        }
    }
}
