/*
 * Binds a HomeItem into the card views held by HomeItemBaseBinding, setting the thumbnail, brand,
 * both price views and the favorite icon. setItem sets dirty bit 1 and invalidateAll sets bit 2;
 * executeBindings clears the flags under the lock and, when either bit was set, reads the item,
 * derives the drawable, color and visibility flags, and writes every bound view.
 */
package app.databinding;

import android.content.Context;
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

public final class HomeItemImageBinding extends HomeItemBaseBinding {

    /**
     * Three views are found by id: slot 6 becomes rootLayout, slot 7 discountRateText and slot 8
     * tvDesc, per the constructor's argument order.
     */
    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(2131362058, 6);
        idIndexMap.put(2131362711, 7);
        idIndexMap.put(2131362705, 8);
    }
    
    /**
     * Replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public HomeItemImageBinding(@NonNull android.view.View root, @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idIndexMap));
    }

    // Receives the views mapped from the layout before the superclass is set up
    private HomeItemImageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow HomeItemBaseBinding's parameter order: slot 2 is the favorite icon, 5
        // the original price, 8 the description, 7 the discount, 4 the price, 3 the brand, 6 the
        // container and 1 the thumbnail.
        super(root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[6], bindingComponent,
                (BaseImageView) bindings[1]);
        // Only the tagged views lose their tags; tvDesc, discountRateText and rootLayout, found by
        // id, are not touched.
        this.iconView.setTag(null);
        LinearLayout layout0 = (LinearLayout) bindings[0];
        layout0.setTag(null);
        this.tvPriceOri.setTag(null);
        this.priceText.setTag(null);
        this.tvThumb.setTag(null);
        this.tvBrand.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeItem homeItem = this.item;
        // Non-zero when setItem (bit 1) or invalidateAll (bit 2) ran since the last bind.
        long itemDirty = dirtyFlags & 3L;
        String imageUrl;
        String brandName;
        String displayPrice;
        Integer priceColor;
        boolean hasBrand;
        Drawable favoriteDrawable;
        boolean hasPrice;
        if (itemDirty != 0L) {
            Boolean favorite;
            if (homeItem != null) {
                imageUrl = homeItem.getImageUrl();
                brandName = homeItem.getBrandName();
                favorite = homeItem.isFavorite();
                displayPrice = homeItem.getDisplayPrice();
                priceColor = homeItem.getPriceColor();
            } else {
                priceColor = null;
                imageUrl = null;
                brandName = null;
                favorite = null;
                displayPrice = null;
            }
            // A null item leaves every string null, so brandEmpty and priceEmpty are true, and
            // safeUnbox yields false for the favorite.
            boolean brandEmpty = TextUtils.isEmpty(brandName);
            boolean isFavorite = ViewDataBinding.safeUnbox(favorite);
            boolean priceEmpty = TextUtils.isEmpty(displayPrice);
            // record which branch the favorite check took
            if (itemDirty != 0L) {
                dirtyFlags |= isFavorite ? 8L : 4L;
            }
            hasBrand = !brandEmpty;
            Context context;
            int drawableId;
            // Both branches read the icon's context; only the drawable resource differs with
            // favorite state.
            if (isFavorite) {
                context = this.iconView.getContext();
                drawableId = 2131231018;
            } else {
                context = this.iconView.getContext();
                drawableId = 2131231017;
            }
            favoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            // For example a display price of "" gives hasPrice false, and "1,000" gives true; both
            // price views receive this flag below.
            hasPrice = !priceEmpty;
        } else {
            hasBrand = false;
            hasPrice = false;
            priceColor = null;
            imageUrl = null;
            brandName = null;
            favoriteDrawable = null;
            displayPrice = null;
        }

        // The discount text and description are not written here, so they keep what the layout
        // gave them.
        if ((dirtyFlags & 3L) != 0L) {
            this.iconView.setImageDrawable(favoriteDrawable);
            // The original price takes the price color and the hasPrice flag, not a value of its
            // own.
            EvnerenUtils.setTextColorIfPresent(this.tvPriceOri, priceColor);
            ViewExtensionsKt.setVisibleOrGone(this.tvPriceOri, hasPrice);
            EvnerenUtils.setTextColorIfPresent(this.priceText, priceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, displayPrice);
            ViewExtensionsKt.setVisibleOrGone(this.priceText, hasPrice);
            // The thumbnail is set from the item's image URL, passing 0 and null as the other two
            // arguments.
            EvnerenUtils.setImageViewModel(this.tvThumb, imageUrl, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, brandName);
            ViewExtensionsKt.setVisibleOrGone(this.tvBrand, hasBrand);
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
    public final void setItem(@Nullable HomeItem homeItem) {
        this.item = homeItem;
        synchronized(this) {
            // ORing keeps any bits already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the item variable, after storing it through setItem.
        if (jp.co.valvilio.fashionAndroid.BR.item == variableId) {
            setItem((HomeItem) variable);
            return true;
        }
        return false;
    }
}
