package com.valvilio.android.ads.runa.internal.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.android.ads.runa.R

/**
 * CarouselIndicatorView is a view that manages indicator of a carousel.
 *
 * It's recommended to be created from [CarouselIndicatorView.create] method.
 */
class CarouselIndicatorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(
    context,
    attributeSet,
    defStyle,
) {
    /**
     * Default indicator height in pixels.
     */
    val DEFAULT_INDICATOR_HEIGHT: Int =
        resources.getDimensionPixelSize(R.dimen.runa_indicator_default_height)

    /**
     * Default indicator dot size in pixels.
     */
    val DEFAULT_DOT_SIZE: Int =
        resources.getDimensionPixelSize(R.dimen.runa_indicator_dot_size)

    /**
     * Default indicator margin top in pixels.
     */
    val DEFAULT_MARGIN_TOP: Int =
        resources.getDimensionPixelSize(R.dimen.runa_indicator_margin_top)

    /**
     * Starts as the library selector; it is replaced only by a positive id passed to
     * setDotDrawable.
     */
    private var dotDrawableRes: Int = INDICATOR_DOT_SELECTOR_DRAWABLE_RES
    /**
     * Assigned only by createDots, so reading it before a successful attachToRecyclerView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dots: Array<ImageView>
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Runs after the DEFAULT_* initializers above, because Kotlin runs them in declaration order,
     * so setupLayout can read their pixel sizes.
     */
    init {
        setupLayout()
    }

    /**
     * Sets dot drawable for indicator
     *
     * @param selectorRes resource of selector for indicator dot
     */
    @SuppressLint("ResourceType")
    fun setDotDrawable(@DrawableRes selectorRes: Int) {
        // Resource ids are positive, so zero or a negative value keeps the current drawable.
        if (selectorRes > 0) {
            dotDrawableRes = selectorRes
        }
    }

    /**
     * This method returns default indicator height.
     *
     * @return default height size of indicator
     */
    fun getDefaultHeight(): Int {
        return DEFAULT_INDICATOR_HEIGHT
    }

    private fun setupLayout() {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DEFAULT_INDICATOR_HEIGHT).apply {
            setMargins(0, DEFAULT_MARGIN_TOP, 0, 0)
        }
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Needs count >= 1 because dots[0] is selected at the end; attachToRecyclerView only calls it
     * with at least 2.
     */
    private fun createDots(count: Int) {
        dots = Array(count) { ImageView(context) }
        repeat(count) {
            dots[it].apply {
                setImageResource(dotDrawableRes)
                isSelected = false
                layoutParams = LayoutParams(DEFAULT_DOT_SIZE, DEFAULT_DOT_SIZE).apply {
                    // Half a dot on each side puts one dot size between neighbours, e.g. an 8px
                    // dot gets 4px + 4px = 8px gaps.
                    setMargins(DEFAULT_DOT_SIZE / 2, 0, DEFAULT_DOT_SIZE / 2, 0)
                }
                addView(this)
            }
        }
        // Marks the first item before any scroll event arrives.
        dots[0].isSelected = true
    }

    /**
     * Attach indicator to target recycler view.
     *
     * No indicator will be displayed
     * if there's only one item or single item in recycler view.
     *
     * @param recyclerView [RecyclerView] to be linked to indicator dots
     *
     * @return `true` when indicator is successfully attach to recycler view
     */
    fun attachToRecyclerView(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager
        // Only LinearLayoutManager offers findFirstVisibleItemPosition, and one item or fewer
        // needs no indicator.
        if (layoutManager == null || layoutManager !is LinearLayoutManager
            || layoutManager.itemCount <= 1
        ) {
            return false
        }
        createDots(layoutManager.itemCount)

        // This removes only the scroll listener previously added by this view.
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Find the first visible item of the recycler view.
                val position = layoutManager.findFirstVisibleItemPosition()
                /**
                 * 1. - Loop through the dots to reset all to be unselected.
                 * 2. - Update the position of selected item
                 */
                repeat(dots.size) {
                    // The drawable is applied again so a later setDotDrawable shows on the next
                    // scroll.
                    dots[it].setImageResource(dotDrawableRes)
                    dots[it].isSelected = false
                }
                if (position in dots.indices) {
                    dots[position].isSelected = true
                }
            }
        }.also { scrollListener = it })
        return true
    }

    companion object {

        /**
         * It returns default indicator dot selector drawable.
         *
         * @return dot selector drawable resources
         */
        @JvmStatic
        val INDICATOR_DOT_SELECTOR_DRAWABLE_RES: Int = R.drawable.runa_ad_indicator_selector

        /**
         * Creates instance of [CarouselIndicatorView] and attaches it
         * to targeted [RecyclerView].
         *
         * @param context Context
         * @param recyclerView targeted recycler view
         * @param dotDrawable drawable selector of dot to be used on indicator
         *
         * @return [CarouselIndicatorView] instance
         */
        fun create(
            context: Context,
            recyclerView: RecyclerView,
            @DrawableRes dotDrawable: Int,
        ): CarouselIndicatorView {
            val view = CarouselIndicatorView(
                context,
            )
            // Set before attaching so the created dots use this drawable.
            view.setDotDrawable(dotDrawable)
            // The result is ignored, so the view is returned without dots when attaching fails.
            view.attachToRecyclerView(recyclerView)
            return view
        }
    }
}
