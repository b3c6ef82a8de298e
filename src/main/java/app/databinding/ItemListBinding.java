/*
 * Abstract binding holding a LinearLayout container and a RecyclerView list that its constructor
 * receives ready-made; the 0 passed up means no observable local fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView list;

    public ItemListBinding(Object object, View view, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(object, view, 0);
        this.container = linearLayout;
        this.list = recyclerView;
    }
}
