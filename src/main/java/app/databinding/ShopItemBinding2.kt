/*
 * Binds one shop row from a SearchShop. It sets a divider, a selection image and an index label,
 * the shop name with colour and weight chosen by list membership and selection, a badge, and a
 * status text from the title. setShop sets bit 1 and invalidateAll sets bit 2. executeBindings
 * snapshots and clears them under the lock and reads the shop once. It then marks the local copy
 * with bit 8 for a non-null title, or bit 4 otherwise, before deciding the status text's
 * visibility. The seven mapped slots are the root, the divider and the five views passed to the
 * parent.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.adapter.setVisibleOrGone
import app.adapter.setVisibleOrInvisible
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop

class ShopItemBinding2 private constructor(
    view: View,
    c: DataBindingComponent?,
    os: Array<Any?>
) : ShopItemBinding(
    view,
    os[6] as AppCompatImageView,
    os[2] as AppCompatImageView,
    os[4] as AppCompatTextView,
    os[5] as AppCompatTextView,
    os[3] as AppCompatTextView,
    c
) {

    val divider: View
    /**
     * Starts with every bit set until the init block's invalidateAll narrows it to 2.
     */
    var dirtyFlags = -1L

    constructor(view: View, c: DataBindingComponent?) : this(
        view,
        c,
        ViewDataBinding.mapBindings(
            c,
            view,
            7,
            null,
            null
        )
    )

    init {
        (os[0] as LinearLayoutCompat).setTag(null)
        divider = os[1] as View
        divider.setTag(null)
        imageView.setTag(null)
        nameText.setTag(null)
        priceText.setTag(null)
        badgeImage.setTag(null)
        statusText.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val shopModel = shop
        var shopFirstOfRegularList = false
        var shopNotSpecifiedVisible = false
        var shopFirstVisible = false
        var shopSelectedVisible = false
        var shopTitleNotNull = false
        var shopTitle: String? = null
        var shopFirst: Boolean? = null
        var shopIndex: String? = null

        if (dirtyFlags and 3L != 0L) {
            var shopNotSpecified: Boolean? = null
            var shopFirstFlag: Boolean? = null
            var shopSelected: Boolean? = null
            // Values are read null-safely here, but the styling below unwraps shop with !!, so a
            // bit-1 or bit-2 pass needs a non-null shop.
            if (shopModel != null) {
                shopNotSpecified = shopModel.isNotSpecified
                shopFirstOfRegularList = shopModel.isFirstOfRegularList
                shopFirstFlag = shopModel.isFirst
                shopTitle = shopModel.title
                shopSelected = shopModel.isSelected
                shopFirst = shopModel.isFirst
                shopIndex = shopModel.index
            }

            shopNotSpecifiedVisible = safeUnbox(shopNotSpecified)
            shopFirstVisible = safeUnbox(shopFirstFlag)
            shopTitleNotNull = shopTitle != null
            shopSelectedVisible = safeUnbox(shopSelected)
            if (dirtyFlags and 3L != 0L) {
                // Bits 4 and 8 live only in this local copy and record which branch the title took
                // on this pass.
                dirtyFlags = if (shopTitleNotNull) {
                    dirtyFlags or 8L
                } else {
                    dirtyFlags or 4L
                }
            }
        }

        var shopTitleShown = if ((dirtyFlags and 8L) != 0L && shopTitle != null) shopTitle.isNotEmpty() else false
        // statusText is shown only for a non-null title that is not empty. A null title, or a pass
        // with neither bit 1 nor bit 2, gives false.
        if (dirtyFlags and 3L == 0L || !shopTitleNotNull) {
            shopTitleShown = false
        }

        if (dirtyFlags and 3L != 0L) {
            // Each flag drives one view: isFirstOfRegularList true shows the divider, and isFirst
            // shows the index label. nameText also carries isFirst as its tag.
            divider.setVisibleOrGone(shopFirstOfRegularList)
            imageView.setVisibleOrInvisible(shopSelectedVisible)
            nameText.setTag(shopFirst)
            nameText.setText(shopIndex)
            nameText.setVisibleOrInvisible(shopFirstVisible)

            // A shop in the shop list gets the first colour resource and every other shop the
            // second. Bold (style 1) needs both isSelected and isInShopList to be true, and a null
            // counts as false.
            val priceTextColor = if (shopModel!!.isInShopList == true) 2131100329 else 2131100334
            val priceTextStyle = if (shopModel.isSelected == true && shopModel.isInShopList == true) 1 else 0
            priceText.setText(shopModel.shopName)
            priceText.setTypeface(null, priceTextStyle)
            priceText.setTextColor(
                ContextCompat.getColor(
                    priceText.context,
                    priceTextColor
                )
            )
            // The badge image depends on whether shopName equals a string resource, while its
            // visibility comes from isNotSpecified alone.
            badgeImage.setImageResource(if (shopModel.shopName == badgeImage.resources.getString(2132017562)) 2131230998 else 2131230857)
            badgeImage.setVisibleOrGone(
                shopNotSpecifiedVisible
            )
            TextViewBindingAdapter.setText(statusText, shopTitle)
            // For example, a title of "" yields an empty, invisible statusText, while a title of
            // "A" shows it.
            statusText.setVisibleOrInvisible(shopTitleShown)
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

    override fun setShop(shop: SearchShop?) {
        this.shop = shop
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(6)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
