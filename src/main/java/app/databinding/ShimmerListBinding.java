package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Shimmer placeholder whose only content is an included grid binding chained into this one.
 */
public final class ShimmerListBinding extends ShimmerContainerBinding {

   public static final ViewDataBinding.d_2 includedLayouts = new ViewDataBinding.d_2(2);
   /**
    * Replaced by I() in the constructor, which sets 1.
    */
   public long dirtyFlags = -1L;
   public final ShimmerBaseBinding shimmerGrid;


   static {
      // Layout included at binding index 1 inside the root view
      String[] layoutNames = new String[]{"shimmer_grid_view"};
      // The include takes slot 1 inside the root at slot 0; the 2 above covers both slots.
      includedLayouts.a(0, new int[]{1}, new int[]{2131558713}, layoutNames);
   }

   public ShimmerListBinding(View view, androidx.databinding.c_2 component) {
      Object[] views = ViewDataBinding.K(component, view, 2, includedLayouts, null);
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout)views[0];
      super(component, view, shimmerLayout);
      ShimmerBaseBinding gridBinding = (ShimmerBaseBinding)views[1];
      this.shimmerGrid = gridBinding;
      gridBinding = this.shimmerGrid;
      // A missing include leaves shimmerGrid null without failing here.
      if(gridBinding != null) {
         gridBinding.k = this;
      }

      ShimmerFrameLayout rootLayout = (ShimmerFrameLayout)this.shimmerLayout;
      rootLayout.setTag((Object)null);
      this.Q(view);
      // Runs after shimmerGrid is assigned, since I() calls its I().
      this.I();
   }

   @Override
   public final void C() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // The grid is rebound on every pass.
      this.shimmerGrid.D();
   }

   @Override
   public final boolean G() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending if own flags are nonzero or the grid reports pending.
      if(this.shimmerGrid.G()) {
         return true;
      }

      return false;
   }

   @Override
   public final void I() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.shimmerGrid.I();
      this.N();
   }

   @Override
   public final boolean L(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
