/*
 * Binding for a linear layout holding a recycler view, with both views handed in by the caller
 * rather than mapped here. Its dirty flag starts at zero, so hasPendingBindings reports false
 * until invalidateAll sets bit 1 and requests a rebind, after which executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding extends ContainerListBinding {

   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags;


   static {
      // Assigns one view ID to binding index 1.
      viewsWithIds.put(2131362781, 1);
   }

   public RecyclerListBinding(Object component, View view, LinearLayout container, RecyclerView recyclerView) {
      super(component, view, container, recyclerView);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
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
