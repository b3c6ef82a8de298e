/*
 * Binds a HomeItem into a product card showing a thumbnail, brand, price, original price, discount
 * badge, subtitle and favorite icon. setItem or setVariable stores the item, sets dirty bit 1 and
 * requests a rebind; invalidateAll sets bit 2 instead. executeBindings takes and clears the flags
 * under the lock, and only when bit 1 or 2 was set reads the item, derives texts, color,
 * visibility flags and the favorite drawable, and writes them to the views. A null item binds as
 * if all its values were null.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import evneren.util.EvnerenUtils;
import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem;

public final class HomeItemBinding2 extends ItemCardBaseBinding {

    /**
     * Only one view is mapped by id, to slot 8, which the constructor passes on as the
     * ConstraintLayout; slots 1 to 7 are the views whose tags are cleared below.
     */
    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(2131362058, 8);
    }
    
    /**
     * Overwritten with 2 by invalidateAll in the constructor, so a new binding has a pending full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public HomeItemBinding2(@NonNull android.view.View root, @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idIndexMap));
    }

    // Receives the views mapped from the layout before the superclass is set up
    private HomeItemBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with ClassCastException.
        super(root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[8], bindingComponent,
                (BaseImageView) bindings[1]);
        this.badgeText.setTag(null);
        this.subtitleText.setTag(null);
        this.favoriteIcon.setTag(null);
        LinearLayout layout0 = (LinearLayout) bindings[0];
        layout0.setTag(null);
        this.originalPriceText.setTag(null);
        this.priceText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setItem arriving during
            // binding sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeItem homeItem = this.item;
        // Bit 1 (setItem) and bit 2 (invalidateAll) both force a full bind; with neither set, the
        // else branch leaves every value null or false and nothing is written.
        long itemDirty = dirtyFlags & 3L;
        String imageUrl;
        String discountRate;
        String brandName;
        String displayPrice;
        Integer priceColor;
        boolean hasDiscount;
        Drawable favoriteDrawable;
        boolean hasPrice;
        int discountVisibility;
        boolean hasBrand;
        if (itemDirty != 0L) {
            Boolean favorite;
            if (homeItem != null) {
                imageUrl = homeItem.getImageUrl();
                discountRate = homeItem.getDiscountRate();
                brandName = homeItem.getBrandName();
                favorite = homeItem.isFavorite();
                displayPrice = homeItem.getDisplayPrice();
                priceColor = homeItem.getPriceColor();
            } else {
                priceColor = null;
                imageUrl = null;
                discountRate = null;
                brandName = null;
                favorite = null;
                displayPrice = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing value and an empty string
            // give the same result.
            boolean discountEmpty = TextUtils.isEmpty(discountRate);
            boolean brandEmpty = TextUtils.isEmpty(brandName);
            // safeUnbox turns a null favorite into false, so a null item gets the non-favorite
            // drawable.
            boolean isFavorite = ViewDataBinding.safeUnbox(favorite);
            boolean priceEmpty = TextUtils.isEmpty(displayPrice);
            // record which branch each condition took
            if (itemDirty != 0L) {
                dirtyFlags |= discountEmpty ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isFavorite ? 8L : 4L;
            }
            hasDiscount = !discountEmpty;
            // 8 is View.GONE and 0 is View.VISIBLE: a discount rate of "" gives 8 and hasDiscount
            // false, while "20%" gives 0 and hasDiscount true.
            discountVisibility = discountEmpty ? 8 : 0;
            hasBrand = !brandEmpty;
            favoriteDrawable = isFavorite
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.favoriteIcon.getContext(), 2131231018)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.favoriteIcon.getContext(), 2131231017);
            hasPrice = !priceEmpty;
        } else {
            priceColor = null;
            hasDiscount = false;
            favoriteDrawable = null;
            discountVisibility = 0;
            imageUrl = null;
            discountRate = null;
            brandName = null;
            hasPrice = false;
            displayPrice = null;
            hasBrand = false;
        }

        // Same bits as itemDirty, so views are written only when the item changed or everything
        // was invalidated.
        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, discountRate);
            // The badge gets discountVisibility and then setVisibleOrInvisible with hasDiscount,
            // and the subtitle gets the same hasDiscount, so both follow the one discount check.
            this.badgeText.setVisibility(discountVisibility);
            ViewExtensionsKt.setVisibleOrInvisible(this.badgeText, hasDiscount);
            ViewExtensionsKt.setVisibleOrInvisible(this.subtitleText, hasDiscount);
            this.favoriteIcon.setImageDrawable(favoriteDrawable);
            // Both price views take the item's price color through setTextColorIfPresent and the
            // same hasPrice flag through setVisibleOrGone, so the original price follows the
            // display price rather than a value of its own.
            EvnerenUtils.setTextColorIfPresent(this.originalPriceText, priceColor);
            ViewExtensionsKt.setVisibleOrGone(this.originalPriceText, hasPrice);
            EvnerenUtils.setTextColorIfPresent(this.priceText, priceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, displayPrice);
            ViewExtensionsKt.setVisibleOrGone(this.priceText, hasPrice);
            // The thumbnail gets the image URL with 0 and null as the other arguments; the title
            // shows the brand name and is driven by hasBrand.
            EvnerenUtils.setImageViewModel(this.thumbnailImage, imageUrl, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, brandName);
            ViewExtensionsKt.setVisibleOrGone(this.titleText, hasBrand);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(@Nullable HomeItem item) {
        this.item = item;
        synchronized(this) {
            // The OR keeps bit 2 if a full invalidate is still pending; listeners are notified
            // before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item variable is accepted; any other id returns false, and a value that is not
        // a HomeItem fails the cast.
        if (jp.co.valvilio.fashionAndroid.BR.item == variableId) {
            setItem((HomeItem) variable);
            return true;
        }
        return false;
    }
}
