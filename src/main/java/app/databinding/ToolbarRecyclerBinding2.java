package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding base that keeps a recycler view and a toolbar as final fields and tracks no
 * observable fields, passing a local field count of 0.
 */
public abstract class ToolbarRecyclerBinding2 extends ViewDataBinding {

   public final RecyclerView recyclerView;
   public final Toolbar toolbar;


   public ToolbarRecyclerBinding2(Object component, View view, RecyclerView recyclerView, Toolbar toolbar) {
      super(component, view, 0);
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }
}
