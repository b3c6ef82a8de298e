/*
 * Tracks whether one view is at least half visible on screen and sends each polling result, true
 * or false, to a callback on the UI thread. startObserve stores the tag and callback and registers
 * this object with the observer use case. The poller then calls hasView, isRunning, shouldObserve
 * and notifyResult on its own thread. finishObserve, or an error reported by the poller,
 * unregisters this object and clears the tag and callback. The view is held weakly, and once it is
 * collected hasView turns false.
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

class VideoViewability(
    targetView: View,
    private val observerUseCase: ObserverUseCase<Boolean>,
) : ScreenMetrics(targetView), ObservationTarget<Boolean>, ViewabilityObserver<Boolean> {
    /**
     * Weak, so this object does not keep the view from being collected.
     */
    private val viewRef = WeakReference(targetView)

    /**
     * Starts as SUSPEND. Only startObserve sets RUNNING, and finishObserve or a failed
     * registration sets it back.
     */
    private var state: ObservationState = ObservationState.SUSPEND
    private var onResult: ((Boolean) -> Unit)? = null

    private var tag: String = ""
    private var observed = false

    override fun getState(): ObservationState {
        return state
    }

    /**
     * Runs on the polling thread. Returns false when the view is gone or on any exception, and the
     * exception is reported with the ad spot id when the view is an AdView.
     */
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
            Track.error(adSpotId, "", "VideoViewabilityUseCaseImpl|onShouldValidate", e)
            false
        }
    }

    override fun onError(e: Throwable) {
        finishObserve()
    }

    override fun hasView(): Boolean {
        return viewRef.get() != null
    }

    override fun requestObserve(
        tag: String,
        onResult: (result: Boolean) -> Unit,
    ) {
        startObserve(tag, onResult)
    }

    override fun startObserve(
        tag: String,
        onViewSuccess: (result: Boolean) -> Unit,
    ) {
        // Blank tags are ignored, as are calls while already running. The callback is kept only
        // if registration succeeds.
        if (tag.isNotBlank() && !isRunning()) {
            Logger.w("[VideoViewableTest] startObserve - tag : $tag")
            // RUNNING is set before registering because register may start the poller at once, and
            // the poller detaches targets that are not running.
            updateState(tag, ObservationState.RUNNING, onViewSuccess)
            val isRegistered = observerUseCase.register(observationTarget = this)
            // The callback is cleared here as well, because updateState's callback defaults to
            // null.
            if (!isRegistered) updateState(tag = "", state = ObservationState.SUSPEND)
        }
    }

    override fun finishObserve() {
        // Has no effect unless running, so repeated calls, or onError after an explicit finish,
        // change nothing.
        if (isRunning()) {
            observerUseCase.unregister(observationTarget = this)
            Logger.w("[ViewableTest] finishObserve - tag : $tag")
            updateState(tag = "", state = ObservationState.SUSPEND)
        }
    }

    override fun getTag(): String = tag

    override fun isObserving(): Boolean = isRunning()

    override fun isTagObserved(tag: String): Boolean {
        return observed
    }

    override fun isRunning(): Boolean = state == ObservationState.RUNNING

    /**
     * Called from the polling thread. onResult is read when the posted block runs, so a result
     * posted just before finishObserve is dropped once the callback is null.
     */
    override fun notifyResult(result: Boolean) {
        this@VideoViewability.run {
            runOnUIThread {
                onResult?.invoke(result)
            }
        }
    }

    /**
     * All three fields are written together, so any state change made without a callback also
     * drops the previous one.
     */
    private fun updateState(
        tag: String,
        state: ObservationState,
        onResult: ((Boolean) -> Unit)? = null,
    ) {
        this.tag = tag
        this.state = state
        this.onResult = onResult
    }


    /**
     * Sleeps 150 ms on the calling thread before measuring, so each polling pass takes at least
     * that long on top of the interval.
     */
    @Throws(InterruptedException::class)
    fun isViewVisible(targetView: View): Boolean {
        return if (targetView.isShown) {
            Thread.sleep(150)

            val globalVisibleRect = Rect()
            targetView.getGlobalVisibleRect(globalVisibleRect)

            // intersect clips globalVisibleRect to the area below the status bar and returns false
            // when they do not overlap at all.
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

                // Example: with statusBarHeight 50 and screenHeight 1000, a view at y 900 with
                // height 200 has yPlusHeight 1100 > 1000, so visibleHeight is 1000 - 900 = 100.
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

                // Example: with screenWidth 1080, a view at x -100 with width 400 has xPlusWidth
                // 300, so visibleWidth is 300. With visibleHeight 100 on a 400x200 view, 30000 <
                // 40000, so the view is not counted as visible.
                val visibleWidth =
                    if (x >= 0 && xPlusWidth <= screenWidth) { // has full width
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
                Logger.warn("The target does not exist in the screen area.")
                false
            }
        } else {
            false
        }
    }
}
