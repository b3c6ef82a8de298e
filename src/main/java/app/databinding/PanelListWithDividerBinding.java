/*
 * Concrete panel-list binding with no variables. It keeps a dirty flag so data binding can tell
 * whether a rebind is pending. invalidateAll sets that flag and schedules a rebind, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class PanelListWithDividerBinding extends PanelListBinding {
    /**
     * Maps two layout view ids to binding slots 1 and 2, in the form ViewDataBinding.mapBindings
     * accepts.
     */
    public static final SparseIntArray SPARSE_VIEWS;
    /**
     * Nonzero means a rebind is pending. Reads and writes happen under this object's monitor.
     */
    public long dirtyFlags;

    static {
        SPARSE_VIEWS = new SparseIntArray();
        PanelListWithDividerBinding.SPARSE_VIEWS.put(2131363031, 1);
        PanelListWithDividerBinding.SPARSE_VIEWS.put(2131362833, 2);
    }

    public PanelListWithDividerBinding(final Object o, final View view, final LinearLayout linearLayout, final RecyclerView recyclerView, final Toolbar toolbar) {
        super(o, view, linearLayout, recyclerView, toolbar);
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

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
            // Value 2 marks the binding dirty; requestRebind then schedules executeBindings, which
            // resets it to 0.
            this.dirtyFlags = 2L;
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
