/*
 * Holds direct references to a section's LinearLayout container, title text and RecyclerView. Its
 * constructor takes the root first and the binding component last, then passes zero observed
 * fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSectionBinding extends ViewDataBinding
{
    public final RecyclerView recyclerView;
    public final LinearLayout container;
    public final AppCompatTextView titleText;

    public ListSectionBinding(final View view, final LinearLayout container, final AppCompatTextView titleText, final RecyclerView recyclerView, final Object o) {
        super(o, view, 0);
        this.recyclerView = recyclerView;
        this.container = container;
        this.titleText = titleText;
    }
}
