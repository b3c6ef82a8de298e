/*
 * Concrete binding over a layout whose only mapped view is its root. It declares no variables, so
 * the dirty flag that invalidateAll sets is simply cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SingleItemBinding extends RootOnlyBinding {
    public long dirtyFlags;


    public SingleItemBinding(View view, androidx.databinding.DataBindingComponent component) {
        // One slot with no includes and no id map, so only the root view is collected.
        this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private SingleItemBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The superclass gets zero observable local fields.
        super(component, view, 0);

        ((View) bindings[0]).setTag(null);
        // -1 sets every bit; invalidateAll right after replaces it with 1 and schedules a rebind.
        this.dirtyFlags = -1;
        // Attaches this binding to the root view for later lookup.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
