/*
 * Abstract data binding for a screen with a toolbar, a RecyclerView, a LinearLayoutCompat and an
 * included text panel binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarLinearListBinding extends ViewDataBinding {

    public final TextPanelLayoutBinding includedLayout;

    public final LinearLayoutCompat linearLayout;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public ToolbarLinearListBinding(
            Object obj,
            View view,
            TextPanelLayoutBinding textPanelLayoutBinding,
            LinearLayoutCompat linearLayout,
            RecyclerView recyclerView,
            Toolbar toolbar) {
        // One observable local field: the included panel, which subclasses report under local
        // field id 0 in onFieldChange.
        super(obj, view, 1);
        this.includedLayout = textPanelLayoutBinding;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
