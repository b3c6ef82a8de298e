/*
 * Binds a list section with no variables. The views come in through the constructor, and the dirty
 * flags only mark a requested rebind. invalidateAll sets bit 1 and schedules a pass, and
 * executeBindings clears the flags without touching any view, so hasPendingBindings is true only
 * in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding extends ListBaseBinding2 {
    public static final SparseIntArray VIEW_IDS;
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(2131362212, 1);
        ListBinding.VIEW_IDS.put(2131362215, 2);
        ListBinding.VIEW_IDS.put(2131362213, 3);
    }
    
    public long mDirtyFlags;
    
    /**
     * The arguments go straight to the base in the same order: container, title, list, empty text.
     */
    public ListBinding(final Object o, final View view, final LinearLayout linearLayout, final AppCompatTextView appCompatTextView, final RecyclerView recyclerView, final AppCompatTextView appCompatTextView2) {
        super(o, view, linearLayout, appCompatTextView, recyclerView, appCompatTextView2);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
