/*
 * Binds one HomeItem to a detail card that also shows a discount rate. The constructor maps twelve
 * slots, passes them to the superclass, keeps slot 6 as discountContainer, clears the tags and
 * invalidates. Slots 0 to 7 are filled by binding tag and slots 8 to 11 by view id. setItem sets
 * bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings snapshots the bits;
 * when mask 3 matches, it reads the item once and updates every bound view together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter.ViewExtensionsKt;
import jp.co.valvilio.fashionAndroid.R;
import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem;
import androidx.core.content.ContextCompat;
import evneren.util.EvnerenUtils;

public final class ItemDetailBinding extends ItemDetailBaseBinding {

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor sets bit 2.
     */
    public long dirtyFlags = -1;

    /**
     * Views that carry no binding tag are found by id and placed in slots 8 to 11.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.info_layout, 8);
        VIEWS_WITH_IDS.put(R.id.cover_image, 9);
        VIEWS_WITH_IDS.put(R.id.titleText, 10);
        VIEWS_WITH_IDS.put(R.id.priceText, 11);
    }
    /**
     * Held only in this class, not in the base; its visibility follows the discount rate.
     */
    public final LinearLayout discountContainer;

    public ItemDetailBinding(View root, DataBindingComponent bindingComponent) {
        // Twelve slots, one past the highest index read below.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEWS_WITH_IDS));
    }

    private ItemDetailBinding(View root, DataBindingComponent bindingComponent, Object[] views) {

        // The casts fix which slot feeds which base field; titleText and subtitleText come from
        // the id-mapped slots 11 and 10.
        super(
                bindingComponent,
                root,
                (AppCompatTextView) views[7],
                (AppCompatImageView) views[2],
                (LinearLayout) views[8],
                (AppCompatTextView) views[5],
                (AppCompatTextView) views[11],
                (AppCompatTextView) views[10],
                (AppCompatTextView) views[4],
                (BaseImageView) views[1],
        (AppCompatTextView) views[3]);

        discountText.setTag(null);
        productImage.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        // Assigned before invalidateAll runs below, because the bindings it schedules change this
        // view's visibility.
        discountContainer = (LinearLayout) views[6];
        this.discountContainer.setTag(null);
        this.discountLabel.setTag(null);
        this.priceText.setTag(null);
        this.coverImage.setTag(null);
        this.brandText.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        String itemImageUrl;
        String itemDiscountRate;
        String itemBrandName;
        Boolean itemIs_favorite;
        String itemDisplayPrice;
        Integer itemPriceColor;
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean discountVisible;
        boolean priceVisible;
        boolean brandVisible;
        Drawable favDrawable;

        final HomeItem item = this.item;

        // Mask 3 is the item bit plus invalidate-all. A null item leaves every value null, which
        // gives the inactive heart and hides every optional view.
        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                // read item.image_url
                itemImageUrl = item.getImageUrl();
                // read item.discount_rate
                itemDiscountRate = item.getDiscountRate();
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
                itemDiscountRate = null;
                itemBrandName = null;
                itemIs_favorite = null;
                itemDisplayPrice = null;
                itemPriceColor = null;
            }

            // null and "" both count as empty. For example, a discount rate of "" makes
            // discountVisible false and hides the whole discount container.
            boolean discountEmpty = TextUtils.isEmpty(itemDiscountRate);
            boolean brandEmpty = TextUtils.isEmpty(itemBrandName);
            boolean favorite = ViewDataBinding.safeUnbox(itemIs_favorite);
            boolean priceEmpty = TextUtils.isEmpty(itemDisplayPrice);

            if((dirtyFlags & 3L) != 0) {
                if(favorite) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            discountVisible = !discountEmpty;
            brandVisible = !brandEmpty;

            // The favorite heart is drawn into productImage and looked up through its context.
            favDrawable = favorite ?
                                    ContextCompat.getDrawable(productImage.getContext(), R.drawable.heart_active) :
                                    ContextCompat.getDrawable(productImage.getContext(), R.drawable.heart_inactive);

            priceVisible = !priceEmpty;
        } else {
            // The locals need values on every path, though the updates below run only when mask 3
            // matched.
            itemPriceColor = null;
            favDrawable = null;
            itemImageUrl = null;
            itemDiscountRate = null;
            itemBrandName = null;
            itemDisplayPrice = null;
            discountVisible = false;
            priceVisible = false;
            brandVisible = false;
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, itemDiscountRate);
            this.productImage.setImageDrawable(favDrawable);
            // Only the container is hidden; discountText still receives the rate text, even when
            // it is null.
            ViewExtensionsKt.setVisibleOrGone(this.discountContainer, discountVisible);
            EvnerenUtils.setTextColorIfPresent(discountLabel, itemPriceColor);
            // discountLabel is tinted with the price color and shown or hidden with the price, not
            // with the discount.
            ViewExtensionsKt.setVisibleOrGone(discountLabel, priceVisible);
            EvnerenUtils.setTextColorIfPresent(priceText, itemPriceColor);
            TextViewBindingAdapter.setText(priceText, itemDisplayPrice);
            ViewExtensionsKt.setVisibleOrGone(priceText, priceVisible);
            EvnerenUtils.setImageViewModel(coverImage, itemImageUrl, 0, null);
            TextViewBindingAdapter.setText(brandText, itemBrandName);
            ViewExtensionsKt.setVisibleOrGone(brandText, brandVisible);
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
        if (jp.co.valvilio.fashionAndroid.BR.item == variableId) {
            setItem((HomeItem) variable);
            return true;
        }
        return false;
    }

    /** Inflates item_home_item_with_discount_and_point, the layout whose mapper case builds this binding. */
    public static ItemDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same layout and default component as the base class's inflate, but the result is typed
        // as this subclass.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_item_with_discount_and_point, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
