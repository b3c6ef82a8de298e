/*
 * A Runnable whose kind selects one of six actions, casting source and payload to the types that
 * case needs. A mismatched pairing throws ClassCastException. The actions are: schedule a delayed
 * LaunchTask on the main looper, complete or cancel a ResultFuture from a WorkTask, run a CPU or
 * memory gauge collector with a Timer, invoke a function on payload, or show a paging loading
 * indicator.
 */
package tasks

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.profileinstaller.ProfileInstallerInitializer
import com.google.firebase.perf.session.gauges.CpuGaugeCollector
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector
import com.google.firebase.perf.util.Timer
import futures.BaseFuture.Cancelled
import futures.ResultFuture
import java.util.Random
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment
import kotlin.math.max
import app.tasks.LaunchTask
import work.WorkTask

class SwitchRunnable(
    @JvmField val source: Any,
    @JvmField val kind: Int,
    @JvmField val payload: Any,
) : Runnable {

    @Suppress("LongMethod")
    override fun run() {
        when (kind) {
            0 -> {
                source as ProfileInstallerInitializer
                payload as Context

                // On API 28 and later, the handler comes from the async helper; older versions use
                // a plain main-looper Handler.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }

                // max(1000, 1) is 1000, so nextInt returns 0 to 999 and the delay falls between
                // 5000 and 5999 ms.
                handler.postDelayed(
                    LaunchTask(4, payload),
                    (5000 +
                        Random().nextInt(
                            max(
                                1000,
                                1,
                            ),
                        )).toLong(),
                )
            }
            1 -> {
                source as WorkTask
                payload as ResultFuture

                // A cancelled work future cancels the payload future instead of requesting a
                // result.
                if (source.future.state !is Cancelled) {

                    payload.setResult(source.delegate.requestResult())
                } else {

                    payload.cancel(true)
                }
            }
            2 -> CpuGaugeCollector.a(source as CpuGaugeCollector, payload as Timer)
            3 -> MemoryGaugeCollector.b(source as MemoryGaugeCollector, payload as Timer)

            4 -> {
                @Suppress("UNCHECKED_CAST")
                (source as (Any?) -> Any?).invoke(payload)
            }
            else -> {
                source as List<*>
                payload as CoordinateFragment

                // The indicator shows only for a non-empty list with pages left; for example,
                // pageNumber 2 with totalPages 3 shows it.
                if (!source.isEmpty()) {
                    with(payload.coordinateViewModel) {
                        if (totalPages > pageNumber) {
                            payload.pagingHelper.setLoadingVisible(true)
                        }
                    }
                }
            }
        }
    }
}
