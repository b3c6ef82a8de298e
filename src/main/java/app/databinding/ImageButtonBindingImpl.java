/*
 * Concrete binding with no variables. The constructor maps three slots, keeps the button from slot
 * 2, clears the root's tag and invalidates; after that, the binding methods only move one dirty
 * bit between set and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public final class ImageButtonBindingImpl extends ImageButtonBinding {
   /**
    * Maps two view ids to slots 1 and 2; together with the root at slot 0, this matches the count
    * of 3 given to mapBindings.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(2131362300, 1);
      viewsWithIds.put(2131362299, 2);
   }

   public ImageButtonBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
   }

   private ImageButtonBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (AppCompatImageButton) bindings[2]);
      // image view that has an id but no field of its own
      BaseImageView unboundImage = (BaseImageView) bindings[1];
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // Nothing is bound, so running the bindings only clears the flags, which makes
      // hasPendingBindings false until the next invalidateAll.
      synchronized (this) {
         this.dirtyFlags = 0L;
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
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed fields exist (local field count 0), so every change report is declined.
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
