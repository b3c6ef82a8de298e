package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The outfit grid widget's views (widget_grid_coordinate): the grid, the "see more" row, the title
 * with its icon, and the title row that also opens the list.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final LinearLayoutCompat coordinateWidgetSeeMoreGroup;
    public final AppCompatTextView coordinateWidgetTitle;
    public final LinearLayoutCompat coordinateWidgetSeeMore;
    public final ImageView coordinateWidgetTitleIcon;

    protected RecyclerBindingBase(Object component, View root, RecyclerView recyclerView, LinearLayout rootLayout,
            LinearLayoutCompat seeMoreGroup, AppCompatTextView title, LinearLayoutCompat titleLayout, ImageView titleIcon) {
        super(component, root, 0);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.coordinateWidgetSeeMoreGroup = seeMoreGroup;
        this.coordinateWidgetTitle = title;
        this.coordinateWidgetSeeMore = titleLayout;
        this.coordinateWidgetTitleIcon = titleIcon;
    }
}
