/*
 * Binds a SearchShop and a selection flag into a shop row. The two setters store their value and
 * set bits 1 and 2. executeBindings turns the shop's favourite flags into an icon drawable, its
 * visibility and the name's start padding, and turns the selection flag into the icon's alpha.
 * Each part of the row is rewritten only when its own input or the full-invalidate bit 4 is dirty,
 * so a selection change alone leaves the drawable and text untouched. Every read and reset of the
 * dirty bits takes the instance lock.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop;

public final class ShopFavoriteBinding extends ShopSelectBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 is the shop, bit 2 the selection and bit 4 a full invalidation.
     */
    public long dirtyFlags = -1L;
    
    static {
        viewIds.put(2131362771, 3);
        viewIds.put(2131362251, 4);
    }
    
    public ShopFavoriteBinding(final View view, final androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots are mapped. The root, icon and name text come from binding tags, and the two
        // ids in viewIds fill slots 3 and 4.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }
    
    // Receives the views mapped from the layout
    private ShopFavoriteBinding(final View view, final androidx.databinding.DataBindingComponent bindingComponent, final Object[] bindings) {
        super(view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], bindingComponent);
        final View backgroundView = (View) bindings[4];
        final AppCompatImageView selectionMark = (AppCompatImageView) bindings[3];
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SearchShop shopData = this.shop;
        final Boolean selectedFlag = this.selected;
        // Mask 0x5 means the shop or a full invalidation is dirty. Mask 0x6, used below, means the
        // selection or a full invalidation is dirty.
        final long shopDirty = dirtyFlags & 0x5L;
        Boolean allFavShop = null;
        String shopName = null;
        float dimension;
        Drawable drawable;
        boolean showMark;
        if (shopDirty != 0L) {
            Boolean userFavorite;
            if (shopData != null) {
                shopName = shopData.getShopName();
                allFavShop = shopData.isAllFavShop();
                userFavorite = shopData.isUserFavorite();
            }
            else {
                userFavorite = null;
                shopName = null;
            }
            // safeUnbox turns a null Boolean into false, including the ones left null when
            // shopData is null.
            final boolean isAllFavShop = ViewDataBinding.safeUnbox(allFavShop);
            final boolean isUserFavorite = ViewDataBinding.safeUnbox(userFavorite);
            if (shopDirty != 0L) {
                // These high bits only record the chosen branch in the local copy. They do not
                // overlap 0x5 or 0x6, so the later mask checks are unaffected.
                dirtyFlags |= isAllFavShop ? 256L : 128L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= isUserFavorite ? 64L : 32L;
            }
            // All-favourite shops get a different dimension resource, which becomes the name's
            // start padding below.
            dimension = this.nameText.getResources().getDimension(isAllFavShop ? 2131165628 : 2131165624);
            // The icon is shown only when the shop is not an all-favourite shop.
            showMark = !isAllFavShop;
            Context context;
            int drawableId;
            // The user-favourite flag picks one of two drawables, both loaded from the icon's
            // context.
            if (isUserFavorite) {
                context = this.imageView.getContext();
                drawableId = 2131230994;
            }
            else {
                context = this.imageView.getContext();
                drawableId = 2131230998;
            }
            drawable = ContextCompat.getDrawable(context, drawableId);
        }
        else {
            // These defaults never reach a view, because the block that writes them checks the
            // same 0x5 mask.
            showMark = false;
            dimension = 0.0f;
            drawable = null;
        }
        final long selectedDirty = dirtyFlags & 0x6L;
        float alpha;
        if (selectedDirty != 0L) {
            final boolean selected = ViewDataBinding.safeUnbox(selectedFlag);
            if (selectedDirty != 0L) {
                dirtyFlags |= selected ? 16L : 8L;
            }
            // A selected row draws the icon at a fixed reduced alpha; an unselected row draws it
            // fully opaque.
            alpha = selected ? 0.15686275f : 1.0f;
        }
        else {
            alpha = 0.0f;
        }
        // The alpha is applied only when the selection or a full invalidation is dirty, and only
        // on API level 11 or later.
        if ((0x6L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.imageView.setAlpha(alpha);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.imageView.setImageDrawable(drawable);
            ViewExtensionsKt.setVisibleOrGone(this.imageView, showMark);
            final View nameText = this.nameText;
            // Rounds to whole pixels; a non-zero dimension keeps at least one pixel
            final int paddingStart = (int) (0.5f + dimension);
            // For example, 12.6 rounds to 13, while 0.3 rounds to 0 and the fallback turns it into
            // 1; a dimension of exactly 0 stays 0. Top, end and bottom padding are kept as they
            // are.
            nameText.setPaddingRelative(paddingStart != 0 ? paddingStart : dimension == 0.0f ? 0 : dimension > 0.0f ? 1 : -1, nameText.getPaddingTop(), nameText.getPaddingEnd(), nameText.getPaddingBottom());
            TextViewBindingAdapter.setText(this.nameText, shopName);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, but it falls inside both the 0x5 and 0x6 masks, so every part of
            // the row is rewritten.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final void setSelectedFlag(final Boolean isSelected) {
        // Stored before the bit is set under the lock, so the pass that sees bit 2 reads this
        // value.
        this.selected = isSelected;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Selection changes and shop changes are reported under different property ids, 4 and 6.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }
    
    @Override
    public final void setShopData(final SearchShop shop) {
        this.shop = shop;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the typed setters are the only way to pass in data.
        return false;
    }
}
