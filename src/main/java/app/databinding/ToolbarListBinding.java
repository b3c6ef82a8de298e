/*
 * Abstract binding base holding a recycler view and a toolbar, with a local field count of 0 so no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {

   public final RecyclerView recyclerView;
   public final Toolbar toolbar;


   public ToolbarListBinding(Object component, View view, RecyclerView recyclerView, Toolbar toolbar) {
      super(component, view, 0);
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }
}
