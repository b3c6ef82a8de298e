/*
 * Concrete titled-list binding with no variables. It only keeps a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ShopListItemBinding extends ShopListBinding {

    /**
     * Two view ids placed in slots 1 and 2, in the form mapBindings accepts.
     */
    public static final SparseIntArray SPARSE_VIEWS;

    static {
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(2131362652, 1);
        SPARSE_VIEWS.put(2131362650, 2);
    }

    public long dirtyFlags;

    /**
     * Takes views that were already found, so it neither sets dirtyFlags nor tags the root. Flags
     * stay 0 until invalidateAll is called.
     */
    public ShopListItemBinding(
            View paramView,
            LinearLayout paramLinearLayout,
            AppCompatTextView paramAppCompatTextView,
            RecyclerView paramRecyclerView,
            Object paramObject) {
        super(paramView, paramLinearLayout, paramAppCompatTextView, paramRecyclerView, paramObject);
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Value 1 marks a rebind as pending; requestRebind schedules executeBindings to clear
            // it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
