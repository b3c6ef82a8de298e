/*
 * Abstract data binding for a titled list: a LinearLayout container, a title text view and a
 * RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShopListBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    
    public ShopListBinding(View view, LinearLayout linearLayout, AppCompatTextView appCompatTextView, RecyclerView recyclerView, Object o) {
        // Zero observable local fields; views are held for callers to configure.
        super(o, view, 0);
        this.container = linearLayout;
        this.titleText = appCompatTextView;
        this.recyclerView = recyclerView;
    }
}
