/*
 * Shows a HomeItem's image and favourite state. setItem and invalidateAll set dirty bits 0x1 and
 * 0x2 and request a rebind. executeBindings takes and clears the mask, then reads the image URL
 * and the favourite flag. It picks one of two drawables for the icon and passes the URL to the
 * image helper. A null item and a null favourite flag both count as not favourite.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem;
import evneren.util.EvnerenUtils;

public final class HomeItemImageBindingImpl extends HomeItemImageBinding2 {

  /**
   * Holds one view id, mapped to slot 3, the content layout; slots 1 and 2 are not listed here.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362450, 3);
  }

  public HomeItemImageBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Four slots: 0 is the root FrameLayout, 1 the image, 2 the favourite icon and 3 the content
    // layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private HomeItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (BaseImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        );
    // view with an id but no field; the cast still checks its type
    ConstraintLayout content = (ConstraintLayout) bindings[3];
    this.image.setTag(null);
    this.favoriteIcon.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Comes after the tags are cleared; it schedules the first bind, so the icon gets a drawable
    // even before setItem is called.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1 bit, which does no harm because executeBindings tests both
        // bits together.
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
        dirtyFlags = mDirtyFlags;
        // Snapshot and clear under the lock, so changes made during this pass schedule their own
        // rebind.
        mDirtyFlags = 0;
    }
    java.lang.Boolean itemFavorite = null;
    java.lang.String itemImageUrl = null;
    HomeItem item = this.item;
    boolean androidxDatabindingViewDataBindingSafeUnboxItemFavorite = false;
    Drawable favoriteIconAndroidTextAppCompatAppCompatImageViewImageFavoriteIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.imageUrl
            itemImageUrl = item.getImageUrl();
            // read item.isFavorite()
            itemFavorite = item.isFavorite();
        }
        // safeUnbox turns a null Boolean into false, so a null favourite state picks the second
        // drawable, the same as false.
        androidxDatabindingViewDataBindingSafeUnboxItemFavorite = ViewDataBinding.safeUnbox(itemFavorite);
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxItemFavorite) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // favorite and non-favorite icons
        favoriteIconAndroidTextAppCompatAppCompatImageViewImageFavoriteIcon = androidxDatabindingViewDataBindingSafeUnboxItemFavorite ? AppCompatResources.getDrawable(favoriteIcon.getContext(), 2131231018) : AppCompatResources.getDrawable(favoriteIcon.getContext(), 2131231017);
    }
    // Example: favourite true loads the first of the two drawables, and false or null loads the
    // second, resolved against the icon's own context. For a null item the image helper receives a
    // null URL.
    if ((dirtyFlags & 0x3L) != 0) {
        EvnerenUtils.setImageViewModel(image, itemImageUrl, 0, null);
        favoriteIcon.setImageDrawable(favoriteIconAndroidTextAppCompatAppCompatImageViewImageFavoriteIcon);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item id is accepted; for it, a value of another type throws ClassCastException,
        // and every other id returns false.
        if (jp.co.valvilio.fashionAndroid.BR.item == variableId) {
            setItem((HomeItem) variable);
            return true;
        }
        return false;
    }
}
