/*
 * Concrete single-container binding with no variables. A dirty flag set by invalidateAll is
 * cleared by executeBindings, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class SingleLinearSparseBinding extends SingleLinearBinding {
    public static final SparseIntArray SPARSE_VIEWS;
    public long dirtyFlags;

    static {
        SPARSE_VIEWS = new SparseIntArray();
        // One view id placed in slot 1, in the form mapBindings accepts.
        SingleLinearSparseBinding.SPARSE_VIEWS.put(2131361951, 1);
    }

    /**
     * Takes the container directly and doesn't tag the root or set dirtyFlags, so flags stay 0
     * until invalidateAll.
     */
    public SingleLinearSparseBinding(final Object o, final View view, final LinearLayout linearLayout) {
        super(o, view, linearLayout);
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 1 marks a rebind as pending until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
