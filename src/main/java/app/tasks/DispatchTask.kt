package app.tasks

import app.home.TopFragment
import app.home.callbacks.HomeViewModel
import app.file.ObserverOwner
import analytics.RatEventDispatcher
import futures.BaseFuture
import tasks2.SqlQueryRecorder
import tasks2.SupportQueryWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.CoroutineWorker
import androidx.work.impl.background.systemalarm.c_2
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.firebase.perf.metrics.AppStartTrace
import jp.co.valvilio.fashionAndroid.navigation.DeepLinkNavigator
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

/**
 * Each kind casts target to a fixed type, so a kind paired with the wrong target fails with
 * ClassCastException. Any kind outside 0 to 12, including negatives, takes the else branch.
 */
class DispatchTask(val kind: Int, val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as EmojiTaskHolder).show(false)

            1 -> {
                target as ObserverOwner
                throw UninitializedPropertyAccessException("lateinit property observer has not been initialized")
            }
            2 -> {
                target as SqlQueryRecorder
                throw NullPointerException()
            }
            3 -> {
                target as SupportQueryWrapper
                throw NullPointerException()
            }

            4 -> {
                val worker = target as CoroutineWorker
                val currentResult = worker.g.value
                // Only a Cancellation result triggers f.b(null); any other value leaves f alone.
                if (currentResult is BaseFuture.Cancellation) {
                    worker.f.b(null)
                }
            }

            5 -> c_2.b(target as c_2)
            6 -> (target as com.google.android.material.timepicker.c_2).h()
            7 -> AppStartTrace.f((target as AppStartTrace))

            8 -> {
                val d = target as RatEventDispatcher
                d.flush()
            }

            9 -> (target as DeepLinkNavigator).isLoading.j(false)

            10 -> {
                val viewModel = target as HomeViewModel
                val inAppMessageManager = BrazeInAppMessageManager.getInstance()

                val isRequested = inAppMessageManager.requestDisplayInAppMessage()
                val isDisplaying = inAppMessageManager.isCurrentlyDisplayingInAppMessage()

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

                // Moves to Y0() plus scrollStep with offset 0. For example, 7 + 5 passes position
                // 12 to o1.
                val lastVisible = layoutManager.Y0()
                val offset = fragment.viewModel.scrollStep

                layoutManager.o1(lastVisible + offset, 0)
            }
        }
    }
}
