/*
 * Declares a toolbar-plus-list screen binding that only stores the recycler view, toolbar and
 * content layout it is handed, with contentLayout as a second name for linearLayout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListToolbarBaseBinding extends ViewDataBinding {
    public final LinearLayoutCompat linearLayout;

  /** The same view under the name some screens read. */
  public final LinearLayoutCompat contentLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ListToolbarBaseBinding(Object bindingComponent, View View, RecyclerView recyclerView, LinearLayoutCompat contentLayout,  Toolbar toolbar) {
        // A local field count of zero, and no variables are declared.
        super(bindingComponent, View, 0);

        this.recyclerView = recyclerView;

        this.linearLayout = contentLayout;
    this.contentLayout = this.linearLayout;

        this.toolbar = toolbar;
    }
}
