/*
 * Binds a one-view layout that has no variables. The constructor maps a single slot, clears the
 * root's layout tag and calls invalidateAll, which sets bit 0 and requests a rebind.
 * executeBindings has nothing to push to views and only clears the flags, so hasPendingBindings
 * turns false after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SingleViewBindingImpl extends SingleViewBinding3 {

    public long dirtyFlags = -1;

    public SingleViewBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(
                root,
                bindingComponent,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 1, null, null
                )
        );
    }

    private SingleViewBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Zero local fields go first here, matching this base class's argument order.
        super(0, root, bindingComponent);
        ((View) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag ends the pending state that invalidateAll set.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
