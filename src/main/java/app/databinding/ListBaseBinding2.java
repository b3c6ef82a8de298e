/*
 * Holds a list section's views as public final fields: a container, a title, a recycler view and
 * an empty-state text. Zero observed fields are passed to the base.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatTextView emptyText;
    public final RecyclerView recyclerView;

    public final AppCompatTextView titleText;
    /**
     * The parameters come as container, title, list, empty text, which differs from the field
     * order.
     */
    public ListBaseBinding2(final Object o, final View view, final LinearLayout container, final AppCompatTextView titleText, final RecyclerView recyclerView, final AppCompatTextView emptyText) {
        super(o, view, 0);
        this.container=container;
        this.recyclerView=recyclerView;
        
        this.titleText=titleText;
        this.emptyText=emptyText;
    }
}
