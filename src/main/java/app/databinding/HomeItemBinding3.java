/*
 * Fills a home item row from a HomeItem. On each rebind it reads the item from the noteInput field
 * and derives texts, visibilities, a favourite drawable and a colour, then pushes them into eight
 * views. The constructor maps nine slots with no id table, clears the view tags, tags the root and
 * calls invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings takes and clears
 * the flags under the lock, computes every value first and only then writes the views, all under
 * the same 0x3 test. A null item leaves every string null, so both optional texts are hidden and
 * the unchecked drawable is shown.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem;

import evneren.util.EvnerenUtils;
import androidx.core.content.ContextCompat;

public final class HomeItemBinding3 extends HomeItemLayoutBinding {
    /**
     * All bits start set, so the first pass binds everything.
     */
    public long dirtyFlags = -1L;

    public HomeItemBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // No view id table is passed, so mapBindings fills the nine slots without any id keys.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private HomeItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses the eight-view base constructor, which does not assign noteInput, so on this path
        // that field keeps its default null.
        super(bindingComponent, root, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
                (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[8], (BaseImageView) bindings[1],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((AppCompatImageView) this.imageView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.priceText.setTag(null);
        ((BaseImageView) this.productImage).setTag(null);
        ((AppCompatTextView) this.buyButton).setTag(null);
        ((AppCompatTextView) this.contentLayout).setTag(null);
        ((AppCompatTextView) this.inputField).setTag(null);
        // setRootTag ties the root to this binding after the child tags are cleared.
        setRootTag(root);
        // Requests the first rebind from the constructor, so the views are filled with either the
        // item's values or the null defaults.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object value, int index) {
        // Nothing is observed, so a changed item reaches the views only when the flags are set
        // again, as invalidateAll does.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyValues = 0L;
        HomeItem homeItem = null;
        String imageUrl = null;
        String discountRate = null;
        String displayPoint = null;
        String brandName = null;
        Boolean isFavorite = null;
        Drawable favoriteDrawable = null;
        String displayPrice = null;
        Integer priceColor = null;
        boolean hasDiscount = false;
        boolean hasPoint = false;
        boolean isFavoriteChecked = false;
        int discountVisibility = 0;
        int pointVisibility = 0;
        synchronized (this) {
            // Copy, then clear, under the lock, so flags set during this pass wait for the next
            // one.
            dirtyValues = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        // the bound HomeItem is kept in the noteInput field
        homeItem = (HomeItem) (Object) this.noteInput;
        // 0x3 is bits 0x1 and 0x2; invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so the values
        // are recomputed.
        if ((dirtyValues & 0x3L) != 0) {
            // With a null item every getter is skipped and the locals stay null.
            if (homeItem != null) {
                imageUrl = homeItem.getImageUrl();
                discountRate = homeItem.getDiscountRate();
                displayPoint = homeItem.getDisplayPoint();
                brandName = homeItem.getBrandName();
                isFavorite = homeItem.isFavorite();
                displayPrice = homeItem.getDisplayPrice();
                priceColor = homeItem.getPriceColor();
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing discount or point hides its
            // view, while a value such as "10%" gives true and keeps the view shown.
            hasDiscount = !TextUtils.isEmpty(discountRate);
            hasPoint = !TextUtils.isEmpty(displayPoint);
            // A null isFavorite unboxes to false instead of throwing.
            isFavoriteChecked = ViewDataBinding.safeUnbox(isFavorite);
            if ((dirtyValues & 0x3L) != 0) {
                if (hasDiscount) {
                    dirtyValues |= 0x40L;
                } else {
                    dirtyValues |= 0x80L;
                }
            }
            if ((dirtyValues & 0x3L) != 0) {
                if (hasPoint) {
                    dirtyValues |= 0x10L;
                } else {
                    dirtyValues |= 0x20L;
                }
            }
            if ((dirtyValues & 0x3L) != 0) {
                if (isFavoriteChecked) {
                    dirtyValues |= 0x8L;
                } else {
                    dirtyValues |= 0x4L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE, and GONE also frees the view's space in the
            // layout.
            discountVisibility = hasDiscount ? 0 : 8;
            pointVisibility = hasPoint ? 0 : 8;
            if (isFavoriteChecked) {
                // The drawable is resolved against the image view's own context.
                favoriteDrawable = ContextCompat.getDrawable(((AppCompatImageView) this.imageView).getContext(), 2131231018);
            } else {
                favoriteDrawable = ContextCompat.getDrawable(((AppCompatImageView) this.imageView).getContext(), 2131231017);
            }
        }
        // All writes sit under the same 0x3 test as the computations, so the views are touched
        // only on a pass where the values were just derived.
        if ((dirtyValues & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, and a
            // null text leaves the view empty.
            TextViewBindingAdapter.setText(this.titleText, discountRate);
            this.subtitleText.setVisibility(discountVisibility);
            ((AppCompatImageView) this.imageView).setImageDrawable(favoriteDrawable);
            TextViewBindingAdapter.setText(this.priceText, displayPoint);
            this.priceText.setVisibility(pointVisibility);
            // Passes the image URL, which is null when there is no item, to EvnerenUtils along
            // with 0 and null.
            EvnerenUtils.setImageViewModel((BaseImageView) this.productImage, imageUrl, 0, null);
            // priceColor goes to both buyButton and inputField, so these two views share one
            // colour.
            EvnerenUtils.setTextColorIfPresent((AppCompatTextView) this.buyButton, priceColor);
            TextViewBindingAdapter.setText((AppCompatTextView) this.buyButton, displayPrice);
            TextViewBindingAdapter.setText((AppCompatTextView) this.contentLayout, brandName);
            EvnerenUtils.setTextColorIfPresent((AppCompatTextView) this.inputField, priceColor);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough, since every branch in executeBindings tests 0x3.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1.
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused and nothing is stored.
        return false;
    }
}
