/*
 * Base binding for a list screen: it stores a RecyclerView, the LinearLayout around it and a title
 * text view as final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;
    
    public RecyclerListBinding2(View root_, LinearLayout contentLayout
        , AppCompatTextView titleTextView
        , RecyclerView listView, Object bindingComponent) {
        // No observable fields are tracked, and the parameter order (root, layout, title, list,
        // component) differs from the field order.
        super(bindingComponent, root_, 0);

        this.listView = listView;
        this.contentLayout = contentLayout;
        this.titleTextView = titleTextView;
    }
}
