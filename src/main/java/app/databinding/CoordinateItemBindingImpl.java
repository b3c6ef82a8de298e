/*
 * Concrete coordinate-item binding. The constructor maps four tagged views, clears their binding
 * tags and invalidates everything, and each later setCoordinate raises dirty bit 1 and requests a
 * rebind. executeBindings then snapshots and clears the dirty bits under the lock. If bit 1 or bit
 * 2 was set, it pushes the coordinate's image URL, height text and shop name into the views, or
 * null into all three when no coordinate is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import evneren.util.EvnerenUtils;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate;

public final class CoordinateItemBindingImpl extends CoordinateItemBinding2 {
   /**
    * The -1 start is overwritten by the constructor's invalidateAll, so a new instance holds 2.
    */
   public long dirtyFlags = -1L;

   public CoordinateItemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
   }

   private CoordinateItemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      super(root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], bindingComponent, (BaseImageView) bindings[1]);
      this.mRIcon.setTag(null);
      this.heightText.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      this.shopNameText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      Coordinate coordinate = this.coordinate;
      // Mask 3 covers bit 1 from setCoordinate and bit 2 from invalidateAll. For example, after
      // setCoordinate alone the flags are 1, 1 & 3 = 1, and all three views are refreshed.
      long changed = dirtyFlags & 3L;
      String imageUrl;
      String heightValue;
      String shopName;
      if (changed != 0L && coordinate != null) {
         imageUrl = coordinate.getImageUrl();
         heightValue = coordinate.getHeightText();
         shopName = coordinate.getShopName();
      } else {
         imageUrl = null;
         heightValue = null;
         shopName = null;
      }
      if (changed != 0L) {
         EvnerenUtils.setImageViewModel(this.mRIcon, imageUrl, 0, null);
         TextViewBindingAdapter.setText(this.heightText, heightValue);
         TextViewBindingAdapter.setText(this.shopNameText, shopName);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning rather than OR-ing drops a pending bit 1, but bit 2 alone still passes the
         // mask of 3 in executeBindings.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setCoordinate(Coordinate coordinate) {
      this.coordinate = coordinate;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(6);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the coordinate can be set only through setCoordinate.
        return false;
    }
}
