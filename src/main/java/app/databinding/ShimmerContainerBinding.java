package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base of a shimmer placeholder binding: the shimmer layout at its root.
 */
public abstract class ShimmerContainerBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerContainerBinding(Object component, View root, ShimmerFrameLayout shimmerLayout) {
        super(component, root, 1);
        this.shimmerLayout = shimmerLayout;
    }
}
