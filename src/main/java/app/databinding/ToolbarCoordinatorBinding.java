package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Toolbar and list inside a CoordinatorLayout root; there are no bound values, so C() only clears
 * the flags.
 */
public final class ToolbarCoordinatorBinding extends ToolbarListBinding {

   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags = -1L;


   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      // Toolbar goes to slot 1 and the list to slot 2; with the root at slot 0 that makes 3.
      ids.put(2131363031, 1);
      viewsWithIds.put(2131362905, 2);
   }

   public ToolbarCoordinatorBinding(View view, androidx.databinding.c_2 component) {
      Object[] views = ViewDataBinding.K(component, view, 3, null, viewsWithIds);
      RecyclerView recyclerView = (RecyclerView)views[2];
      Toolbar toolbar = (Toolbar)views[1];
      super(component, view, recyclerView, toolbar);
      CoordinatorLayout coordinator = (CoordinatorLayout)views[0];
      coordinator.setTag((Object)null);
      this.Q(view);
      this.I();
   }

   @Override
   public final void C() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean G() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void I() {
      synchronized(this) {
         // Any nonzero value counts as pending; no bit is tested.
         this.dirtyFlags = 1L;
      }

      this.N();
   }

   @Override
   public final boolean L(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
