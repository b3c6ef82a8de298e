/*
 * Base binding for a LinearLayout that holds a RecyclerView, exposing the list under two field
 * names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout contentLayout;
    
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /** The same view under the name some screens read. */
  public final androidx.recyclerview.widget.RecyclerView listView;
    
    public LinearRecyclerBinding(Object bindingComponent, View root_, LinearLayout contentLayout
        , RecyclerView listView) {
        super(bindingComponent, root_, 0);

        this.contentLayout = contentLayout;
        // The constructor's listView parameter becomes recyclerView, and listView is then set to
        // the same object, so both fields refer to one view.
        this.recyclerView = listView;
    this.listView = this.recyclerView;
    }
}
