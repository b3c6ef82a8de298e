/*
 * Abstract binding for a titled list section: a RecyclerView, a container, a title text view and a
 * divider. The list and the title are each reachable under two field names, and the constructor
 * assigns both names the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {
  public final RecyclerView coordinateWidgetListview;

  /** The same view under the name some screens read. */
  public final RecyclerView recyclerView;

  public final LinearLayout sectionContainer;

  public final AppCompatTextView coordinateWidgetTitle;

  /** The same view under the name some screens read. */
  public final AppCompatTextView sectionTitle;

  public final View divider;

  public RecyclerSectionBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, LinearLayout sectionContainer, AppCompatTextView sectionTitle,
      View divider) {
    // Observes no local fields, as the 0 passed to ViewDataBinding shows.
    super(_bindingComponent, _root, 0);
    this.coordinateWidgetListview = recyclerView;
    this.recyclerView = this.coordinateWidgetListview;
    this.sectionContainer = sectionContainer;
    this.coordinateWidgetTitle = sectionTitle;
    this.sectionTitle = this.coordinateWidgetTitle;
    this.divider = divider;
  }
}
