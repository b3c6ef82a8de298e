package jp.co.valvilio.fashionAndroid.widget.lottie

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Pull-to-refresh container: pulling its content down while the content is at its top shows a
 * Lottie animation above it; letting go past [triggerOffset] starts a refresh, which plays the
 * animation and calls every trigger listener until the screen ends it with [finishRefreshing]
 * (or [stopRefreshing] / [reset]).
 */
class LottieRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        @JvmStatic
        fun animationViewOf(layout: LottieRefreshLayout): LottieAnimationView = layout.animationView
    }

    /** Animation resources; 0 leaves the animation view empty. */
    var pullAnimationResId: Int = 0
    var refreshAnimationResId: Int = 0
    var completeAnimationResId: Int = 0
    var idleAnimationResId: Int = 0
    var loadingAnimationResId: Int = 0

    /** Pull distance, in pixels, past which letting go refreshes; also the animation's height. */
    var triggerOffset: Int = (64 * resources.displayMetrics.density).toInt()
    var offsetStart: Int = 0
    var offsetEnd: Int = 0

    /** Set by whoever tracks the scroll position of the content (an app bar, a list). */
    var isAtTop: Boolean = true

    /** Called on each refresh started by a pull. */
    val triggerListeners: MutableList<() -> Unit> = mutableListOf()
    val listeners: MutableList<() -> Unit> get() = triggerListeners

    var isRefreshing: Boolean = false
        private set

    private val animationView = LottieAnimationView(context).apply {
        repeatCount = LottieDrawable.INFINITE
        visibility = View.GONE
    }
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var dragging = false

    init {
        addView(animationView, LayoutParams(LayoutParams.MATCH_PARENT, triggerOffset))
    }

    private fun content(): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== animationView }

    private fun canPull(): Boolean =
        isEnabled && !isRefreshing && isAtTop && content()?.canScrollVertically(-1) != true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (canPull() && ev.y - downY > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!dragging) return super.onTouchEvent(ev)
        val pulled = ((ev.y - downY) / 2).coerceAtLeast(0f)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> showPull(pulled)
            MotionEvent.ACTION_UP -> {
                dragging = false
                if (pulled >= triggerOffset) refresh() else reset()
            }
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                reset()
            }
        }
        return true
    }

    private fun showPull(pulled: Float) {
        animationView.visibility = View.VISIBLE
        if (pullAnimationResId > 0) animationView.setAnimation(pullAnimationResId)
        animationView.progress = (pulled / triggerOffset).coerceAtMost(1f)
        content()?.translationY = pulled.coerceAtMost(triggerOffset.toFloat() + offsetEnd)
    }

    /** Starts a refresh: shows and plays the animation, then calls the trigger listeners. */
    fun refresh() {
        isRefreshing = true
        animationView.visibility = View.VISIBLE
        if (refreshAnimationResId > 0) animationView.setAnimation(refreshAnimationResId)
        animationView.playAnimation()
        content()?.translationY = triggerOffset.toFloat()
        triggerListeners.toList().forEach { it() }
    }

    /** Ends a refresh, or a pull that did not reach the trigger. */
    fun reset() {
        isRefreshing = false
        dragging = false
        animationView.cancelAnimation()
        animationView.progress = 0f
        animationView.visibility = View.GONE
        content()?.translationY = 0f
    }

    fun finishRefreshing() = reset()

    fun stopRefreshing() = reset()
}
