/*
 * Holds direct references to a layout's LinearLayout container and its RecyclerView. It passes
 * zero observed local fields to ViewDataBinding, binds no data, and leaves rebinding to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContainerListBinding extends ViewDataBinding
{
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    
    public ContainerListBinding(final Object o, final View view, final LinearLayout container, final RecyclerView recyclerView) {
        super(o, view, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
