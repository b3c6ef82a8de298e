/*
 * Reads an AdView's XML attributes once, in the constructor, into read-only properties. The spot
 * id, spot code and size come from the library's own styleable, then the id and the layout width
 * and height come from the platform attributes. Each TypedArray is recycled in a finally block,
 * the inner one first. When attrs is null or a read throws, the exception is logged and any
 * property not yet set keeps its default.
 */
package com.valvilio.android.ads.runa.internal.presentation.attr

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.R

/**
 * The class for [AdView]'s XML attribute properties.
 * This class stores the values for the XML layout attributes.
 * @param context Context
 * @param attrs AttributeSet?
 */
@SuppressLint("ResourceType")
internal class AdViewAttribute(context: Context, attrs: AttributeSet?) {

    private var id: Int = -1

    var layoutWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        private set

    var layoutHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        private set

    var adSpotId: String? = null
        private set

    var adSize: AdSize = AdSize.DEFAULT
        private set

    private var adSpotCode: String? = null

    init {
        try {
            attrs?.let {
                val typeArray = context.resources.obtainAttributes(it, R.styleable.AdView_Layout)

                try {
                    if (typeArray.hasValue(R.styleable.AdView_Layout_adSpotId)) {
                        adSpotId = typeArray.getString(R.styleable.AdView_Layout_adSpotId)
                    }

                    if (typeArray.hasValue(R.styleable.AdView_Layout_adSpotCode)) {
                        adSpotCode = typeArray.getString(R.styleable.AdView_Layout_adSpotCode)
                    }

                    if (typeArray.hasValue(R.styleable.AdView_Layout_adSpotSize)) {
                        val adSpotSize = typeArray.getInt(R.styleable.AdView_Layout_adSpotSize, 0)

                        // A value matching none of the three constants falls back to
                        // AdSize.DEFAULT, so an unknown size code in the layout never fails.
                        adSize = when (adSpotSize) {
                            AdSize.ASPECT_FIT.get() -> AdSize.ASPECT_FIT
                            AdSize.CUSTOM.get() -> AdSize.CUSTOM
                            AdSize.UNSAFE_CUSTOM.get() -> AdSize.UNSAFE_CUSTOM
                            else -> AdSize.DEFAULT
                        }
                    }

                    // The indices 0, 1 and 2 read below follow the order of this array, so
                    // reordering it would swap the id, width and height.
                    val attrs = intArrayOf(
                        android.R.attr.id,
                        android.R.attr.layout_width,
                        android.R.attr.layout_height
                    )

                    val styleAttrs = context.obtainStyledAttributes(it, attrs)

                    try {
                        // A view without an android:id gets a freshly generated id instead.
                        id = styleAttrs.getResourceId(0, View.generateViewId())

                        // getLayoutDimension returns MATCH_PARENT, WRAP_CONTENT or a pixel size,
                        // and a missing attribute yields WRAP_CONTENT, matching the field default.
                        layoutWidth = styleAttrs.getLayoutDimension(1, ViewGroup.LayoutParams.WRAP_CONTENT)
                        layoutHeight = styleAttrs.getLayoutDimension(2, ViewGroup.LayoutParams.WRAP_CONTENT)
                    } finally {
                        styleAttrs.recycle()
                    }
                } finally {
                    // Recycle the TypedArray for re-use.
                    typeArray.recycle()
                }
            }
        } catch (e: Exception) {
            Logger.e("AdViewAttribute", e)
        }
    }
}
