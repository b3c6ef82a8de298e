package com.valvilio.android.ads.runa.internal.presentation.view

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.valvilio.android.ads.core.logging.Logger
import quatevan.ads.UnsupportedFeatureException

/**
 * RunaAdViewGroup is the base class for manipulating view.
 *
 * The public add/remove methods only log a warning; children are managed
 * through the internal variants.
 */
abstract class RunaAdViewGroup : ViewGroup {

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * The four-argument ViewGroup constructor exists only from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Not supported; only logs a warning.
     */
    override fun addView(child: View?) {
        // Only logs and does not throw; the child is not added.
        Logger.warn(
            message = "`addView` is not supported.",
            UnsupportedFeatureException("It cannot be executed because it does not support `addView`.")
        )
    }

    internal fun addViewInternal(child: View) {
        // Index -1 appends the child after the existing children.
        addViewInternal(child, -1)
    }

    internal fun getChildAtInternal(index: Int): View? {
        return super.getChildAt(index)
    }

    /**
     * Not supported; only logs a warning.
     */
    override fun removeAllViews() {
        Logger.warn(
            message = "`removeAllViews` is not supported.",
            UnsupportedFeatureException("It cannot be executed because it does not support `removeAllViews`.")
        )
    }

    /**
     * Not supported; only logs a warning.
     */
    override fun removeAllViewsInLayout() {
        Logger.warn(
            message = "`removeAllViewsInLayout` is not supported.",
            UnsupportedFeatureException("It cannot be executed because it does not support `removeAllViewsInLayout`.")
        )
    }

    internal fun removeAllViewsInternal() {
        // Calls super.removeViewAt because this class's removeViewAt only logs. Calling it here
        // would leave every child in place.
        val size: Int = super.getChildCount()
        // Remove from the end so the remaining indices stay valid.
        for (i in size - 1 downTo 0) {
            super.removeViewAt(i)
        }
    }

    /**
     * Not supported; only logs a warning.
     */
    override fun removeView(view: View?) {
        Logger.warn(
            message = "`removeView` is not supported.",
            UnsupportedFeatureException("It cannot be executed because it does not support `removeView`.")
        )
    }

    /**
     * Not supported; only logs a warning.
     */
    override fun removeViewAt(index: Int) {
        Logger.warn(
            message = "`removeViewAt` is not supported.",
            UnsupportedFeatureException("It cannot be executed because it does not support `removeViewAt`.")
        )
    }

    internal fun removeViewAtInternal(index: Int) {
        // Goes to super because the public override is a no-op.
        super.removeViewAt(index)
    }

    /**
     * Not supported; only logs a warning.
     */
    override fun removeViewInLayout(view: View?) {
        Logger.warn(
            message = "`removeViewInLayout` is not supported.",
            UnsupportedFeatureException("It cannot be executed because it does not support `removeViewInLayout`.")
        )
    }

    /**
     * Not supported; only logs a warning.
     */
    override fun removeViews(start: Int, count: Int) {
        Logger.warn(
            message = "`removeViews` is not supported.",
            UnsupportedFeatureException("It cannot be executed because it does not support `removeViews`.")
        )
    }

    /**
     * Not supported; only logs a warning.
     */
    override fun removeViewsInLayout(start: Int, count: Int) {
        Logger.warn(
            message = "`removeViewsInLayout` is not supported.",
            UnsupportedFeatureException("It cannot be executed because it does not support `removeViewsInLayout`.")
        )
    }

    /**
     * Not supported; only logs a warning.
     */
    override fun addView(child: View?, index: Int) {
        Logger.warn(
            message = "`addView` is not supported.",
            UnsupportedFeatureException("It cannot be executed because it does not support `addView`.")
        )
    }

    internal fun addViewInternal(child: View, index: Int) {
        // Keeps the child's own layout params; only a child with none gets
        // generateDefaultLayoutParams().
        val params: LayoutParams = if (child.layoutParams != null) child.layoutParams else generateDefaultLayoutParams()
        addViewInternal(child, index, params)
    }

    /**
     * Not supported; only logs a warning.
     */
    override fun addView(child: View?, width: Int, height: Int) {
        Logger.warn(
            message = "`addView` is not supported.",
            UnsupportedFeatureException("It cannot be executed because it does not support `addView`.")
        )
    }

    /**
     * Every internal add ends here. It calls the three-argument super.addView directly because the
     * shorter ViewGroup overloads forward to methods this class overrides to only log.
     */
    internal fun addViewInternal(child: View, index: Int, params: LayoutParams) {
        // super.addView bypasses this class's addView(child, index, params) override, which would
        // only log a warning.
        super.addView(child, index, params)
    }

    /**
     * Not supported; only logs a warning.
     */
    override fun addView(child: View?, index: Int, params: LayoutParams?) {
        Logger.warn(
            message = "`addView` is not supported.",
            UnsupportedFeatureException("It cannot be executed because it does not support `addView`.")
        )
    }

    /**
     * Passing -1 appends the child with the given params.
     */
    internal fun addViewInternal(child: View, params: LayoutParams) {
        addViewInternal(child, -1, params)
    }

    /**
     * Not supported; only logs a warning.
     */
    override fun addView(child: View?, params: LayoutParams?) {
        // Like the other public add and remove overrides, this leaves the children unchanged.
        Logger.warn(
            message = "`addView` is not supported.",
            UnsupportedFeatureException("It cannot be executed because it does not support `addView`.")
        )
    }
}
