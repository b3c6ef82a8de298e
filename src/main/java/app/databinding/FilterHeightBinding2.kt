/*
 * Renders one height-range filter row: the title shows a range label built from the item's lower
 * and upper bounds, and the image is visible only while the item is selected. setFilter sets bit 1
 * and invalidateAll sets bit 2. executeBindings snapshots and clears them under the lock and
 * redraws both views when either bit is set. The three mapped slots are the root LinearLayout, the
 * title and the image.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.adapter.setVisibleOrInvisible
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.filter.height.CoordinateFilterHeightAdapter.CoordinateFilterHeightUiItem

class FilterHeightBinding2 private constructor(
    view: View,
    c: DataBindingComponent?,
    os: Array<Any?>) : FilterHeightBinding(
    view,
    os[2] as AppCompatImageView,
    os[1] as AppCompatTextView,
    c) {

    /**
     * Starts with every bit set until the init block's invalidateAll replaces it with 2.
     */
    var dirtyFlags = -1L

    constructor(view: View, c: DataBindingComponent?) : this(
        view,
        c,
        ViewDataBinding.mapBindings(c, view, 3, null, null)
    ) {
    }

    init {
        titleView.setTag(null)
        (os[0] as LinearLayout).setTag(null)
        imageView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    protected override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val filterItem = filter
        var filterSelected = false
        var filterString: String? = null

        // With a null filter both defaults stay, so the title is cleared and the image is made
        // invisible.
        if (dirtyFlags and 3L != 0L && filterItem != null) {
            filterSelected = filterItem.isSelected
            val context = root.context
            // Both bounds being zero selects a string resource instead of a numeric label.
            if (filterItem.upper == 0 && filterItem.lower == 0) {
                filterString = context.getString(2132017614)
            } else {
                val upper = filterItem.upper
                // The upper bound is checked first, so up to 90 gives "~ 90". Otherwise a lower
                // bound of 186 gives "186 ~", and 150 up to 154 gives "150 ~ 154".
                if (upper == null || upper != 90) {
                    val lower = filterItem.lower
                    // A null bound that reaches this template is written as the text null; for
                    // example, lower 150 and upper null give "150 ~ null".
                    filterString = if (lower == null || lower != 186) {
                        "$lower ~ $upper"
                    } else {
                        "186 ~"
                    }
                } else {
                    filterString = "~ 90"
                }
            }
        }

        if (dirtyFlags and 3L != 0L) {
            TextViewBindingAdapter.setText(titleView, filterString)
            // Selection only toggles the image; the title text does not depend on it.
            imageView.setVisibleOrInvisible(filterSelected)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setFilter(filter: CoordinateFilterHeightUiItem?) {
        this.filter = filter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(6)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
