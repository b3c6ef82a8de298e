/*
 * Binds one ItemDetail.Item onto a row: a favorite icon, a divider, a status message, formatted
 * size text and an inventory status label. setItem stores the item, sets dirty bit 1 and requests
 * a rebind, and invalidateAll sets bit 2. executeBindings takes and clears the bits under the
 * lock. When either bit is set, it reads every field from the item once and writes all the views.
 * The status label comes from matching the item's inventory flag against the InventoryStatus
 * values.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.adapter.setVisibleOrGone
import androidx.databinding.adapters.TextViewBindingAdapter
import app.constants.InventoryStatus
import androidx.appcompat.content.res.AppCompatResources
import jp.co.valvilio.fashionAndroid.models.datas.ItemDetail

class ItemDetailBinding4 private constructor(component: DataBindingComponent?, view: View, obj: Array<Any?>) : ItemDetailBinding3(component, view, obj[7] as ConstraintLayout, obj[4] as AppCompatImageView, obj[8] as AppCompatTextView, obj[5] as View, obj[2] as AppCompatTextView, obj[1] as AppCompatTextView, obj[3] as AppCompatTextView) {

    /**
     * Starts with all bits set; the init block then replaces this with 2 through invalidateAll.
     */
    var mDirtyFlags: Long = -1

    /**
     * Collects 9 views from the inflated layout into the array whose slots the primary constructor
     * casts; sViewsWithIds supplies slots 6 to 8.
     */
    constructor(view: View, component: DataBindingComponent?) : this(component, view, ViewDataBinding.mapBindings(component, view, 9, null as ViewDataBinding.IncludedLayouts?, sViewsWithIds as SparseIntArray?))

    init {
        obj[6] as ConstraintLayout
        // Tags of the bound views are cleared before setRootTag marks the root, and invalidateAll
        // then schedules the first full bind.
        this.image.tag = null
        this.divider.tag = null
        (obj[0] as LinearLayoutCompat)!!.tag = null
        this.priceText.tag = null
        this.discountText.tag = null
        this.shippingText.tag = null
        setRootTag(view)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        val isLastPosition: Boolean
        val showStatusMessage: Boolean
        val inventoryStatusFlg: String?
        val inventoryStatusMessage: String?
        val favoriteDrawable: Drawable?
        val sizeText: String?
        var status: InventoryStatus? = null
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val item2: ItemDetail.Item? = this.item
        // Mask 3 covers setItem (bit 1) and invalidateAll (bit 2).
        val itemDirty: Long = dirtyFlags and 3
        if (itemDirty != 0L) {
            val isUserFavorite: Boolean
            val lastPositionOfGroup: Boolean?
            val productSizeName: String?
            if (item2 != null) {
                isUserFavorite = item2.isUserFavorite
                inventoryStatusFlg = item2.inventoryStatusFlg
                lastPositionOfGroup = item2.isLastPositionOfGroup
                productSizeName = item2.productSizeName
                inventoryStatusMessage = item2.inventoryStatusMessage
            } else {
                isUserFavorite = false
                inventoryStatusMessage = null
                inventoryStatusFlg = null
                lastPositionOfGroup = null
                productSizeName = null
            }
            if (itemDirty != 0L) {
                // Bits 8 and 4 record which favorite drawable branch was taken; later checks test
                // only bits 1 and 2.
                dirtyFlags = if (isUserFavorite) dirtyFlags or 8 else dirtyFlags or 4
            }
            favoriteDrawable = AppCompatResources.getDrawable(this.image.context, if (isUserFavorite) 2131230994 else 2131230998)
            isLastPosition = ViewDataBinding.safeUnbox(lastPositionOfGroup)
            sizeText = String.format(this.discountText.resources.getString(2132017321), productSizeName)
            // This compares strings, so a null flag also shows priceText and only exactly "0"
            // hides it. For example, "0" gives gone and "3" gives visible.
            showStatusMessage = inventoryStatusFlg != "0"
        } else {
            isLastPosition = false
            showStatusMessage = false
            inventoryStatusMessage = null
            favoriteDrawable = null
            inventoryStatusFlg = null
            sizeText = null
        }
        if (dirtyFlags and 3 != 0L) {
            this.image.setImageDrawable(favoriteDrawable)
            this.divider.setVisibleOrGone(isLastPosition)
            TextViewBindingAdapter.setText(this.priceText, inventoryStatusMessage)
            this.priceText.setVisibleOrGone(showStatusMessage)
            TextViewBindingAdapter.setText(this.discountText, sizeText)
            val textView = this.shippingText
            // shippingText is cleared first, so a null flag leaves it empty.
            TextViewBindingAdapter.setText(textView, null)
            if (inventoryStatusFlg != null) {
                // Look up the status whose flag matches the item's numeric inventory flag.
                for (candidate in InventoryStatus.values()) {
                    // The flag string is parsed to an Int on every comparison, and the first
                    // InventoryStatus with an equal flag wins.
                    if (candidate.flag == Integer.parseInt(inventoryStatusFlg)) {
                        status = candidate
                        break
                    }
                }
                // If no status matches the flag, shippingText stays empty.
                if (status != null) {
                    val text: CharSequence = textView.context.getText(status.label)
                    textView.setText(text)
                }
                return
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 2 alone satisfies mask 3, so the next pass rebinds every view.
            this.mDirtyFlags = 2
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(item2: ItemDetail.Item?) {
        this.item = item2
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        // Notifies property listeners with this binding's property id, then schedules
        // executeBindings.
        notifyPropertyChanged(6)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Maps layout view ids to slots 6, 7 and 8, which the constructor casts to
            // ConstraintLayout, ConstraintLayout and AppCompatTextView.
            sViewsWithIds.put(2131362449, 6)
            sViewsWithIds.put(2131362292, 7)
            sViewsWithIds.put(2131362306, 8)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only the item variable is accepted through this generic path; any other id returns false
        // and changes nothing.
        if (jp.co.valvilio.fashionAndroid.BR.item == variableId) {
            setItem(variable as ItemDetail.Item?)
            return true
        }
        return false
    }
}
