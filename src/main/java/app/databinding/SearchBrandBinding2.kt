/*
 * Binds a search brand row inside a ConstraintLayout: a formatted count, an index marker for the
 * first row, the brand name, an icon, a selection arrow and a title label. setItem, or setVariable
 * with BR.item, stores the item, sets bit 1 and requests a rebind; invalidateAll sets bit 2 and is
 * called from init. executeBindings copies and clears the flags under the lock, derives four
 * visibilities from the item's title, isSelected and isFirst, then writes every view in one block
 * guarded by mask 0x3. A view whose condition is false becomes INVISIBLE, so the row keeps its
 * layout.
 */
package app.databinding

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand
import androidx.core.content.ContextCompat
import androidx.databinding.adapters.TextViewBindingAdapter

class SearchBrandBinding2 private constructor(`$localbindingComponent`: DataBindingComponent?, `$root`: View, bindings: Array<Any?>) : SearchBrandBinding(`$localbindingComponent`, `$root`, bindings[6] as AppCompatTextView, bindings[2] as AppCompatTextView, bindings[5] as AppCompatTextView, bindings[3] as AppCompatImageView, bindings[4] as AppCompatImageView, bindings[1] as AppCompatTextView) {
    /**
     * Bit 1 marks a new item and bit 2 a full invalidation. The other bits are set only on the
     * local copy during a pass.
     */
    private var `$dirtyFlags`: Long

    /**
     * Seven slots with no includes and no id map: index 0 is the root, and indices 1 to 6 go to
     * the superclass.
     */
    constructor(`$localbindingComponent`: DataBindingComponent?, `$root`: View) : this(`$localbindingComponent`, `$root`, ViewDataBinding.mapBindings(`$localbindingComponent`, `$root`, 7, null, null))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return `$dirtyFlags` != 0L
        }
    }

    override fun setItem(item: SearchBrand?) {
        this.item = item
        synchronized(this) {
            // The bit is ORed in, so a pending invalidation bit is kept alongside it.
            `$dirtyFlags` = `$dirtyFlags` or 1L
        }
        this.notifyPropertyChanged(6)
        this.requestRebind()
    }

    init {
        this.`$dirtyFlags` = -1L
        (bindings[0] as ConstraintLayout).setTag(null)
        this.title.setTag(null)
        this.subtitle.setTag(null)
        this.count.setTag(null)
        this.icon.setTag(null)
        this.arrow.setTag(null)
        this.label.setTag(null)
        this.setRootTag(`$root`)
        this.invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.`$dirtyFlags`
            this.`$dirtyFlags` = 0L
        }
        val item: SearchBrand? = this.item
        var itemTitle: String? = null
        var itemIndex: String? = null
        var itemCount: String? = null
        var itemIsFirst: Boolean? = null
        var selectedVisibility: Int = 0
        var titleVisibility: Int = 0
        var noTitleVisibility: Int = 0
        var firstVisibility: Int = 0
        if ((dirtyFlags and 0x3L) != 0L) {
            var itemSelected: Boolean? = null
            if (item != null) {
                itemTitle = item.title
                itemIndex = item.index
                itemCount = item.count
                itemSelected = item.isSelected
                itemIsFirst = item.isFirst
            }
            // A null item leaves every field null, so the title counts as missing, and the
            // selected and first flags unbox to false.
            val hasTitle = itemTitle != null
            val noTitle = itemTitle == null
            val selected = ViewDataBinding.safeUnbox(itemSelected)
            val first = ViewDataBinding.safeUnbox(itemIsFirst)
            if ((dirtyFlags and 0x3L) != 0L) {
                // These ORs note in the local flags which branch each condition took: 8/4 for
                // title present or not, 128/64 for title missing or not, 32/16 for first or not,
                // and 512/256 for selected or not.
                dirtyFlags = dirtyFlags or (if (hasTitle) 8L else 4L)
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (noTitle) 128L else 64L)
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (first) 32L else 16L)
            }
            titleVisibility = if (hasTitle) View.VISIBLE else View.INVISIBLE
            noTitleVisibility = if (noTitle) View.VISIBLE else View.INVISIBLE
            firstVisibility = if (first) View.VISIBLE else View.INVISIBLE
            if ((dirtyFlags and 0x3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (selected) 512L else 256L)
            }
            selectedVisibility = if (selected) View.VISIBLE else View.INVISIBLE
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // the count is shown with grouping separators; an unparsable count shows as empty text
            val formattedCount: String? = if (itemCount != null) {
                try {
                    // toLong accepts values beyond Int range. For example, "12345" becomes
                    // "12,345" in a locale that groups digits with commas, because String.format
                    // uses the default locale.
                    String.format("%,d", itemCount.toLong())
                } catch (e: NumberFormatException) {
                    ""
                }
            } else {
                null
            }
            this.title.text = formattedCount
            this.title.setTextColor(ContextCompat.getColor(this.title.context, 2131100334))
            TextViewBindingAdapter.setText(this.subtitle, itemIndex)
            // The subtitle's tag holds the raw isFirst value, which may be null.
            this.subtitle.tag = itemIsFirst
            this.subtitle.visibility = firstVisibility
            val brand = item!!
            this.count.text = brand.brandName
            // Only an isSelected of true gives bold; null counts as not selected.
            this.count.setTypeface(null, if (brand.isSelected == true) Typeface.BOLD else Typeface.NORMAL)
            // a count of zero or one that cannot be parsed gets the other colour and a normal typeface
            val brandCount = brand.count
            // A null count is treated as having a count and keeps the first colour. toInt rejects
            // values beyond Int range, so "3000000000" is shown formatted in title yet takes the
            // other colour here.
            val hasCount = if (brandCount != null) {
                try {
                    brandCount.toInt() != 0
                } catch (e: NumberFormatException) {
                    false
                }
            } else {
                true
            }
            if (hasCount) {
                this.count.setTextColor(ContextCompat.getColor(this.count.context, 2131100329))
            } else {
                this.count.setTextColor(ContextCompat.getColor(this.count.context, 2131100334))
                // Forcing NORMAL here overrides the bold set above for a selected brand.
                this.count.setTypeface(null, Typeface.NORMAL)
            }
            // The icon is visible only when the title is null and the label only when it is
            // present, so exactly one of the two shows.
            this.icon.visibility = noTitleVisibility
            this.arrow.visibility = selectedVisibility
            TextViewBindingAdapter.setText(this.label, itemTitle)
            this.label.visibility = titleVisibility
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any pending item bit, but 2 alone passes mask 0x3, so the whole
            // row is rebound.
            `$dirtyFlags` = 2L
        }
        this.requestRebind()
    }

    override fun onFieldChange(`$localFieldId`: Int, `$object`: Any, `$fieldId`: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only BR.item is accepted; any other id returns false.
        if (jp.co.valvilio.fashionAndroid.BR.item == variableId) {
            setItem(variable as SearchBrand?)
            return true
        }
        return false
    }
}
