/*
 * Binds one HomeItem to a card. The constructor maps the inflated tree into a seven-slot array,
 * hands the views to the superclass, clears their binding tags and invalidates everything. setItem
 * stores the item, sets dirty bit 1 and requests a rebind. executeBindings then reads the item's
 * image URL, brand, favorite flag, price and price color once and pushes them to the views. Bit 2
 * means invalidate all, and mask 3 gates all the work, so any change redraws the whole card.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter.ViewExtensionsKt;
import jp.co.valvilio.fashionAndroid.R;
import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem;
import androidx.core.content.ContextCompat;
import evneren.util.EvnerenUtils;

public final class ItemCardBinding extends HomeItemBinding  {

    /**
     * Sends the container, found by its view id, to slot 6 of the mapped array; slots 0 to 5 are
     * filled from the layout's binding tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {

        VIEWS_WITH_IDS.put(R.id.container, 6);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to bit 2.
     */
    public long dirtyFlags = -1L;

    public ItemCardBinding(View rootView, DataBindingComponent bindingComponent) {
        // Seven slots, indices 0 to 6, all read by the private constructor.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, VIEWS_WITH_IDS));
    }

    private ItemCardBinding(View rootView, DataBindingComponent bindingComponent, Object[] views) {

        super(
                bindingComponent, rootView,
                (ConstraintLayout) views[6],
                (AppCompatImageView) views[2],
                (AppCompatTextView) views[5],
                (AppCompatTextView) views[4],
                (BaseImageView) views[1],
                (AppCompatTextView) views[3]);
        // Removes the binding tags the layout used for mapping, now that each view is held in a
        // field.
        this.imageView.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.productImage.setTag(null);
        this.labelView.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(rootView);
        // Comes last because the rebind it requests reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String itemImageUrl;
        String itemBrandName;
        Boolean itemIs_favorite;
        String itemDisplayPrice;
        Integer itemPriceColor;
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean brandVisible;
        boolean priceVisible;
        Drawable favoriteDrawable;
        // Read once into a local, so a setItem during this pass takes effect on the next pass and
        // not halfway through this one.
        final HomeItem item = this.item;

        if ((dirtyFlags & 3L) != 0) {

                // With a null item every value stays null. That yields the inactive heart and
                // hides the brand, name and price views.
                if (item != null) {
                    // read item.image_url
                    itemImageUrl = item.getImageUrl();
                    // read item.brand_name
                    itemBrandName = item.getBrandName();
                    // read item.is_favorite
                    itemIs_favorite = item.isFavorite();
                    // read item.display_price
                    itemDisplayPrice = item.getDisplayPrice();
                    // read item.priceColor
                    itemPriceColor = item.getPriceColor();
                }
                else {
                    itemImageUrl = null;
                    itemBrandName = null;
                    itemIs_favorite = null;
                    itemDisplayPrice = null;
                    itemPriceColor = null;
                }

                // isEmpty treats null and "" alike, so a brand of "" hides labelView just as a
                // missing brand does.
                boolean itemBrandNameEmpty = TextUtils.isEmpty(itemBrandName);
                // read ViewDataBinding.safeUnbox(item.is_favorite)
                boolean favorite = ViewDataBinding.safeUnbox(itemIs_favorite);
                boolean itemDisplayPriceEmpty = TextUtils.isEmpty(itemDisplayPrice);

                if((dirtyFlags & 3L) != 0) {
                    if(favorite) {
                        dirtyFlags |= 8L;
                    } else {
                        dirtyFlags |= 4L;
                    }
                }
                brandVisible = !itemBrandNameEmpty;
                // true selects heart_active; the drawable is looked up again on every pass through
                // imageView's context.
                favoriteDrawable = ContextCompat.getDrawable(imageView.getContext(), favorite ? R.drawable.heart_active : R.drawable.heart_inactive);
                priceVisible = !itemDisplayPriceEmpty;
        } else {
            // The locals need values on every path, though the view updates below run only when
            // mask 3 matched.
            brandVisible = false;
            priceVisible = false;
            itemPriceColor = null;
            itemImageUrl = null;
            itemBrandName = null;
            favoriteDrawable = null;
            itemDisplayPrice = null;
        }
        if ((dirtyFlags & 3L) != 0) {
            this.imageView.setImageDrawable(favoriteDrawable);
            EvnerenUtils.setTextColorIfPresent(this.nameView, itemPriceColor);
            // nameView uses the same priceVisible flag as priceView, so both appear only when the
            // display price is non-empty; nameView gets no text here.
            ViewExtensionsKt.setVisibleOrGone(this.nameView, priceVisible);
            EvnerenUtils.setTextColorIfPresent(this.priceView, itemPriceColor);
            TextViewBindingAdapter.setText(this.priceView, itemDisplayPrice);
            ViewExtensionsKt.setVisibleOrGone(this.priceView, priceVisible);
            EvnerenUtils.setImageViewModel(this.productImage, itemImageUrl, 0, null);
            TextViewBindingAdapter.setText(this.labelView, itemBrandName);
            ViewExtensionsKt.setVisibleOrGone(this.labelView, brandVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(HomeItem item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item id is accepted; any other id returns false, so the caller knows the value
        // was not applied.
        if (jp.co.valvilio.fashionAndroid.BR.item == variableId) {
            setItem((HomeItem) variable);
            return true;
        }
        return false;
    }
}
