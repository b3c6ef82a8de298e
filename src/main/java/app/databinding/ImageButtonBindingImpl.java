package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

/**
 * Three slots: 0 is the root ConstraintLayout, 1 an image view, 2 the button exposed as mRIcon.
 * Nothing is bound from data.
 */
public final class ImageButtonBindingImpl extends ImageButtonBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(2131362300, 1);
      viewsWithIds.put(2131362299, 2);
   }

   public ImageButtonBindingImpl(View root, c_2 bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.K(bindingComponent, root, 3, null, viewsWithIds));
   }

   private ImageButtonBindingImpl(View root, c_2 bindingComponent, Object[] bindings) {
      // Slot 2, not slot 1, becomes mRIcon. Slot 1 is the BaseImageView, kept only in a local.
      super(bindingComponent, root, (AppCompatImageButton) bindings[2]);
      // image view that has an id but no field of its own
      BaseImageView unboundImage = (BaseImageView) bindings[1];
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.Q(root);
      this.I();
   }

   @Override
   public final void C() {
      synchronized (this) {
         this.dirtyFlags = 0L;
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
         // The only flag ever set here. C clears it without updating any view.
         this.dirtyFlags = 1L;
      }
      this.N();
   }

   @Override
   public final boolean L(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
