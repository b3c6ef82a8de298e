package dispatch

import android.graphics.Typeface
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.material.tabs.TabLayout
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import events.EventDispatcher
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.fashionAndroid.navigation.DeepLinkNavigator
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment
import tasks.CompletionSource
import tasks2.SqlQueryRecorder

/**
 * kind selects how target and argument are cast. Any kind other than 0 and 2–9 takes the last
 * branch, which needs a TabLayout and a ShopListFragment.
 */
class DispatchRunnable(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as LoginActionCallback.Callback).onFontRetrieved(argument as Typeface?)
            }
            2 -> {
                val recorder = target as SqlQueryRecorder
                val query = argument as String
                throw NullPointerException()
            }
            3 -> {
                val worker = target as ConstraintTrackingWorker
                val innerFuture = argument as ListenableFuture<ListenableWorker.Result>
                // The flag is read and the future completed under worker.lock, so both steps see
                // the same state.
                synchronized(worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        val future = worker.future
                        // With unmet constraints the worker reports Retry instead of the inner
                        // result.
                        future.set(ListenableWorker.Result.Retry())
                    } else {
                        // The outer future completes when innerFuture does, with its outcome.
                        worker.future.setFuture(innerFuture)
                    }
                }
            }
            4 -> {
                FirebaseMessaging.c(target as FirebaseMessaging?, argument as CompletionSource?)
            }
            5 -> {
                AppStartTrace.c(target as AppStartTrace?, argument as TraceMetric.Builder?)
            }
            6 -> {
                RolloutsStateSubscriptionsHandler.c(target as RolloutsStateSubscriber?, argument as RolloutsState?)
            }
            7 -> {
                val dispatcher = target as EventDispatcher
                val event = argument as String?
                dispatcher.store.add(event)
                dispatcher.eventCount.incrementAndGet()
                val waiting: AtomicBoolean = dispatcher.waiting
                // A flush is scheduled only if one was awaited and the network is up. Clearing
                // waiting stops later events from scheduling again until it is set.
                if (waiting.get() && dispatcher.networkMonitor.connected.get()) {
                    // 30000 ms, so 30 s.
                    dispatcher.delayMillis.set(30000L)
                    waiting.set(false)
                    dispatcher.schedule(dispatcher.flushTask, null)
                }
            }
            8 -> {
                val navigator = target as DeepLinkNavigator
                val url = argument as String
                navigator.router.openUrl(url)
            }
            9 -> {
                val tabLayout = target as TabLayout
                val fragment = argument as BrandListFragment
                // getTabAt returns null when there is no tab at 0, and then selection is skipped.
                tabLayout.getTabAt(0)?.select()
                tabLayout.smoothScrollTo(0, 0)
                fragment.selectPage(0)
            }
            else -> {
                val tabLayout = target as TabLayout
                val fragment = argument as ShopListFragment
                tabLayout.getTabAt(0)?.select()
                tabLayout.smoothScrollTo(0, 0)
                fragment.selectPage(0)
            }
        }
    }
}
