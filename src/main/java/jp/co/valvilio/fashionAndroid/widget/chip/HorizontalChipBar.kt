/*
 * Horizontal row of text chips built once from a comma-separated list of ChipType names in the
 * view's attributes. Each chip is inflated, given margins by its position and bound to an empty
 * model. bindChip derives the selected state, label, text appearance and end icon from a
 * ChipBarModel and stores the model in the view's tag. The click listeners read that tag and
 * report the ChipType to the selection callbacks. refreshChip rebinds a chip when the caller has a
 * new model, which is the only place selection changes.
 */
package jp.co.valvilio.fashionAndroid.widget.chip

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.factory.DrawableEndClickListener
import app.search.chip.ChipBarModel
import app.search.chip.ChipType
import jp.co.valvilio.fashionAndroid.R

class HorizontalChipBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Text appearances for inactive and active chips.
     */
    private val chipTextAppearances = intArrayOf(
        2132084053,
        2132084056
    )

    /**
     * Keyed in attribute order; a type listed twice adds two views, but only the later one stays
     * in this map and can be refreshed.
     */
    val chipViews = LinkedHashMap<ChipType, AppCompatTextView>()
    var onChipSelectedListener: ((ChipType) -> Unit)? = null
    var onChipDeselectedListener: ((ChipType) -> Unit)? = null
    /**
     * Non-toggle chips report selection on every click, even when already selected.
     */
    private val clickListener = View.OnClickListener { view ->
        (view.tag as? ChipBarModel)?.let { onChipSelectedListener?.invoke(it.chipType) }
    }
    /**
     * Reports deselect for a selected view and select otherwise; it does not change isSelected
     * itself, and views without a ChipBarModel tag are ignored.
     */
    val toggleClickListener = View.OnClickListener { view ->
        (view.tag as? ChipBarModel)?.let {
            if (view.isSelected) {
                onChipDeselectedListener?.invoke(it.chipType)
            } else {
                onChipSelectedListener?.invoke(it.chipType)
            }
        }
    }

    private var firstChipMargin = 0
    private var lastChipMargin = 0
    private var chipSpacing = 0

    init {
        orientation = HORIZONTAL
        clipToPadding = false

        val enabledTypes = ArrayList<ChipType>()
        context.resources.obtainAttributes(attrs, R.styleable.HorizontalChipBar).apply {
            // Names must match enum names exactly: "A,B" yields two types, but "A, B" turns " B"
            // into an unknown name that mapNotNull drops.
            ChipType.values().associateBy { it.name }.also { nameToType ->
                // If string resource is missing or null, create nothing.
                getString(3)
                    ?.split(",")
                    ?.mapNotNull { nameToType[it] }
                    ?.forEach { enabledTypes.add(it) }
            }

            // Missing dimensions keep the 0 defaults.
            firstChipMargin = getDimensionPixelOffset(2, firstChipMargin)
            lastChipMargin = getDimensionPixelOffset(1, lastChipMargin)
            chipSpacing = getDimensionPixelOffset(0, chipSpacing)
        }.recycle()

        // Example with three chips and chipSpacing 8: the first gets firstChipMargin and 4, the
        // middle 4 and 4, the last 4 and lastChipMargin, so adjacent chips sit 8 apart. A single
        // chip gets both outer margins.
        enabledTypes.forEachIndexed { index, chipType ->
            val isFirstInRow = index == 0
            val isLastInRow = index == enabledTypes.lastIndex

            val chipView = LayoutInflater.from(context).inflate(
                2131558729,
                this,
                false
            ) as AppCompatTextView

            with(chipView) {
                setText(chipType.displayNameRes)
                // maxWidth is in dp, scaled by the system density: 120 at density 2.0 gives 240
                // px.
                maxWidth = (chipType.maxWidth * Resources.getSystem().displayMetrics.density).toInt()
                setOnClickListener(if (chipType.isToggable) toggleClickListener else clickListener)
                setOnTouchListener(
                    DrawableEndClickListener(this) {
                        // A cross deselects and a check selects, as the toggle listener does.
                        if (chipType.canDeselect) toggleClickListener.onClick(chipView) else chipView.performClick()
                    }
                )
                (layoutParams as LinearLayout.LayoutParams).apply {
                    // Only the left and right margins are replaced; the inflated top and bottom
                    // margins are kept.
                    setMargins(
                        if (isFirstInRow) {
                            firstChipMargin
                        } else {
                            chipSpacing / 2
                        },
                        topMargin,
                        if (isLastInRow) {
                            lastChipMargin
                        } else {
                            chipSpacing / 2
                        },
                        bottomMargin
                    )
                }

                // Binding the empty model sets the tag, so the click listeners work before any
                // refreshChip call.
                bindChip(
                    view = this,
                    chipBarModel = chipType.createEmptyModel()
                )
            }

            chipViews[chipType] = chipView
            addView(chipView)
        }
    }

    private fun bindChip(view: AppCompatTextView, chipBarModel: ChipBarModel) {
        // A chip is active when its model has a label; it then shows that label, otherwise the
        // type's display name.
        val isActive = chipBarModel.hasLabel(context)
        view.isSelected = isActive
        view.text = if (isActive) chipBarModel.getLabel(context) else context.getString(chipBarModel.chipType.displayNameRes)
        view.setTextAppearance(chipTextAppearances[if (isActive) 1 else 0])

        // The end icons are a 12 dp square, for example 36 px at density 3.0.
        val margin = (12 * Resources.getSystem().displayMetrics.density).toInt()
        val checkDrawable = ContextCompat.getDrawable(context, 2131230836)?.apply {
            setBounds(0, 0, margin, margin)
        }
        val crossDrawable = ContextCompat.getDrawable(context, 2131230922)?.apply {
            setBounds(0, 0, margin, margin)
        }

        // isToggable is checked first, so it wins when both flags are set. Toggleable chips show a
        // cross only when active, deselectable ones a cross or a check, and all others always a
        // check.
        val drawableEnd = when {
            chipBarModel.chipType.isToggable -> if (isActive) crossDrawable else null
            chipBarModel.chipType.canDeselect -> if (isActive) crossDrawable else checkDrawable
            else -> checkDrawable
        }

        view.setCompoundDrawablesRelative(
            null,
            null,
            drawableEnd,
            null
        )
        // End padding is 16 dp without an icon and 10 dp with one: 32 or 20 px at density 2.0.
        val endPadding = ((if (drawableEnd == null) 16 else 10) * Resources.getSystem().displayMetrics.density).toInt()
        view.setPadding(view.paddingLeft, view.paddingTop, endPadding, view.paddingBottom)

        view.tag = chipBarModel
    }

    /**
     * Call this method to visually select (or deselect) the given chip based on its chipBarModel.
     */
    fun refreshChip(chipBarModel: ChipBarModel) {
        // Chip types not enabled in the attributes have no view, so their models are ignored.
        chipViews[chipBarModel.chipType]?.let { view ->
            bindChip(view, chipBarModel)
        }
    }
}
