package recommended

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.torvilix.TorviLixFragment

/**
 * Once the recommended-outfit grid is laid out, measures how many items are on screen and sends
 * the impressions of the first screenful; until more than one item is measured it waits for the
 * next layout.
 */
class CoordinateListLayoutListener(private val fragment: TorviLixFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val tracker = fragment.tracker ?: return
        val layoutManager = fragment.binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (tracker.visibleCount <= 1) {
            tracker.visibleCount =
                layoutManager.findLastCompletelyVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1
        }
        if (tracker.visibleCount > 1) {
            tracker.sendImpressions()
            fragment.binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
