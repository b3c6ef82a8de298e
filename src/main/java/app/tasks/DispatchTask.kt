package app.tasks

import app.home.TopFragment
import app.home.callbacks.HomeViewModel
import analytics.RatEventDispatcher
import tasks2.SqlQueryRecorder
import tasks2.SupportQueryWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import jp.co.valvilio.fashionAndroid.navigation.DeepLinkNavigator
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

/**
 * Each kind casts target to a fixed type, so a kind paired with the wrong target fails with
 * ClassCastException. Any kind outside 2, 3 and 8 to 12, including negatives, takes the else
 * branch. (Kinds 0, 1 and 4 to 7 were lambdas of library code merged in by R8, on types
 * that the served libraries keep private and the tree lacks; the libraries run their own.)
 */
class DispatchTask(val kind: Int, val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            2 -> {
                target as SqlQueryRecorder
                throw NullPointerException()
            }
            3 -> {
                target as SupportQueryWrapper
                throw NullPointerException()
            }

            8 -> {
                val d = target as RatEventDispatcher
                d.flush()
            }

            9 -> (target as DeepLinkNavigator).isLoading.j(false)

            10 -> {
                val viewModel = target as HomeViewModel
                val inAppMessageManager = BrazeInAppMessageManager.getInstance()

                val isRequested = inAppMessageManager.requestDisplayInAppMessage()
                val isDisplaying = inAppMessageManager.isCurrentlyDisplayingInAppMessage

                // The flag is cleared only when no message was requested and none is displaying.
                // Otherwise it keeps its current value.
                if (!isRequested) {
                    if (!isDisplaying) {
                        viewModel.isShowingInAppMessage.j(false)
                    }
                }
            }

            11 -> {
                val fragment = target as CoordinateFragment

                val binding = fragment.binding
                val recyclerView = binding.recyclerView

                recyclerView.scrollToPosition(0)
            }

            12 -> (target as TopFragment).viewModel.refresh(true)

            else -> {
                val fragment = target as BrandListFragment

                val binding = fragment.binding
                val recyclerView = binding.recyclerView
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                // Moves to the first visible position plus scrollStep with offset 0. For example,
                // 7 + 5 passes position 12 to scrollToPositionWithOffset.
                val lastVisible = layoutManager.findFirstVisibleItemPosition()
                val offset = fragment.viewModel.scrollStep

                layoutManager.scrollToPositionWithOffset(lastVisible + offset, 0)
            }
        }
    }
}
