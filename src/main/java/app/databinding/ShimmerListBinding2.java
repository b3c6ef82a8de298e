package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.R;

/**
 * Three placeholder rows from the same shimmer layout inside a root LinearLayout. It holds no data
 * of its own; all binding work goes to the three included bindings.
 */
public final class ShimmerListBinding2 extends ShimmerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public long dirtyFlags = -1;

    static {
        String[] includeLayouts = new String[]{"shimmer_item_view", "shimmer_item_view", "shimmer_item_view"};
        // Slots 1 to 3 are the ones cast to ShimmerItemBaseBinding below; slot 0 is the root
        // layout.
        INCLUDES.a(0, new int[]{1, 2, 3}, new int[]{R.layout.shimmer_item_view, R.layout.shimmer_item_view, R.layout.shimmer_item_view}, includeLayouts);
    }

    public final ShimmerItemBaseBinding firstItem;
    public final ShimmerItemBaseBinding secondItem;
    public final ShimmerItemBaseBinding thirdItem;

    public ShimmerListBinding2(View root, DataBindingComponent bindingComponent) {
        super(0, root, bindingComponent);

        // Four slots, the root plus three includes. No views are mapped by id alone.
        Object[] includes = ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, null);

        LinearLayout layout = (LinearLayout) includes[0];

        this.firstItem = (ShimmerItemBaseBinding) includes[1];
        if (this.firstItem != null) {
            // Makes the included binding route its rebind requests through this one.
            this.firstItem.mContainingBinding = this;
        }

        layout.setTag(null);

        this.secondItem = (ShimmerItemBaseBinding) includes[2];
        if (this.secondItem != null) {
            this.secondItem.mContainingBinding = this;
        }

        this.thirdItem = (ShimmerItemBaseBinding) includes[3];
        if (this.thirdItem != null) {
            this.thirdItem.mContainingBinding = this;
        }

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Own flags are cleared but not read; every pass flushes all three rows.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // The rows are used without null checks here and in the other overrides, so all three
        // includes must be present in the layout.
        this.firstItem.executePendingBindings();
        this.secondItem.executePendingBindings();
        this.thirdItem.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in any row counts as pending for the whole list.
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItem.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Invalidating the list also invalidates every row.
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean L(int i, int i1, Object o) {
        return false;
    }


}
