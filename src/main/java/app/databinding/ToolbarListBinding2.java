/*
 * Abstract binding that keeps a RecyclerView and a Toolbar as public final fields and observes no
 * local fields, as the 0 passed to ViewDataBinding shows.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public ToolbarListBinding2(Object _bindingComponent, View _root,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
