/*
 * Collects the coordinate widget's views for its binding subclass, which passes them in once. Code
 * that fills the widget reaches the grid through coordinateWidgetListview, sets the title text and
 * icon, and shows or hides the see-more group, all through these final fields rather than lookups
 * by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the coordinate widget's binding (widget_grid_coordinate, RecyclerListBinding3): the grid,
 * the title row (title text and its arrow icon, tapped for "see more") and the "see more" row.
 * No variables.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final RecyclerView coordinateWidgetListview;

    public final LinearLayout rootLayout;

    public final LinearLayoutCompat coordinateWidgetSeeMoreGroup;

    public final AppCompatTextView coordinateWidgetTitle;

    public final LinearLayoutCompat coordinateWidgetSeeMore;

    public final ImageView coordinateWidgetTitleIcon;

    protected RecyclerBindingBase(Object bindingComponent, View root, RecyclerView coordinateWidgetListview,
            LinearLayout rootLayout, LinearLayoutCompat coordinateWidgetSeeMoreGroup, AppCompatTextView coordinateWidgetTitle,
            LinearLayoutCompat coordinateWidgetSeeMore, ImageView coordinateWidgetTitleIcon) {
        // Passes zero local fields, so the binding observes nothing of its own. Each argument is
        // then stored unchanged, in the same order the constructor receives it.
        super(bindingComponent, root, 0);
        this.coordinateWidgetListview = coordinateWidgetListview;
        this.rootLayout = rootLayout;
        this.coordinateWidgetSeeMoreGroup = coordinateWidgetSeeMoreGroup;
        this.coordinateWidgetTitle = coordinateWidgetTitle;
        this.coordinateWidgetSeeMore = coordinateWidgetSeeMore;
        this.coordinateWidgetTitleIcon = coordinateWidgetTitleIcon;
    }
}
