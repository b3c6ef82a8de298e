package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Toolbar list with one included line layout whose binding is chained into this one.
 */
public final class HorizontalLineListBinding extends ToolbarRecyclerBinding2 {

   public static final ViewDataBinding.d_2 includedLayouts = new ViewDataBinding.d_2(4);
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;
   public final SingleViewBinding horizontalLine;


   static {
      // Layout included at binding index 1 inside the root view
      String[] layoutNames = new String[]{"horizontal_line_view"};
      // The include takes slot 1 inside the root at slot 0; toolbar and list take slots 2 and 3.
      includedLayouts.a(0, new int[]{1}, new int[]{2131558534}, layoutNames);
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(2131363031, 2);
      viewsWithIds.put(2131362824, 3);
   }

   public HorizontalLineListBinding(View view, androidx.databinding.c_2 component) {
      // 4 is one more than the highest slot used, 3.
      Object[] views = ViewDataBinding.K(component, view, 4, includedLayouts, viewsWithIds);
      RecyclerView recyclerView = (RecyclerView)views[3];
      Toolbar toolbar = (Toolbar)views[2];
      super(component, view, recyclerView, toolbar);
      this.dirtyFlags = -1L;
      SingleViewBinding lineBinding = (SingleViewBinding)views[1];
      this.horizontalLine = lineBinding;
      lineBinding = this.horizontalLine;
      // A missing include leaves horizontalLine null without failing here.
      if(lineBinding != null) {
         lineBinding.k = this;
      }

      LinearLayout rootLayout = (LinearLayout)views[0];
      rootLayout.setTag((Object)null);
      this.Q(view);
      // Runs after horizontalLine is assigned, since I() calls its I().
      this.I();
   }

   @Override
   public final void C() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // The included line is rebound on every pass.
      this.horizontalLine.D();
   }

   @Override
   public final boolean G() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending if own flags are nonzero or the included line reports pending.
      if(this.horizontalLine.G()) {
         return true;
      }

      return false;
   }

   @Override
   public final void I() {
      synchronized(this) {
         // Assignment replaces any pending bits with 2.
         this.dirtyFlags = 2L;
      }

      this.horizontalLine.I();
      this.N();
   }

   @Override
   public final boolean L(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
