/*
 * Wraps a single content view with no bound values and tracks only whether a pass is pending.
 */
package app.databinding;

import android.view.View;

public final class SingleViewBinding2 extends SingleViewBinding {
    /**
     * Starts at 0 and the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until invalidateAll is called.
     */
    public long dirtyFlags;

    public SingleViewBinding2(Object bindingComponent, View root, View content) {
        // The views are passed in directly rather than mapped from the root.
        super(bindingComponent, root, content);
    }

    @Override
    public final boolean onFieldChange(int variableId, Object value, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x1 and requests a pass that clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
