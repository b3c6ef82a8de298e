package jp.co.valvilio.fashionAndroid.widget.lottie

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import app.lottie.refresh.LottieAnchor
import app.lottie.refresh.LottieChildView
import app.lottie.refresh.LottieLayoutParams
import app.lottie.refresh.LottiePlayAction
import app.lottie.refresh.LottiePositionAttr
import app.lottie.refresh.LottieProgressUpdater
import app.lottie.refresh.LottieViewFactory
import app.lottie.refresh.TopOffsetAnimatorListener
import com.airbnb.lottie.LottieAnimationView
import jp.co.valvilio.fashionAndroid.R

/**
 * Pull-to-refresh container. Its child from the layout is the content; a Lottie view made by
 * LottieViewFactory sits above it (or above app:lrlAnimationTop below the layout's top, where a
 * header lies over the content). Pulling the content down while it is at the top drives the
 * animation's progress; a release past triggerOffset starts the refresh and calls each trigger
 * listener, and refresh() or stopRefreshing() (animated) or reset() (at once) puts the content back.
 */
class LottieRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    companion object {
        @JvmStatic
        fun animationViewOf(layout: LottieRefreshLayout): LottieAnimationView = layout.animationView
    }

    var pullAnimationResId: Int = 0
    var refreshAnimationResId: Int = 0
    var completeAnimationResId: Int = 0
    var idleAnimationResId: Int = 0
    var loadingAnimationResId: Int = 0
    var triggerOffset: Int = (64 * resources.displayMetrics.density).toInt()
    var offsetStart: Int = 0
    var offsetEnd: Int = 0

    /** Called when a pull is released past the trigger offset. */
    val triggerListeners: MutableSet<() -> Unit> = LinkedHashSet()
    val listeners: MutableSet<() -> Unit> get() = triggerListeners

    /** Cleared while an enclosing app bar is not fully expanded, so that no pull starts. */
    var isAtTop: Boolean = true
    var isRefreshing: Boolean = false
        private set

    lateinit var topLottieChildView: LottieChildView
    lateinit var contentLottieChildView: LottieChildView

    private val animationTop = context.obtainStyledAttributes(attrs, R.styleable.LottieRefreshLayout).run {
        getDimensionPixelOffset(R.styleable.LottieRefreshLayout_lrlAnimationTop, 0).also { recycle() }
    }
    private val animationView: LottieAnimationView = LottieViewFactory(context, this).invoke()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var pulling = false
    private var offset = 0
    private var backAnimator: ValueAnimator? = null

    init {
        animationView.visibility = View.INVISIBLE
        addView(animationView)
    }

    private fun contentView(): View? = (0 until childCount).map(::getChildAt)
        .firstOrNull { (it.layoutParams as? LottieLayoutParams)?.anchor != LottieAnchor.TOPVIEW }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth - paddingLeft - paddingRight
        val height = measuredHeight - paddingTop - paddingBottom
        // A GONE content is neither measured nor laid out, as Android's ViewGroups skip GONE children
        contentView()?.takeIf { it.visibility != GONE }?.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        animationView.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(triggerOffset, MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val content = contentView() ?: return
        val left = paddingLeft
        val top = paddingTop
        if (content.visibility != GONE) content.layout(left, top, left + content.measuredWidth, top + content.measuredHeight)
        contentLottieChildView = LottieChildView(content, positionOf(content))
        animationView.layout(left, top + animationTop - triggerOffset, left + animationView.measuredWidth, top + animationTop)
        topLottieChildView = LottieChildView(animationView, positionOf(animationView))
        moveTo(offset)
    }

    private fun positionOf(view: View) =
        LottiePositionAttr(view.left, view.top, view.right, view.bottom, view.measuredHeight)

    private fun moveTo(y: Int) {
        offset = y
        if (!::contentLottieChildView.isInitialized) return
        contentLottieChildView.run { view.y = (lottiePositionAttr.top + y).toFloat() }
        topLottieChildView.run { view.y = (lottiePositionAttr.top + y).toFloat() }
        animationView.visibility = if (y > 0) View.VISIBLE else View.INVISIBLE
    }

    private fun canPull(): Boolean =
        isEnabled && isAtTop && !isRefreshing && contentView()?.canScrollVertically(-1) == false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                pulling = false
            }
            MotionEvent.ACTION_MOVE -> if (!pulling && canPull() && ev.y - downY > touchSlop) {
                backAnimator?.cancel()
                pulling = true
            }
        }
        return pulling
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                return canPull()
            }
            MotionEvent.ACTION_MOVE -> {
                if (!pulling && canPull() && event.y - downY > touchSlop) {
                    backAnimator?.cancel()
                    pulling = true
                }
                if (pulling) {
                    // Half the finger's travel, at most twice the trigger offset.
                    val y = ((event.y - downY) / 2).toInt().coerceIn(0, triggerOffset * 2)
                    moveTo(y)
                    LottieProgressUpdater(this).invoke((y.toFloat() / triggerOffset).coerceAtMost(1f))
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (pulling) {
                pulling = false
                if (offset >= triggerOffset && event.actionMasked == MotionEvent.ACTION_UP) startRefreshing()
                else animateBack()
            }
        }
        return pulling || super.onTouchEvent(event)
    }

    /** Shows the refreshing state and calls each trigger listener. */
    private fun startRefreshing() {
        isRefreshing = true
        moveTo(triggerOffset)
        LottiePlayAction(this).invoke()
        triggerListeners.toList().forEach { it() }
    }

    /** Ends the refreshing state and moves the content back to the top. */
    fun stopRefreshing() {
        isRefreshing = false
        animationView.pauseAnimation()
        animateBack()
    }

    fun finishRefreshing() = stopRefreshing()

    /** The layout after a load (my page calls it on each load's end): the refreshing state ends. */
    fun refresh() = stopRefreshing()

    /** Puts the layout back in its idle state at once. */
    fun reset() {
        isRefreshing = false
        pulling = false
        backAnimator?.cancel()
        animationView.cancelAnimation()
        moveTo(0)
    }

    private fun animateBack() {
        backAnimator?.cancel()
        val from = offset
        if (from == 0 || !::contentLottieChildView.isInitialized) return moveTo(0)
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(200L)
        animator.addUpdateListener(TopOffsetAnimatorListener(this, from, -from.toFloat(), animator))
        animator.addUpdateListener { if (it.animatedFraction >= 1f) moveTo(0) }
        offset = 0
        backAnimator = animator
        animator.start()
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams = LottieLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        LottieLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    override fun generateLayoutParams(p: LayoutParams): LayoutParams = LottieLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is LottieLayoutParams
}
