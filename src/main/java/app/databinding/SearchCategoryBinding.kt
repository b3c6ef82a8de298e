/*
 * Binds a SearchCategory row (separator, divider, label, arrow and an icon) from the category and
 * a nullable selected flag. The setters OR bit 1 (selected) or bit 2 (category) into mDirtyFlags,
 * and invalidateAll sets bit 4. executeBindings evaluates a chain of nested conditions and records
 * each chosen branch in a higher pair of bits. It shows iconView only when the category is not a
 * list header, not selected and not isNotSpecified, and the selected flag is true.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.adapter.setVisibleOrGone
import app.adapter.setVisibleOrInvisible
import app.bindingadapter.bindCategoryState
import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory

class SearchCategoryBinding private constructor(view: View, component: DataBindingComponent?, obj: Array<Any?>) : CategorySearchItemBaseBinding(view, obj[5] as View, obj[3] as AppCompatImageView, obj[4] as AppCompatImageView, obj[2] as AppCompatTextView, component) {

    var mDirtyFlags: Long = -1
    /**
     * The slot-1 view, kept here and shown only for list-header categories.
     */
    val separator: View

    constructor(view: View, component: DataBindingComponent?) : this(view, component, ViewDataBinding.mapBindings(component, view, 6, null as ViewDataBinding.IncludedLayouts?, null as SparseIntArray?))

    init {
        val view0 = obj[0] as LinearLayoutCompat
        view0!!.tag = null as? Any
        val view1 = obj[1] as View
        this.separator = view1
        view1!!.tag = null as? Any
        this.divider.tag = null
        this.label.tag = null
        this.iconView.tag = null
        this.arrowView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val selectedFlag = this.mSelected
        val cat: SearchCategory? = this.mCategory
        // Bits above 0x7 record which branch of each conditional expression was evaluated.
        val categoryDirty: Long = dirtyFlags and 7
        val selectedValue: Boolean?
        val isListHeader: Boolean
        val notListHeader: Boolean
        var categorySelected: Boolean
        // Any of bits 1, 2 or 4 recomputes every derived value, even when only the selected flag
        // changed.
        if (categoryDirty != 0L) {
            isListHeader = ViewDataBinding.safeUnbox(cat?.isListHeader)
            notListHeader = !isListHeader
            if (categoryDirty != 0L) {
                // Bit 16 marks the not-header branch and bit 8 the header branch; bit 16 gates the
                // isSelected read below.
                dirtyFlags = if (notListHeader) dirtyFlags or 16 else dirtyFlags or 8
            }
            if (dirtyFlags and 6 != 0L) {
                selectedValue = cat?.isSelected
                categorySelected = ViewDataBinding.safeUnbox(selectedValue)
            } else {
                selectedValue = null
                categorySelected = false
            }
        } else {
            selectedValue = null
            isListHeader = false
            notListHeader = false
            categorySelected = false
        }
        var notSelected: Boolean
        if (dirtyFlags and 16 != 0L) {
            // Re-reads isSelected and falls back to the earlier value when the category is null;
            // safeUnbox turns null into false.
            categorySelected = ViewDataBinding.safeUnbox(if (cat != null) cat.isSelected else selectedValue)
            notSelected = !categorySelected
        } else {
            notSelected = false
        }
        val headerDirty: Long = dirtyFlags and 7
        if (headerDirty != 0L) {
            // A list header forces notSelected to false, so headers never show the icon.
            if (!notListHeader) {
                notSelected = false
            }
            if (headerDirty != 0L) {
                // Bit 64 means not selected, so isNotSpecified is read next; bit 32 skips that
                // read.
                dirtyFlags = if (notSelected) dirtyFlags or 64 else dirtyFlags or 32
            }
        } else {
            notSelected = false
        }
        var isSpecified: Boolean
        if (dirtyFlags and 64 != 0L) {
            isSpecified = !ViewDataBinding.safeUnbox(if (cat != null) cat.isNotSpecified else null)
        } else {
            isSpecified = false
        }
        val specifiedDirty: Long = dirtyFlags and 7
        if (specifiedDirty != 0L) {
            if (!notSelected) {
                isSpecified = false
            }
            if (specifiedDirty != 0L) {
                // Bit 256 lets the selected flag decide showIcon; bit 128 leaves showIcon false.
                dirtyFlags = if (isSpecified) dirtyFlags or 256 else dirtyFlags or 128
            }
        } else {
            isSpecified = false
        }
        // safeUnbox maps a null selected flag to false.
        var showIcon: Boolean = if (dirtyFlags and 256 != 0L) ViewDataBinding.safeUnbox(selectedFlag) else false
        val bindingDirty: Long = dirtyFlags and 7
        // Worked case: a category that is not a header, not selected and not isNotSpecified, with
        // selected = true and flags 2, sets bits 16, 64 and 256, so showIcon is true. With
        // selected = null, showIcon is false.
        if (bindingDirty == 0L || !isSpecified) {
            showIcon = false
        }
        // Mask 6 excludes bit 1, so a setSelected call alone updates only iconView.
        if (dirtyFlags and 6 != 0L) {
            this.separator.setVisibleOrGone(isListHeader)
            this.divider.setVisibleOrInvisible(notListHeader)
            this.label.text = cat!!.categoryLName
            this.label.bindCategoryState(cat)
            this.arrowView.setVisibleOrInvisible(categorySelected)
        }
        if (bindingDirty != 0L) {
            this.iconView.setVisibleOrInvisible(showIcon)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 4 falls inside both mask 7 and mask 6, so the next pass rebinds every view.
            this.mDirtyFlags = 4
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setSelected(bool: Boolean?) {
        this.mSelected = bool
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    override fun setCategory(cat: SearchCategory?) {
        this.mCategory = cat
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        notifyPropertyChanged(6)
        requestRebind()
    }

    /**
     * Variables are not set by id here; callers use setSelected and setCategory directly.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
