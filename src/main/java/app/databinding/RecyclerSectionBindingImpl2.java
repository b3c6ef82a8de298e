/*
 * Concrete binding built directly from views the caller supplies rather than by mapping a layout.
 * The constructor only forwards the views, and the binding methods just set or clear one dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSectionBindingImpl2 extends RecyclerSectionBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Has no initializer, so it starts at 0 and hasPendingBindings reports false until
    * invalidateAll sets bit 1.
    */
   public long dirtyFlags;

   static {
      sViewsWithIds.put(2131362044, 1);
      sViewsWithIds.put(2131362041, 2);
   }

   public RecyclerSectionBindingImpl2(View view, LinearLayout sectionContainer, AppCompatTextView titleText, RecyclerView recyclerView, Object bindingComponent) {
      super(view, sectionContainer, titleText, recyclerView, bindingComponent);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Nothing is bound, so this only clears the flags.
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
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
