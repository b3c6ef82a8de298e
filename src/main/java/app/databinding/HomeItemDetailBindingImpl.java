/*
 * Binds a HomeItem to the item card views. setItem stores the item and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; each of them schedules a rebind. executeBindings later snapshots the
 * mask under the lock and clears it. If either bit is set, it reads every item property once and
 * pushes text, colours, image and visibility to all the views in one pass. A null item leaves
 * every value null or false, so the text views get null text and the overlay is gone.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter.ViewExtensionsKt;
import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem;
import evneren.util.EvnerenUtils;

public final class HomeItemDetailBindingImpl extends HomeItemDetailBinding {

  public HomeItemDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Maps 8 slots from the root with no includes and no id table. Slot 0 is the root FrameLayout,
    // slot 1 the image and slots 2 to 7 the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }
  private HomeItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (BaseImageView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[7]
        );
    // Clears the tag of each bound view once mapping has finished.
    this.brandName.setTag(null);
    this.discountRate.setTag(null);
    this.image.setTag(null);
    this.displayPrice.setTag(null);
    this.priceText.setTag(null);
    this.itemCount.setTag(null);
    this.imageOverlay.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Must come last: it schedules the first bind with bit 0x2, so the views are filled even if
    // setItem is never called.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which replaces a pending 0x1 bit; nothing is lost because
        // executeBindings tests both bits through the 0x3 mask.
        mDirtyFlags = 2L;
    }
    requestRebind();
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  public final void setItem(HomeItem Item) {
    // The field is written before the flag is raised, so the bind that follows reads this item.
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The mask is copied and cleared under the lock, so a setItem racing with this pass sets a
        // fresh bit and gets its own rebind instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once into a local, so one pass sees a single item even if setItem swaps it midway.
    HomeItem item = this.item;
    java.lang.String itemImageUrl = null;
    java.lang.String itemDiscountRate = null;
    java.lang.String itemBrandName = null;
    java.lang.String itemDisplayPrice = null;
    java.lang.Integer itemPriceColor = null;
    int imageOverlayItemIsRPPAndroidVISIBLEAndroidGONE = 0;
    boolean displayPriceNotEmpty = false;
    int androidTextTextUtilsIsEmptyDiscountRateAndroidVISIBLEAndroidGONE = 0;
    boolean discountRateNotEmpty = false;

    // Example: right after construction the mask is 2, and 2 & 3 is 2, so this branch runs; with a
    // mask of 0 nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {
        boolean itemIsRPP = false;
        if(item != null) {
            // read item.imageUrl
            itemImageUrl = item.getImageUrl();
            // read item.discountRate
            itemDiscountRate = item.getDiscountRate();
            // read item.isRPP
            itemIsRPP = item.isRPP();
            // read item.brandName
            itemBrandName = item.getBrandName();
            // read item.displayPrice
            itemDisplayPrice = item.getDisplayPrice();
            // read item.priceColor
            itemPriceColor = item.getPriceColor();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemIsRPP) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing discount rate and an empty one
        // both give GONE and false below.
        boolean androidTextTextUtilsIsEmptyDiscountRate = TextUtils.isEmpty(itemDiscountRate);
        // read item.isRPP() ? View.VISIBLE : View.GONE
        imageOverlayItemIsRPPAndroidVISIBLEAndroidGONE = itemIsRPP ? View.VISIBLE : View.GONE;
        boolean androidTextTextUtilsIsEmptyDisplayPrice = TextUtils.isEmpty(itemDisplayPrice);
        if((dirtyFlags & 0x3L) != 0) {
            if(androidTextTextUtilsIsEmptyDiscountRate) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        displayPriceNotEmpty = !androidTextTextUtilsIsEmptyDisplayPrice;
        // read android.text.TextUtils.isEmpty(item.discountRate) ? View.GONE : View.VISIBLE
        androidTextTextUtilsIsEmptyDiscountRateAndroidVISIBLEAndroidGONE = !androidTextTextUtilsIsEmptyDiscountRate ? View.VISIBLE : View.GONE;
        discountRateNotEmpty = !androidTextTextUtilsIsEmptyDiscountRate;
    }
    // Example: an item with discount rate "10%" and an empty display price gives
    // discountRateNotEmpty true and displayPriceNotEmpty false. The discount-driven calls below
    // then get true or VISIBLE, and the price-driven calls get false.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(brandName, itemDiscountRate);
        brandName.setVisibility(androidTextTextUtilsIsEmptyDiscountRateAndroidVISIBLEAndroidGONE);
        ViewExtensionsKt.setVisibleOrGone(brandName, discountRateNotEmpty);
        ViewExtensionsKt.setVisibleOrGone(discountRate, discountRateNotEmpty);
        EvnerenUtils.setImageViewModel(image, itemImageUrl, 0, null);
        EvnerenUtils.setTextColorIfPresent(displayPrice, itemPriceColor);
        TextViewBindingAdapter.setText(displayPrice, itemDisplayPrice);
        ViewExtensionsKt.setVisibleOrGone(displayPrice, displayPriceNotEmpty);
        TextViewBindingAdapter.setText(priceText, itemBrandName);
        EvnerenUtils.setTextColorIfPresent(itemCount, itemPriceColor);
        ViewExtensionsKt.setVisibleOrGone(itemCount, displayPriceNotEmpty);
        // GONE rather than INVISIBLE, so the overlay takes no layout space for items whose isRPP
        // is false.
        this.imageOverlay.setVisibility(imageOverlayItemIsRPPAndroidVISIBLEAndroidGONE);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item id is accepted, and any other id returns false; for that id, a value that
        // is not a HomeItem throws ClassCastException.
        if (jp.co.valvilio.fashionAndroid.BR.item == variableId) {
            setItem((HomeItem) variable);
            return true;
        }
        return false;
    }
}
