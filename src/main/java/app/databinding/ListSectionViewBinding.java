/*
 * Concrete section binding that hands its views straight to the parent and binds no data. Its
 * constructor neither maps views nor calls invalidateAll, so the dirty bits start at zero and no
 * pass is pending until invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ListSectionViewBinding extends ListSectionBinding
{
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        // Two view ids are assigned to slots 1 and 2.
        viewIds.put(2131362768, 1);
        viewIds.put(2131362766, 2);
    }
    
    public ListSectionViewBinding(final View view, final LinearLayout linearLayout, final AppCompatTextView appCompatTextView, final RecyclerView recyclerView, final Object bindingComponent) {
        super(view, linearLayout, appCompatTextView, recyclerView, bindingComponent);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so a pass only clears the pending bit.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier state with bit 1, the only bit this binding uses.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
