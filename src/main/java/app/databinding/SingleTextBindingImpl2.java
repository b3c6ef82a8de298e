/*
 * Concrete single-text binding with no variables. The constructor maps two slots, the root layout
 * and the text view found by id, clears the root's tag and invalidates; after that, the binding
 * methods only set or clear bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public final class SingleTextBindingImpl2 extends SingleTextBinding5 {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // The one id maps to slot 1, which the constructor passes as the text view.
      viewsWithIds.put(2131361960, 1);
   }

   public SingleTextBindingImpl2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
   }

   private SingleTextBindingImpl2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (AppCompatTextView) bindings[1]);
      ((RelativeLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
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
         // 2 is the only bit ever set here, so hasPendingBindings is true from this call until
         // executeBindings clears it.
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
