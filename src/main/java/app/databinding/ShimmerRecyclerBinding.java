/*
 * Holds a RecyclerView and a ShimmerFrameLayout as final fields set by the constructor; the
 * binding has no variables and observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRecyclerBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerRecyclerBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }
}
