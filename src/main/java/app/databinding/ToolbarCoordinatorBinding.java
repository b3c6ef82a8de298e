/*
 * Binding for a coordinator layout with a toolbar and a recycler view, located by mapBindings into
 * three slots: root at 0, toolbar at 1, recycler view at 2. Only the two inner views go to the
 * superclass, recycler first. It binds no variables, so its dirty flag only tracks a requested
 * full rebind that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarCoordinatorBinding extends ToolbarListBinding {

   public static final SparseIntArray viewsWithIds;
   /**
    * All bits stay set until the constructor's invalidateAll replaces them with bit 1.
    */
   public long dirtyFlags = -1L;


   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(2131363031, 1);
      viewsWithIds.put(2131362905, 2);
   }

   public ToolbarCoordinatorBinding(View view, androidx.databinding.DataBindingComponent component) {
       this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, viewsWithIds));
   }

   private ToolbarCoordinatorBinding(View view, androidx.databinding.DataBindingComponent component, Object[] views) {
      super(component, view, ((RecyclerView)views[2]), ((Toolbar)views[1]));
      RecyclerView recyclerView = (RecyclerView)views[2];
      Toolbar toolbar = (Toolbar)views[1];
      CoordinatorLayout coordinator = (CoordinatorLayout)views[0];
      // The root's tag is cleared, then setRootTag stores this binding on the root view so it can
      // be looked up from that view.
      coordinator.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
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
