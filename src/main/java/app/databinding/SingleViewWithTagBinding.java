/*
 * Concrete binding for a layout with only its root view mapped. It has no variables; invalidateAll
 * sets a dirty flag and schedules a rebind, and executeBindings clears that flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SingleViewWithTagBinding extends RootOnlyBinding {
    public long dirtyFlags;

    public SingleViewWithTagBinding(final View view, final androidx.databinding.DataBindingComponent component) {
        // One slot, no includes, no id map: the array holds only the root view.
        this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private SingleViewWithTagBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, 0);

        ((View) bindings[0]).setTag(null);
        // All bits are set first; invalidateAll below sets the flags to 1.
        this.dirtyFlags = -1;
        // Links the root view back to this binding.
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run after the last invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
