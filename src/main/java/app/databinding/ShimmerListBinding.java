/*
 * Binding for a shimmer frame layout that wraps one included grid layout with its own nested
 * binding. mapBindings fills two slots, root at 0 and the included binding at 1, with no other
 * views with IDs. Invalidation, pending checks and execution each reach the nested grid binding,
 * while this binding's own dirty flag only records a requested full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding extends ShimmerContainerBinding {

   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
   public long dirtyFlags = -1L;
   public final ShimmerBaseBinding shimmerGrid;


   static {
      // Layout included at binding index 1 inside the root view
      String[] layoutNames = new String[]{"shimmer_grid_view"};
      includedLayouts.setIncludes(0, layoutNames, new int[]{1}, new int[]{2131558713});
   }

   public ShimmerListBinding(View view, androidx.databinding.DataBindingComponent component) {
       this(view, component, ViewDataBinding.mapBindings(component, view, 2, includedLayouts, null));
   }

   private ShimmerListBinding(View view, androidx.databinding.DataBindingComponent component, Object[] views) {
      super(component, view, ((ShimmerFrameLayout)views[0]));
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout)views[0];
      ShimmerBaseBinding gridBinding = (ShimmerBaseBinding)views[1];
      this.shimmerGrid = gridBinding;
      gridBinding = this.shimmerGrid;
      if(gridBinding != null) {
         // Registering the grid binding as contained routes its rebind requests through this
         // binding.
         setContainedBinding(gridBinding);
      }

      ShimmerFrameLayout rootLayout = (ShimmerFrameLayout)this.shimmerLayout;
      rootLayout.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // The grid binding executes after this binding's flags are cleared, on every pass.
      executeBindingsOn(this.shimmerGrid);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // A clean parent still reports pending work while the grid binding has any.
      if(this.shimmerGrid.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // The grid is invalidated before this binding schedules its rebind, so one pass covers both.
      this.shimmerGrid.invalidateAll();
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
