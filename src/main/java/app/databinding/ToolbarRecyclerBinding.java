/*
 * Abstract data binding for a screen with a toolbar, a RecyclerView, a LinearLayout and an
 * included text panel binding. The LinearLayout is also exposed under a second field name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
    public final TextPanelLayoutBinding includedLayout;
    public final LinearLayout linearLayout;

  /** The same view under the name some screens read. */
  public final LinearLayout containerLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ToolbarRecyclerBinding(Object obj, View view, TextPanelLayoutBinding textPanelLayoutBinding, LinearLayout linearLayout, RecyclerView recyclerView, Toolbar toolbar) {
        // One observable local field: the included panel, watched under local field id 0.
        super(obj, view, 1);
        this.includedLayout = textPanelLayoutBinding;
        this.linearLayout = linearLayout;
    this.containerLayout = this.linearLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
