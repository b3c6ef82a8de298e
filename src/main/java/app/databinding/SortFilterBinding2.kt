/*
 * Renders one sort option row: the icon is visible only for the selected option, and the title
 * shows the display name in one of two text appearances chosen by selection. setSortFilter sets
 * bit 1 and invalidateAll sets bit 2. executeBindings snapshots and clears them under the lock and
 * redraws when either bit is set. The three slots are the root RelativeLayout, the title and the
 * icon.
 */
package app.databinding

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.adapter.setVisibleOrInvisible
import jp.co.valvilio.fashionAndroid.models.datas.SortFilter

class SortFilterBinding2 private constructor(
    view: View,
    c: DataBindingComponent?,
    os: Array<Any?>) : SortFilterBinding(
    view,
    os[2] as AppCompatImageView,
    os[1] as AppCompatTextView,
    c) {

    /**
     * Starts with every bit set until the init block's invalidateAll narrows it to 2.
     */
    var dirtyFlags = -1L

    constructor(view: View, c: DataBindingComponent?) : this(
        view,
        c,
        ViewDataBinding.mapBindings(c, view, 3, null, null)
    ) {
    }

    init {
        (os[0] as RelativeLayout).setTag(null)
        icon.setTag(null)
        title.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    protected override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val item = sortFilter
        // Mask 3 means a new sortFilter (bit 1) or invalidateAll (bit 2); a null item leaves
        // selection false.
        val sortFilterSelected = if (dirtyFlags and 3L != 0L && item != null) item.isSelected else false

        // sortFilter must be non-null on such a pass, since the title unwraps it with !!.
        if (dirtyFlags and 3L != 0L) {
            icon.setVisibleOrInvisible(sortFilterSelected)
            title.setText(item!!.displayName)
            title.setTextAppearance(
                if (item.isSelected) 2132084050 else 2132084048
            )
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

    override fun setSortFilter(sortFilter: SortFilter?) {
        this.sortFilter = sortFilter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(6)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
