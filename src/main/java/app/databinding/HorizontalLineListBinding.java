/*
 * Binding for a linear layout holding a toolbar, a recycler view and an included horizontal line
 * layout whose own binding is nested inside this one. mapBindings fills a four-slot array: root at
 * 0, the included binding at 1, toolbar at 2 and recycler view at 3. Invalidation, pending checks
 * and execution each pass down to the nested line binding, so the line is rebound whenever this
 * binding is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalLineListBinding extends ToolbarRecyclerBinding2 {

   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;
   public final SingleViewBinding horizontalLine;


   static {
      // Layout included at binding index 1 inside the root view
      String[] layoutNames = new String[]{"horizontal_line_view"};
      // Section 0 is the root; the last array holds the included layout's resource ID.
      includedLayouts.setIncludes(0, layoutNames, new int[]{1}, new int[]{2131558534});
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(2131363031, 2);
      viewsWithIds.put(2131362824, 3);
   }

   public HorizontalLineListBinding(View view, androidx.databinding.DataBindingComponent component) {
       this(view, component, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, viewsWithIds));
   }

   private HorizontalLineListBinding(View view, androidx.databinding.DataBindingComponent component, Object[] views) {
      super(component, view, ((RecyclerView)views[3]), ((Toolbar)views[2]));
      RecyclerView recyclerView = (RecyclerView)views[3];
      Toolbar toolbar = (Toolbar)views[2];
      this.dirtyFlags = -1L;
      SingleViewBinding lineBinding = (SingleViewBinding)views[1];
      this.horizontalLine = lineBinding;
      lineBinding = this.horizontalLine;
      // Registering the line binding as contained routes its rebind requests through this binding.
      if(lineBinding != null) {
         setContainedBinding(lineBinding);
      }

      LinearLayout rootLayout = (LinearLayout)views[0];
      rootLayout.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // Runs the nested binding after this one's flags are cleared, so pending work in the line
      // layout executes in the same pass.
      executeBindingsOn(this.horizontalLine);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Own flags are checked first; the nested binding can still be pending when this one is
      // clean.
      if(this.horizontalLine.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.horizontalLine.invalidateAll();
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
