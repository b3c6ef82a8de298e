/*
 * Abstract binding for a category row that holds a LinearLayout container and a RecyclerView, plus
 * a category name that concrete subclasses set through setCategoryName.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryItemBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public String mCategoryName;

  public CategoryItemBinding(Object _bindingComponent, View _root,
      LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  public abstract void setCategoryName(String categoryName);
}
