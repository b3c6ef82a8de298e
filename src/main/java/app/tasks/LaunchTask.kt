package app.tasks

import app.favorite.item.FavoriteItemsFragment
import callbacks.ListenerTask
import constraints.ConstraintsChecker
import futures.BaseFuture
import tasks2.SqlQueryRecorder
import timing.TimeLimiter
import trace.Tracing
import typeface.FontFiles
import typeface.TypefaceLoader
import util.Checks
import workers.ConstraintTrackingLog
import workmanager.WorkManagerCore
import worklog.WorkLog
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.N_2
import androidx.lifecycle.q_2
import androidx.work.impl.background.systemalarm.c_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.metrics.AppStartTrace
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment

/**
 * Dispatches on kind like DispatchTask, with a fixed target type per kind. Any kind outside 0 to
 * 12 takes the else branch and needs a TabLayout.
 */
class LaunchTask(val kind: Int, val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (target as EmojiTaskHolder).hide()
                throw NullPointerException()
            }

            1 -> {
                val view = target as View
                val service = view.context.getSystemService("input_method") as InputMethodManager

                service.showSoftInput(view, 0)
            }

            2 -> fetchEmojiFonts()

            3 -> {
                val lifecycle = target as N_2

                // ON_PAUSE is sent only when c is 0, and it sets d. ON_STOP also needs d, so it
                // never goes out before a pause has been recorded. e is set only after the stop
                // event.
                if (lifecycle.c == 0) {
                    lifecycle.d = true
                    val registry = lifecycle.g
                    val event = q_2.a_2.ON_PAUSE

                    registry.f(event)

                }
                if (lifecycle.b == 0 && lifecycle.d) {
                    val registry = lifecycle.g
                    val event = q_2.a_2.ON_STOP

                    registry.f(event)

                    lifecycle.e = true
                }
            }

            4 -> {
                val context = target as Context
                val timeUnit = TimeUnit.MILLISECONDS

                val queue = LinkedBlockingQueue<Runnable>()
                // Core size 0, max 1 and an unbounded queue run tasks one at a time on a single
                // thread. With keep-alive 0 the thread ends as soon as it is idle, so no thread
                // lingers without a shutdown call.
                val executor =
                    ThreadPoolExecutor(0, 1, 0L, timeUnit, queue)

                val task = androidx.activity.j_2(3, context)
                executor.execute(task)
            }
            5 -> {
                Checks.verify(target)
                throw NullPointerException()
            }

            6 -> {
                target as SqlQueryRecorder
                throw NullPointerException()
            }

            7 -> {
                val worker = target as c_2

                // h works as a start guard. The first call moves it from 0 to 1 and starts the
                // work; later calls only log "Already started".
                if (worker.h == 0) {
                    worker.h = 1

                    val logger = WorkLog.get()
                    logger.debug(c_2.n, "onAllConstraintsMet for ${worker.d}")

                    if (worker.e.e.h(worker.m, null)) {
                        val timer = worker.e.d
                        val spec = worker.d

                        synchronized(timer.lock) {
                            WorkLog.get().debug(TimeLimiter.TAG, "Starting timer for $spec")

                            // Runs under timer.lock so the two maps and the posted runnable change
                            // together. stopTimer clears any earlier timer for this spec, leaving
                            // at most one pending timeout per spec. 600_000 ms is 10 minutes.
                            timer.stopTimer(spec)

                            val timeLimitRunnable = TimeLimiter.TimeoutTask(timer, spec)
                            timer.timerMap[spec] = timeLimitRunnable
                            timer.listenerMap[spec] = worker

                            (timer.scheduler.handler as Handler).postDelayed(timeLimitRunnable, 600_000L)
                        }
                    } else {
                        // When h(m, null) returns false, no timer is started and c() runs instead.
                        worker.c()
                    }

                } else {
                    val logger = WorkLog.get()
                    val tag = c_2.n
                    val message = "Already started work for ${worker.d}"

                    logger.debug(tag, message)
                }
            }

            8 -> {
                val worker = target as ConstraintTrackingWorker

                // A future that is already cancelled is left untouched.
                if (worker.i.value is BaseFuture.Cancellation) return

                val workerClassName = worker.c.b.a["androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"]

                val className = if (workerClassName is String) workerClassName else null
                val logger = WorkLog.get()

                // A class name that is missing, not a String or empty ends with a_3, and no
                // delegate is built.
                if (className.isNullOrEmpty()) {
                    logger.error(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                    worker.i.set(androidx.work.c_2.a_2.a_3())
                    return
                }

                val factory = worker.c.e
                worker.j = factory.a(worker.b, className, worker.f)

                if (worker.j == null) {
                    logger.debug(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                    worker.i.set(androidx.work.c_2.a_2.a_3())
                    return
                }

                val workManager = WorkManagerCore.getInstance(worker.b)
                val database = workManager.database
                val workQuery = database.workSpecDao()

                val runId = worker.c.a.toString()
                val workSpec = workQuery.getWorkSpec(runId)

                if (workSpec == null) {
                    worker.i.set(androidx.work.c_2.a_2.a_3())
                    return
                }

                val trackers = workManager.trackers
                val tracker = ConstraintsChecker(trackers, worker)

                val spec = workSpec
                val constraints = listOf(spec)
                tracker.track(constraints)

                val runIdString = worker.c.a.toString()
                val areMet = tracker.areConstraintsMet(runIdString)

                // Only this one spec is tracked. If its constraints are unmet, the result is b_2,
                // the same result the retry path below sets.
                if (!areMet) {
                    logger.debug(ConstraintTrackingLog.TAG, "Constraints not met for delegate $className. Requesting retry.")
                    val result = androidx.work.c_2.a_2.b_2()
                    worker.i.set(result)
                    return
                }

                logger.debug(ConstraintTrackingLog.TAG, "Constraints met for delegate $className")

                try {
                    val requireNonNull = worker.j!!
                    val delegateFuture = requireNonNull.c()

                    val executor = worker.c.c
                    val listener = ListenerTask(worker, 3, delegateFuture)

                    // The delegate's outcome is handled by ListenerTask on the worker.c.c
                    // executor, not on this thread.
                    delegateFuture.addListener(listener, executor)

                } catch (throwable: Throwable) {
                    val tag = ConstraintTrackingLog.TAG

                    val message = "Delegated worker $className threw exception in startWork."
                    val error = throwable

                    // Log.DEBUG is 3, so the stack trace is logged only when the level allows
                    // debug output.
                    if ((logger as WorkLog.LevelLog).minLevel <= 3) {
                        Log.d(tag, message, error)
                    }

                    // Under worker.g, h decides the result after the delegate throws: true gives
                    // b_2, the retry result, and false gives a_3.
                    synchronized(worker.g) {
                        if (worker.h) {
                            logger.debug(tag, "Constraints were unmet, Retrying.")
                            worker.i.set(androidx.work.c_2.a_2.b_2())
                        } else {
                            worker.i.set(androidx.work.c_2.a_2.a_3())
                        }
                    }
                }
            }

            9 -> BrazeFeedFragment.t((target as BrazeFeedFragment))

            10 -> AppStartTrace.d((target as AppStartTrace))

            11 -> {
                val fragment = target as FavoriteItemsFragment

                val model = fragment.viewModel
                // More can load while loadedCount is below items.size. For example, 20 of 50 gives
                // true and 50 of 50 gives false.
                val hasItems = model.loadedCount < model.items.size

                fragment.listController.setCanLoadMore(hasItems)

                val model2 = fragment.viewModel
                // Either pending flag clears both, expands the app bar and returns the list to
                // position 0.
                if (model2.resetPending || model2.reloadPending) {
                    val model3 = fragment.viewModel
                    model3.apply { resetPending = false }

                    val model4 = fragment.viewModel
                    model4.apply { reloadPending = false }

                    val binding = fragment.binding
                    binding.appBarLayout.setExpanded(true)

                    val binding2 = fragment.binding
                    binding2.recyclerView.scrollToPosition(0)
                }

                // A null showHeader value counts as false. Both branches show the footer only for
                // a non-empty list.
                val isShowingHeader = fragment.viewModel.showHeader.d() == true

                if (isShowingHeader) {
                    val controller = fragment.listController
                    val model5 = fragment.viewModel
                    val useLinear = !model5.isListEmpty()

                    controller.setFooterVisible(useLinear)

                    val binding = fragment.binding
                    val textView = binding.headerLayout.titleText

                    val text = fragment.getString(2132017314)
                    textView.text = text

                } else {
                    val controller = fragment.listController
                    val model5 = fragment.viewModel
                    val useLinear = !model5.isListEmpty()

                    controller.setFooterVisible(useLinear)
                }
            }

            12 -> {
                val fragment = target as HomeFragment

                val viewModel = fragment.viewModel
                val inAppMessageManager = BrazeInAppMessageManager.getInstance()

                val isRequested = inAppMessageManager.requestDisplayInAppMessage()
                val isDisplaying = inAppMessageManager.isCurrentlyDisplayingInAppMessage()

                if (!isRequested && !isDisplaying) {
                    viewModel.isShowingInAppMessage.j(false)
                }
            }

            else -> {
                val tabLayout = target as TabLayout

                tabLayout.smoothScrollTo(0, 0)
                // When i(0) returns null, a() is skipped.
                tabLayout.i(0)?.a()
            }
        }
    }
    private fun fetchEmojiFonts() {
        val holder = target as androidx.emoji2.text.l_2.b_2
        val lock = holder.d

        // With no h to report to, nothing is fetched.
        synchronized(lock) {
            if (holder.h == null) return
        }

        try {
            val result = holder.d()
            val code = result.resultCode

            if (code == 2) {
                synchronized(holder.d) { }
            }

            // Only code 0 continues. Any other code throws into the catch, which reports it
            // through h.a.
            if (code != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($code)")
            }

            val repository = try {
                // Each begin is paired with an end in a finally, so the trace sections stay
                // balanced when building throws.
                Tracing.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")

                val appContext = holder.a

                val typeface = TypefaceLoader.impl.createFromFonts(appContext, arrayOf(result), 0)
                val buffer = FontFiles.map(holder.a, result.uri)

                // If either the typeface or the mapped buffer is null, the catch path reports the
                // failure.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }

                try {
                    Tracing.Section.begin("EmojiCompat.MetadataRepo.create")
                    val bytes = androidx.emoji2.text.m_2.a(buffer)
                    androidx.emoji2.text.n_2(typeface, bytes)
                } finally {
                    Tracing.Section.end()
                }

            } finally {
                Tracing.Section.end()
            }

            // h is read again under the lock because it may have become null since the first
            // check. b() runs on both the success and failure paths.
            synchronized(holder.d) {
                holder.h?.b(repository)
            }
            holder.b()

        } catch (throwable: Throwable) {
            synchronized(holder.d) {
                holder.h?.a(throwable)
            }
            holder.b()
        }
    }
}
