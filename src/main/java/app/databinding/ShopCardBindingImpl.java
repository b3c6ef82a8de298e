/*
 * Concrete shop-card binding with no variables. The constructor maps four tagged slots, clears
 * their tags and invalidates. executeBindings then writes null to both texts and passes a null
 * image model to the image view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import evneren.util.EvnerenUtils;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public final class ShopCardBindingImpl extends ShopCardBinding {
   /**
    * Starts at -1, but the constructor's invalidateAll replaces it with 2.
    */
   public long dirtyFlags = -1L;

   public ShopCardBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
   }

   private ShopCardBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      super(root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], bindingComponent, (BaseImageView) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.shopNameText.setTag(null);
      this.mRIcon.setTag(null);
      this.subtitleText.setTag(null);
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
      // Mask 3 tests bits 1 and 2. invalidateAll sets 2, and 2 & 3 = 2, so the first pass after
      // construction or after any invalidateAll resets all three views.
      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.shopNameText, null);
         // The image helper gets a null model, 0 and null, the same call shape the coordinate
         // binding uses with a real URL.
         EvnerenUtils.setImageViewModel(this.mRIcon, null, 0, null);
         TextViewBindingAdapter.setText(this.subtitleText, null);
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
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
