package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import app.bindingadapter.TextBindingAdapter;
import app.bindingadapter.ResultUtils;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public final class ShopCardBindingImpl extends ShopCardBinding {
   public long dirtyFlags = -1L;

   public ShopCardBindingImpl(View root, c_2 bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.K(bindingComponent, root, 4, null, null));
   }

   private ShopCardBindingImpl(View root, c_2 bindingComponent, Object[] bindings) {
      super(root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], bindingComponent, (BaseImageView) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.shopNameText.setTag(null);
      this.mRIcon.setTag(null);
      this.subtitleText.setTag(null);
      this.Q(root);
      this.I();
   }

   @Override
   public final void C() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Whenever bit 1 or bit 2 is pending, all three views are handed null, so each pass clears
      // their text and image.
      if ((dirtyFlags & 3L) != 0L) {
         TextBindingAdapter.setText(this.shopNameText, null);
         ResultUtils.loadImage(this.mRIcon, null);
         TextBindingAdapter.setText(this.subtitleText, null);
      }
   }

   @Override
   public final boolean G() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void I() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.N();
   }

   @Override
   public final boolean L(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
