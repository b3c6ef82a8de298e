/*
 * Binds one ranking entry onto a ConstraintLayout row made of text views, a favourite badge and a
 * thumbnail. setItem, or setVariable with BR.item, stores the item, sets bit 1 and requests a
 * rebind; invalidateAll sets bit 2 and runs from init. executeBindings copies and clears the flags
 * under the lock. It derives the badge drawable from the item's favourite flag and one visibility
 * from its discount rate, then writes every view in one block guarded by mask 0x3. The rank
 * badge's text, colour and background come straight from the item.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.core.content.ContextCompat
import jp.co.valvilio.fashionAndroid.common.image.BaseImageView
import jp.co.valvilio.fashionAndroid.models.datas.RankingItem
import evneren.util.EvnerenUtils
import androidx.databinding.adapters.TextViewBindingAdapter

class RankingItemBinding2 private constructor(`$localbindingComponent`: DataBindingComponent?, `$root`: View, bindings: Array<Any?>) : RankingItemBinding(`$localbindingComponent`, `$root`, bindings[8] as AppCompatTextView, bindings[2] as AppCompatImageView, bindings[7] as AppCompatTextView, bindings[1] as BaseImageView, bindings[3] as AppCompatTextView, bindings[5] as AppCompatTextView, bindings[4] as AppCompatTextView, bindings[6] as AppCompatTextView) {
    /**
     * Bit 1 marks a new item and bit 2 a full invalidation. Bits 4 to 32 are set only on the local
     * copy inside executeBindings.
     */
    private var `$dirtyFlags`: Long

    constructor(`$localbindingComponent`: DataBindingComponent?, `$root`: View) : this(`$localbindingComponent`, `$root`, ViewDataBinding.mapBindings(`$localbindingComponent`, `$root`, 10, null, sViewsWithIds))

    /**
     * Any non-zero flag word counts as pending, including the -1 start value.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return `$dirtyFlags` != 0L
        }
    }

    override fun setItem(item: RankingItem?) {
        this.item = item
        synchronized(this) {
            // The bit is ORed in rather than assigned, so an invalidation bit that is still
            // pending survives this call.
            `$dirtyFlags` = `$dirtyFlags` or 1L
        }
        this.notifyPropertyChanged(6)
        this.requestRebind()
    }

    init {
        // Set first, because invalidateAll at the end of this block overwrites it with 2 and
        // requests the first pass.
        this.`$dirtyFlags` = -1L
        this.nameText.setTag(null)
        this.imageBadge.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.priceText.setTag(null)
        this.thumbnail.setTag(null)
        this.oldPriceText.setTag(null)
        this.discountText.setTag(null)
        this.ratingText.setTag(null)
        this.labelText.setTag(null)
        this.setRootTag(`$root`)
        this.invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.`$dirtyFlags`
            this.`$dirtyFlags` = 0L
        }
        val dataInstance: RankingItem? = this.item
        var imageUrl: String? = null
        var discountRate: String? = null
        var brandName: String? = null
        var displayPrice: String? = null
        var likeDrawable: Drawable? = null
        var discountVisibility: Int = 0
        var priceColor: Int? = null
        if (dirtyFlags and 0x3L != 0L) {
            var userFavorite: Boolean? = null
            if (dataInstance != null) {
                imageUrl = dataInstance.imageUrl
                userFavorite = dataInstance.isUserFavorite
                discountRate = dataInstance.discountRate
                brandName = dataInstance.brandName
                displayPrice = dataInstance.displayPrice
                priceColor = dataInstance.priceColor
            }
            // safeUnbox turns a null flag, or a missing item, into false. For example,
            // isUserFavorite being null selects the not-favourite drawable.
            val favorite = ViewDataBinding.safeUnbox(userFavorite)
            // isEmpty is true for both null and an empty string, so a missing or blank discount
            // rate gives GONE. Any non-empty discountRate gives VISIBLE.
            val noDiscount = TextUtils.isEmpty(discountRate)
            if (dirtyFlags and 0x3L != 0L) {
                // These ORs record in the local flags which branch each condition took: 8 for
                // favourite and 4 for not; 32 for no discount and 16 for a discount.
                dirtyFlags = dirtyFlags or (if (favorite) 8L else 4L)
            }
            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags = dirtyFlags or (if (noDiscount) 32L else 16L)
            }
            // The drawable is fetched through the badge view's own context, so it resolves against
            // that view's theme and resources.
            likeDrawable = ContextCompat.getDrawable(this.imageBadge.context, if (favorite) 2131231018 else 2131231017)
            discountVisibility = if (noDiscount) View.GONE else View.VISIBLE
        }
        if (dirtyFlags and 0x3L != 0L) {
            // nameText takes the discount visibility and priceText takes the discount rate text,
            // both derived above.
            this.nameText.visibility = discountVisibility
            this.imageBadge.setImageDrawable(likeDrawable)
            TextViewBindingAdapter.setText(this.priceText, discountRate)
            EvnerenUtils.setImageViewModel(this.thumbnail, imageUrl, 0, null)
            // rank badge: text, colour and background come from the item
            val rankingItem = dataInstance!!
            this.oldPriceText.text = rankingItem.ordinalText
            this.oldPriceText.setTextColor(rankingItem.ordinalTextColor)
            this.oldPriceText.setBackgroundResource(rankingItem.ordinalResource)
            // The same nullable priceColor is passed to both discountText and labelText.
            // discountText then gets displayPrice, and ratingText gets the brand name.
            EvnerenUtils.setTextColorIfPresent(this.discountText, priceColor)
            TextViewBindingAdapter.setText(this.discountText, displayPrice)
            TextViewBindingAdapter.setText(this.ratingText, brandName)
            EvnerenUtils.setTextColorIfPresent(this.labelText, priceColor)
        }
    }

    /**
     * Assigning 2 rather than ORing clears a pending item bit, but 2 alone is enough to pass mask
     * 0x3, so every view is still rebound.
     */
    override fun invalidateAll() {
        synchronized(this) {
            `$dirtyFlags` = 2L
        }
        this.requestRebind()
    }

    override fun onFieldChange(`$localFieldId`: Int, `$object`: Any, `$fieldId`: Int): Boolean {
        return false
    }

    companion object {
        private val sViewsWithIds: SparseIntArray = android.util.SparseIntArray().apply {
            // The view with this id fills index 9 of the ten slots; the constructor passes only
            // indices 1 to 8 to the superclass.
            this.put(2131362450, 9)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only the BR.item id is accepted. Any other id returns false, which tells the caller the
        // variable was not handled.
        if (jp.co.valvilio.fashionAndroid.BR.item == variableId) {
            setItem(variable as RankingItem?)
            return true
        }
        return false
    }
}
