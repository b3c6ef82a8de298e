/*
 * Abstract data binding for a panel made of a LinearLayout container, a RecyclerView list and a
 * Toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PanelListBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public PanelListBinding(Object obj, View view, LinearLayout linearLayout, RecyclerView recyclerView, Toolbar toolbar) {
        // Zero observable local fields; the views are only held for callers to configure.
        super(obj, view, 0);
        this.container = linearLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
