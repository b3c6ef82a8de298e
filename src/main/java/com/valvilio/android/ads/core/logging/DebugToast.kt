/*
 * Builds a custom toast whose view is a LinearLayout holding one rounded, padded TextView. The
 * constructor creates the Toast, chained setters restyle it, and show() puts it on the UI thread.
 * The companion's preset helpers (error, failure, info, status, success, warn) each build and show
 * one styled toast. They do this only after verboseMode(true) has set the shared isVerbose flag;
 * otherwise they return without doing anything.
 */
package com.valvilio.android.ads.core.logging

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.valvilio.android.ads.core.util.DisplayUtil
import com.valvilio.android.ads.core.util.isUIThread
import com.valvilio.android.ads.core.util.runOnUIThread

class DebugToast(
    c: Context,
    message: String,
    length: Int? = Toast.LENGTH_SHORT,
    width: Int,
    height: Int
) : LinearLayout(c) {

    /**
     * One drawable serves as the text background; setBackground recolors this same object and
     * reassigns it, so the color and the 24 px corner radius stay together.
     */
    private val shape = GradientDrawable()
    private val mTextView: TextView
    private val mDebugToast: Toast

    /**
     * Default size is full parent width and 36 dp height, e.g. density 3 gives 108 px.
     */
    constructor(c: Context, message: String, length: Int? = Toast.LENGTH_SHORT) :
            this(c, message, length, LinearLayout.LayoutParams.MATCH_PARENT, (DisplayUtil(c).density * 36).toInt())

    init {
        val density = DisplayUtil(c).density

        shape.cornerRadius = 24f

        mTextView = TextView(c).apply {
            text = message
            gravity = Gravity.CENTER

            // Padding scales with density: at density 2 this is 32 px left and right, 16 px top
            // and bottom.
            val xPadding = (16 * density).toInt()
            val yPadding = (8 * density).toInt()
            setPadding(xPadding, yPadding, xPadding, yPadding)

            setBackgroundDrawable(shape)
        }

        addView(mTextView, LayoutParams(width, height).apply {
            gravity = Gravity.CENTER
        })

        // The toast displays this layout itself; length must be non-null because of the forced
        // unwrap, and the toast sits at the bottom until setGravity changes it.
        mDebugToast = Toast(c).apply {
            view = this@DebugToast
            duration = length!!.toInt()
            setGravity(Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Child 0 is the TextView added in init, the layout's only child.
     */
    private val textView: TextView
        get() = getChildAt(0) as TextView

    /**
     * Each setter returns this so presets can chain calls before show().
     */
    fun setBackground(color: Int): DebugToast {
        shape.setColor(color)
        textView.setBackgroundDrawable(shape)
        return this
    }

    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int): DebugToast {
        mDebugToast.setGravity(gravity, xOffset, yOffset)
        return this
    }

    fun setTextColor(color: Int): DebugToast {
        textView.setTextColor(color)
        return this
    }

    /**
     * Toast.show is called directly on the UI thread; from any other thread it is handed to
     * runOnUIThread, and an exception thrown while doing that goes to Logger.e instead of
     * propagating.
     */
    fun show() {
        if (isUIThread()) {
            mDebugToast.show()
        } else {
            try {
                runOnUIThread { mDebugToast.show() }
            }
            catch (e: Exception) {
                Logger.e("Debug - DebugToast can't show", e)
            }
        }
    }

    companion object {

        /**
         * Shared by all preset helpers; false by default, so nothing is shown until
         * verboseMode(true).
         */
        @JvmStatic
        private var isVerbose = false

        @JvmStatic
        fun showErrorToast(c: Context, message: String) {
            if (!isVerbose) return

            DisplayUtil(c).run {
                // Width is the screen width less 100 px, e.g. 1080 gives 980; height is 36 dp
                // scaled by density.
                val xSize = (screenSize.width - 100).toInt()
                val ySize = (density * 36).toInt()

                // White text on red near the top of the screen, shown for the long duration.
                DebugToast(
                        c,
                        message,
                        Toast.LENGTH_LONG,
                        xSize,
                        ySize)
                        .setTextColor(Color.WHITE)
                        .setBackground(Color.RED)
                        .setGravity(Gravity.TOP, 0, -100)
                        .show()
            }
        }

        @JvmStatic
        fun showFailureToast(c: Context, message: String,
                             length: Int = Toast.LENGTH_SHORT,
                             gravity: Int = Gravity.BOTTOM,
                             xOffset: Int = 0,
                             yOffset: Int = -100) {

            if (!isVerbose) return

            // Uses the secondary constructor, so full parent width and 36 dp height.
            DebugToast(c, message, length)
                    .apply {
                        setBackground(Color.RED)
                        setTextColor(Color.WHITE)
                        setGravity(gravity, xOffset, yOffset)
                        show()
                    }
        }

        @JvmStatic
        fun showInfoToast(c: Context, message: String) {
            if (!isVerbose) return

            DisplayUtil(c).run {
                val xSize = (screenSize.width - 100).toInt()
                val ySize = (density * 36).toInt()

                DebugToast(
                        c,
                        message,
                        Toast.LENGTH_LONG,
                        xSize,
                        ySize)
                        .setTextColor(Color.BLACK)
                        .setBackground(Color.parseColor("#F1F8E0"))
                        .setGravity(Gravity.TOP, 0, 50)
                        .show()
            }
        }

        @JvmStatic
        fun showStatusCodeToast(c: Context, statusCode: Int,
                                gravity: Int = Gravity.TOP,
                                xOffset: Int = 0,
                                yOffset: Int = 50) {

            if (!isVerbose) return

            // Any 2xx code, e.g. 204, shows a success toast; anything else, e.g. 404 or 302, shows
            // a failure toast.
            if (statusCode in 200..299) showSuccessToast(c, "State : $statusCode", Toast.LENGTH_SHORT, gravity, xOffset, yOffset)
            else showFailureToast(c, "State : $statusCode", Toast.LENGTH_SHORT, gravity, xOffset, yOffset)
        }

        @JvmStatic
        fun showSuccessToast(c: Context, message: String,
                             length: Int = Toast.LENGTH_SHORT,
                             gravity: Int = 0,
                             xOffset: Int = 0 ,
                             yOffset: Int = 0) {

            if (!isVerbose) return

            DebugToast(c, message, length)
                    .apply {
                        setBackground(Color.parseColor("#F1F8E0"))
                        setTextColor(Color.MAGENTA)

                        // The default 0 keeps the bottom gravity set in init; only a positive
                        // gravity constant such as Gravity.TOP is applied with the offsets.
                        if(gravity > 0)
                            setGravity(gravity, xOffset, yOffset)

                        show()
                    }
        }

        @JvmStatic
        fun showWarnToast(c: Context, message: String) {
            if (!isVerbose) return

            DisplayUtil(c).run {
                val xSize = (screenSize.width - 100).toInt()
                val ySize = (density * 36).toInt()

                DebugToast(
                        c,
                        message,
                        Toast.LENGTH_LONG,
                        xSize,
                        ySize)
                        .setTextColor(Color.RED)
                        .setBackground(Color.YELLOW)
                        .setGravity(Gravity.TOP, 0, 50)
                        .show()
            }
        }

        @JvmStatic
        fun verboseMode(verbose: Boolean) {
            isVerbose = verbose
        }
    }
}
