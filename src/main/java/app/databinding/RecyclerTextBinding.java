/*
 * Concrete list binding with a title over a RecyclerView; the views arrive ready-made through the
 * constructor, no variables are bound, and the only state is a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTextBinding extends RecyclerListBinding2  {

    /**
     * Maps two view ids to slots 1 and 2.
     */
    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(2131362914, 1);
        idIndexMap.put(2131362912, 2);
    }
    
    /**
     * Starts at 0 since the constructor does not call invalidateAll, so hasPendingBindings is
     * false until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public RecyclerTextBinding(View root, LinearLayout contentLayout, AppCompatTextView titleTextView, RecyclerView listView, Object bindingComponent) {
        super(root, contentLayout, titleTextView, listView, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // The rebind request leads to executeBindings, which only clears the flag again.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
