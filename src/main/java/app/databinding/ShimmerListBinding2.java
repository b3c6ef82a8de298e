/*
 * Binds a placeholder list made of three included shimmer rows, with no variables. The constructor
 * maps the root and its three includes, links each row as a contained binding, then invalidates.
 * executeBindings only clears its own flag and runs each row's bindings in order. Pending checks
 * and invalidation are forwarded to all three rows.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.R;

public final class ShimmerListBinding2 extends ShimmerBaseBinding {

    /**
     * Four slots: the root layout at 0 and the included rows at 1 to 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public long dirtyFlags = -1;

    static {
        String[] includeLayouts = new String[]{"shimmer_item_view", "shimmer_item_view", "shimmer_item_view"};
        // The includes are attached to slot 0, so the three rows are children of the root layout,
        // in slots 1, 2 and 3.
        INCLUDES.setIncludes(0, includeLayouts, new int[]{1, 2, 3}, new int[]{R.layout.shimmer_item_view, R.layout.shimmer_item_view, R.layout.shimmer_item_view});
    }

    public final ShimmerItemBaseBinding firstItem;
    public final ShimmerItemBaseBinding secondItem;
    public final ShimmerItemBaseBinding thirdItem;

    public ShimmerListBinding2(View root, DataBindingComponent bindingComponent) {
        super(0, root, bindingComponent);

        Object[] includes = ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, null);

        LinearLayout layout = (LinearLayout) includes[0];

        this.firstItem = (ShimmerItemBaseBinding) includes[1];
        if (this.firstItem != null) {
            // Links the row to this binding as its containing binding.
            setContainedBinding(this.firstItem);
        }

        layout.setTag(null);

        this.secondItem = (ShimmerItemBaseBinding) includes[2];
        if (this.secondItem != null) {
            setContainedBinding(this.secondItem);
        }

        this.thirdItem = (ShimmerItemBaseBinding) includes[3];
        if (this.thirdItem != null) {
            setContainedBinding(this.thirdItem);
        }

        setRootTag(root);
        // Runs only after all three final row fields are set, since invalidateAll calls into each
        // row.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // The rows are executed here, once per parent pass, in first-to-third order.
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.thirdItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // The parent counts as pending when its own flag or any row's bindings are pending.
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

        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
