package tasks2

import app.di.ScrollRunnable
import app.workdb.ApplicationServices
import async.ObservableFuture
import channels.UpdateChannel
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ktx.`RemoteConfigKt$configUpdates$1$registration$1`
import futures.FutureBase
import jp.co.valvilio.fashionAndroid.ui.favorite.shop.CybeZaListFragment
import listeners.StateListener
import trackers.StateTracker
import util.NullChecks

/**
 * Runs one of several posted tasks, chosen by [opcode].
 */
class DispatchRunnable(
    val target: Any,
    val opcode: Int,
    val payload: Any
) : Runnable {
    /**
     * Each branch casts target and payload before doing anything else, so a value of the wrong
     * type throws ClassCastException before any side effect.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                val self = target as SqlQueryRecorder
                val queryStr = payload as String
                throw NullPointerException()
            }
            1 -> {
                val self = target as Runnable
                NullChecks.requireNull(payload)

                try {
                    self.run()
                } catch (e: Throwable) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            2 -> {
                val self = target as ApplicationServices

                val future = payload as ObservableFuture

                // Cancellation flows one way only: the payload future is cancelled, with
                // interruption allowed, when the service's result future is already Cancelled;
                // otherwise nothing happens.
                if (self.resultFuture.value is FutureBase.Cancelled) {
                    future.cancel(true)
                }
            }
            3 -> {
                val self = target as List<StateListener>

                val key = payload as StateTracker
                // Listeners are notified in list order, and an empty list does nothing.
                // currentState is read again for each listener, not once up front.
                self.forEach { cardContentListener ->
                    cardContentListener.onStateChanged(key.currentState)
                }
            }
            4 -> {
                `DefaultInAppMessageViewWrapper$open$2`.a(
                    target as com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper,
                    payload as android.view.ViewGroup
                )
            }
            5 -> {
                DeviceCacheManager.a(target as com.google.firebase.perf.config.DeviceCacheManager,
                    payload as android.content.Context)
            }
            6 -> {
                MemoryGaugeCollector.a(target as com.google.firebase.perf.session.gauges.MemoryGaugeCollector, payload as com.google.firebase.perf.util.Timer)
            }
            7 -> {
                `RemoteConfigKt$configUpdates$1$registration$1`.a(target as UpdateChannel, payload as ConfigUpdate)
            }
            8 -> {
                val self = target as android.widget.ImageView
                val view = payload as com.valvilio.tech.mobile.inappmessaging.runtime.view.InAppMessagingTooltipView
                // The image view and the tooltip become visible in one posted step.
                self.setVisibility(android.view.View.VISIBLE)
                view.visibility = android.view.View.VISIBLE
            }
            9 -> {
                val self = target as TabLayout
                val fragment = payload as CybeZaListFragment
                with(self) {
                    val firstPage = 0
                    // A missing first tab gives null and is skipped. The scroll below still resets
                    // the strip to x 0.
                    getTabAt(firstPage)?.let {
                        it.a()
                    }
                    val viewPagerWidth = 0
                    smoothScrollTo(viewPagerWidth, 0)
                }

                // Posting to the list view's own queue runs the scroll later on the UI thread,
                // after work already queued for that view.
                fragment.binding.listView.post(
                    ScrollRunnable(
                        0, 0,
                        fragment.binding.listView
                    )
                )
            }
            10 -> {
                val self = target as androidx.appcompat.widget.AppCompatTextView
                val binding = payload as app.databinding.TwoTextBinding
                // This copies the first text's current width. It is 0 if that view has not been
                // laid out yet.
                self.setWidth(binding.firstText.width)
            }
            else -> {
                // Every opcode other than 0 to 10 lands here, including negative values.
                val self = target as android.widget.LinearLayout
                val binding = payload as jp.co.valvilio.fashionAndroid.ui.webview.WebViewType2Fragment
                self.setVisibility(android.view.View.GONE)
                binding.binding.toastMessageView.apply {
                    text = null
                    setVisibility(android.view.View.GONE)
                }
            }
        }
    }

}
