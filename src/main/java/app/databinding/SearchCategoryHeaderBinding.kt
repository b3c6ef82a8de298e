/*
 * Binds a SearchCategory onto a header row: a separator, a divider, a label showing categoryMName,
 * and an icon showing whether the category is selected. setCategory stores the category, sets
 * dirty bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings clears the bits
 * under the lock. If either bit was set, it derives all values from the category in one pass and
 * writes every view.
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

class SearchCategoryHeaderBinding private constructor(component: DataBindingComponent?, view: View, objs: Array<Any?>) : SearchCategoryBaseBinding(component, view, objs[4] as View, objs[2] as AppCompatTextView, objs[3] as AppCompatImageView) {

    var mDirtyFlags: Long = -1
    /**
     * The slot-1 view, visible only when the category is a list header.
     */
    val separator: View

    constructor(view: View, component: DataBindingComponent?) : this(component, view, ViewDataBinding.mapBindings(component, view, 5, null as ViewDataBinding.IncludedLayouts?, null as SparseIntArray?))

    /**
     * Tags are cleared on the bound views before setRootTag, and invalidateAll replaces the
     * initial all-bits value with 2 for the first bind.
     */
    init {
        val view0 = objs[0] as LinearLayoutCompat
        view0!!.tag = null as? Any
        val view1 = objs[1] as View
        this.separator = view1
        view1!!.tag = null as? Any
        this.divider.tag = null
        this.label.tag = null
        this.iconView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        val isListHeader: Boolean
        val categorySelected: Boolean
        val notListHeader: Boolean
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val cat: SearchCategory? = this.mCategory
        val categoryDirty: Long = dirtyFlags and 3
        if (categoryDirty != 0L) {
            // A null category gives null for both properties, and safeUnbox turns them into false,
            // so the row binds as an unselected non-header row.
            val listHeader: Boolean? = cat?.isListHeader
            val selectedValue: Boolean? = cat?.isSelected
            isListHeader = ViewDataBinding.safeUnbox(listHeader)
            categorySelected = ViewDataBinding.safeUnbox(selectedValue)
            notListHeader = !isListHeader
        } else {
            isListHeader = false
            categorySelected = false
            notListHeader = false
        }
        if (categoryDirty != 0L) {
            // A list header shows the separator and hides the divider; any other category does the
            // reverse.
            this.separator.setVisibleOrGone(isListHeader)
            this.divider.setVisibleOrInvisible(notListHeader)
            this.label.text = cat!!.categoryMName
            this.label.bindCategoryState(cat)
            this.iconView.setVisibleOrInvisible(categorySelected)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setCategory(cat: SearchCategory?) {
        this.mCategory = cat
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        notifyPropertyChanged(6)
        requestRebind()
    }

    /**
     * Returns false for every id; the category is set only through setCategory.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
