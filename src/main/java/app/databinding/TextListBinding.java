/*
 * Abstract binding with a LinearLayout container, a text label and a RecyclerView list. Its
 * constructor takes the root view first and the binding component last, and it declares no
 * observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextListBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatTextView label;
    public final RecyclerView list;

    public TextListBinding(View view, LinearLayout linearLayout, AppCompatTextView appCompatTextView, RecyclerView recyclerView, Object object) {
        super(object, view, 0x0);
        this.container = linearLayout;
        this.label = appCompatTextView;
        this.list = recyclerView;
    }
}
