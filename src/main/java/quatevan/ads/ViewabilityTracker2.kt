/*
 * Reports once per tag when one view first becomes at least half visible: the callback receives
 * the tag, the tag is recorded as completed, and observation stops. The poller calls hasView,
 * isRunning, shouldObserve and notifyResult on its own thread. notifyResult marks a delivery as
 * pending and posts it to the UI thread, where the tag is checked again before completing.
 * requestObserve switches to a new tag and waits on another thread while a delivery is pending.
 * finishObserve unregisters this object and clears the tag, callback and pending flag.
 */
package quatevan.ads

import android.graphics.Rect
import android.view.View
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.runOnUIThread
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.track.Track
import quatevan.ads.ObserverUseCase.ObservationTarget
import quatevan.ads.ObserverUseCase.ObservationTarget.ObservationState
import java.lang.ref.WeakReference

class ViewabilityTracker2(
    targetView: View,
    private val observerUseCase: ObserverUseCase<Boolean>,
) : ScreenMetrics(targetView), ObservationTarget<Boolean>, ViewabilityObserver<String> {

    init {
        observerUseCase.setPollInterval(1000L)
    }

    private val viewRef = WeakReference(targetView)

    /**
     * Volatile because the poller reads it through isRunning while the UI thread changes it.
     */
    @Volatile
    private var state: ObservationState = ObservationState.SUSPEND
    private var onResult: ((String) -> Unit)? = null

    private var tag: String = ""
    /**
     * Tags that have already produced a result. startObserve, requestObserve and isTagObserved
     * consult it, and nothing here removes entries.
     */
    private val completedTags = arrayListOf<String>()

    /**
     * Set when a positive result is posted and cleared when the UI block finishes or rejects it.
     * While set, further posts are blocked and requestObserve waits.
     */
    @Volatile
    private var pending = false

    override fun getState(): ObservationState {
        return state
    }

    override fun shouldObserve(): Boolean {
        var adSpotId = ""
        return try {
            viewRef.get()?.let {
                if (it is AdView) {
                    adSpotId = it.adSpotId
                }
                isViewVisible(it)
            } ?: false
        } catch (e: Exception) {
            Logger.e("---- onShouldObserve ----", e)
            Track.error(adSpotId, "", "ViewabilityUseCaseImpl|onShouldValidate", e)
            false
        }
    }

    override fun onError(e: Throwable) {
        finishObserve()
    }

    override fun hasView(): Boolean {
        return viewRef.get() != null
    }

    override fun requestObserve(tag: String, onResult: (result: String) -> Unit) {
        // Blank, current and completed tags are ignored, so repeating the same request does not
        // restart observation.
        if (tag.isNotBlank() && this.tag != tag && !completedTags.contains(tag)) {
            if (pending) {
                // wait on another thread until the pending result has been delivered
                Dispatcher.runInNewThread {
                    // Spins until the UI block or reset clears pending, then switches tags on the
                    // UI thread.
                    while (pending) {

                    }
                    runOnUIThread {
                        finishObserve()
                        startObserve(tag, onResult)
                    }
                }
            } else {
                finishObserve()
                startObserve(tag, onResult)
            }
        }
    }

    override fun startObserve(
        tag: String,
        onResult: (result: String) -> Unit,
    ) {
        // The isRunning check refuses a start while another tag is active, so requestObserve
        // finishes the current tag first.
        if (tag.isNotBlank() &&
            this.tag != tag &&
            !isRunning() &&
            !completedTags.contains(tag)
        ) {
            Logger.w("[ViewableTest] startObserve - tag : $tag")
            val isRegistered = observerUseCase.register(observationTarget = this)
            // Unlike VideoViewability, the state and callback are stored only after register
            // succeeds.
            if (isRegistered) updateState(tag, ObservationState.RUNNING, onResult)
        }
    }

    /**
     * Unregisters and suspends but keeps the tag and callback, which the delivery in notifyResult
     * still reads.
     */
    private fun detach() {
        if (isRunning()) {
            observerUseCase.unregister(observationTarget = this)
            Logger.w("[ViewableTest] finishObserve - tag : $tag")
            state = ObservationState.SUSPEND
        }
    }

    /**
     * Clears all per-tag state, including pending, which releases any requestObserve thread
     * waiting on it.
     */
    private fun reset() {
        updateState(tag = "", state = ObservationState.SUSPEND)
        onResult = null
        pending = false
    }

    override fun finishObserve() {
        detach()
        reset()
    }

    override fun getTag(): String = tag

    override fun isObserving(): Boolean = isRunning()

    override fun isTagObserved(tag: String): Boolean {
        return completedTags.contains(tag)
    }

    override fun isRunning(): Boolean = state == ObservationState.RUNNING

    override fun notifyResult(result: Boolean) {
        // Only the first positive result while running and not pending is posted. False results
        // are never delivered.
        if (result && isRunning() && !pending) {
            pending = true
            // Captured so the UI block can tell whether observation moved to another tag in the
            // meantime.
            val postedTag = tag
            runOnUIThread {
                // Example: a result for A is posted, then finishObserve and startObserve(B) run
                // first. The block sees tag B rather than A, so it only clears pending and B keeps
                // running.
                if (isRunning() && tag == postedTag) {
                    completedTags.add(tag)
                    detach()
                    try {
                        // A callback that calls requestObserve here finds pending still set and
                        // hands the switch to a waiting thread, which resumes once reset in
                        // finally clears pending.
                        onResult?.invoke(tag)
                    } finally {
                        reset()
                    }
                } else {
                    pending = false
                }
            }
        }
    }

    private fun updateState(
        tag: String,
        state: ObservationState,
        onResult: ((String) -> Unit)? = null,
    ) {
        this.tag = tag
        this.state = state
        this.onResult = onResult
    }


    @Throws(InterruptedException::class)
    fun isViewVisible(targetView: View): Boolean {
        // Unlike VideoViewability, a view of 1 pixel or less in either dimension counts as not
        // visible.
        return if (targetView.isShown && targetView.width > 1 && targetView.height > 1) {
            Thread.sleep(150)

            val globalVisibleRect = Rect()
            targetView.getGlobalVisibleRect(globalVisibleRect)

            if (globalVisibleRect.intersect(
                    Rect(
                        0,
                        statusBarHeight,
                        screenWidth,
                        screenHeight
                    )
                )
            ) {
                val locationOnScreenArr = IntArray(2)
                targetView.getLocationOnScreen(locationOnScreenArr)
                val x = locationOnScreenArr[0]
                val y = locationOnScreenArr[1]
                val xPlusWidth = x + targetView.width
                val yPlusHeight = y + targetView.height

                // Example: with statusBarHeight 60, a view at y 20 with height 200 is cut off at
                // the top because 21 <= 60 and 220 > 60, so visibleHeight is 220 - 60 = 160.
                val visibleHeight =
                    if (y >= statusBarHeight && yPlusHeight <= screenHeight) { // has full height
                        targetView.height
                    } else {
                        if (y + 1 <= screenHeight && yPlusHeight > screenHeight) { // cut off at bottom
                            screenHeight - y
                        } else if (y + 1 <= statusBarHeight && yPlusHeight > statusBarHeight) { // cut off at top
                            yPlusHeight - statusBarHeight
                        } else { // vanished
                            0
                        }
                    }

                // Example: a 300x200 view at x 0 fits fully, so visibleWidth is 300. With
                // visibleHeight 160, 48000 >= 30000, so it counts as visible.
                val visibleWidth =
                    if (x >= 0 && xPlusWidth <= screenWidth) {  // has full width
                        targetView.width
                    } else {
                        if (x + 1 <= screenWidth && xPlusWidth > screenWidth) { // cut off at right
                            screenWidth - x
                        } else if (x < 0 && xPlusWidth > 0) { // cut off at left
                            xPlusWidth
                        } else { // vanished
                            0
                        }
                    }


                ((visibleHeight * visibleWidth) >= (targetView.width * targetView.height) / 2)
            } else {
                false
            }
        } else {
            false
        }
    }
}
