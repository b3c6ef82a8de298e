/*
 * Concrete binding over a layout with only its root view mapped. It holds no variables, so the
 * only work is keeping the dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SingleViewImageBinding extends RootOnlyBinding {
    public long dirtyFlags;
    
    public SingleViewImageBinding(final View view, final androidx.databinding.DataBindingComponent component) {
        // One slot with no includes and no id map: only the root is collected.
        this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private SingleViewImageBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, 0);

        ((View) bindings[0]).setTag(null);
        // Every bit is set before invalidateAll narrows the flags to 1 and schedules a rebind.
        this.dirtyFlags = -1L;
        // Links the root view back to this binding.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings runs.
            return this.dirtyFlags != 0L;
        }
    }
    
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
