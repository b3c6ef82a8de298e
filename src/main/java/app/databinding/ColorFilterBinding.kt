package app.databinding

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import android.view.View
import app.adapter.setVisibleOrGone
import app.adapter.setVisibleOrInvisible
import jp.co.valvilio.fashionAndroid.models.datas.ColorFilter

/**
 * Dirty bits: 1 means selected changed, 2 means colorFilter changed, 4 means rebind everything.
 * The flags start at 0, so no binding is pending until a setter or invalidateAll runs.
 */
class ColorFilterBinding(component: Any?, view: View, relativeLayout: RelativeLayout, appCompatImageView: AppCompatImageView, appCompatImageView2: AppCompatImageView, appCompatTextView: AppCompatTextView) : ColorFilterItemBinding(component, view, relativeLayout, appCompatImageView, appCompatImageView2, appCompatTextView) {

    var mDirtyFlags: Long = 0

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val selectedFlag = this.selected
        val item: ColorFilter? = this.colorFilter
        // Mask 5 is the selected flag or full rebind. Mask 6, below, is colorFilter or full
        // rebind.
        val selectedDirty: Long = dirtyFlags and 5
        // This is passed to setText(Int), so it is a string resource id, not text.
        var displayName = 0
        val showLabel: Boolean = if (selectedDirty != 0L) ViewDataBinding.safeUnbox(selectedFlag) else false
        val itemDirty: Long = dirtyFlags and 6
        var itemSelected = false
        if (itemDirty != 0L) {
            var isSelectedValue: Boolean? = null
            if (item != null) {
                isSelectedValue = item.isSelected
                displayName = item.displayName
            }
            itemSelected = ViewDataBinding.safeUnbox(isSelectedValue)
        }
        if (itemDirty != 0L) {
            setVisibleOrInvisible(this.leftIcon, itemSelected)
            // Requires a non-null colorFilter whenever bits 2 or 4 are set, because item!! throws
            // on null.
            this.rightIcon.setImageResource(item!!.resId)
            this.label.setText(displayName)
        }
        if (selectedDirty != 0L) {
            // When selected is false or null, the label is gone and frees its space.
            setVisibleOrGone(this.label, showLabel)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setColorFilter(colorFilter2: ColorFilter?) {
        this.colorFilter = colorFilter2
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        notifyPropertyChanged(6)
        requestRebind()
    }

    override fun setSelected(bool: Boolean?) {
        this.selected = bool
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        notifyPropertyChanged(12)
        requestRebind()
    }
}
