/*
 * Stacks a top view and an optional bottom view vertically, centred horizontally on a transparent
 * background. Both views and their heights come from the shared view model. Measuring also places
 * those views, so the container's height is the model's heights, not the children's own
 * measurements.
 */
package com.valvilio.android.ads.runa.internal.presentation.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.toMeasuredPixel
import quatevan.ads.CarouselViewModel

/**
 * CarouselContainerLayout class is used internally by the SDK only.
 *
 * @property viewModel
 * ViewModel
 */
internal class CarouselContainerLayout(
    context: Context,
    private val viewModel: CarouselViewModel
) : LinearLayout(
    context
) {

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        setGravity(Gravity.CENTER_HORIZONTAL)
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize: Int = widthMeasureSpec.toMeasuredPixel()
        val heightSize: Int = heightMeasureSpec.toMeasuredPixel()

        // A null top view sends measuring to the default-size branch below.
        val topView: View? = viewModel.topView
        val topHeight: Int = viewModel.topHeight

        if (topView != null) {
            Logger.d("[alex] CarouselContainerLayout widthMeasureSpec : $widthSize")
            Logger.d("[alex] CarouselContainerLayout heightMeasureSpec : $heightSize")
            // The top view may end up shorter than topHeight but never taller; its width reuses
            // the parent's spec unchanged.
            val heightSpec = MeasureSpec.makeMeasureSpec(topHeight, MeasureSpec.AT_MOST)

            // Places the top view at the origin across the full width before measuring it.
            topView.layout(0, 0, widthSize, topHeight)
            measureChild(topView, widthMeasureSpec, heightSpec)

            viewModel.bottomView?.let {
                val bottomViewHeight = viewModel.bottomHeight
                val bottomHeightSpec = MeasureSpec.makeMeasureSpec(bottomViewHeight, MeasureSpec.AT_MOST)
                // The bottom view starts where the top view ends. With topHeight 120 and
                // bottomHeight 24, it spans 120 to 144, and the container reports a height of 144.
                val totalHeight = topHeight + bottomViewHeight
                it.layout(0, topHeight, widthSize, totalHeight)
                measureChild(it, widthMeasureSpec, bottomHeightSpec)
                setMeasuredDimension(widthSize, totalHeight)
            } ?: setMeasuredDimension(widthSize, topHeight)

        } else {
            // No top view: fall back to the default size.
            setMeasuredDimension(
                getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
            )
        }
    }
}
