/*
 * Maps a ConstraintLayout root and two child views found by id, tags the root with the binding,
 * and requests one pass. There is no data variable, so executeBindings only clears the pending bit
 * and never writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class HeaderTextBinding extends CountedBinding
{
    /**
     * Two view ids map to slots 1 and 2. Slot 0 is the root, found by its binding tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    
    static {
        viewIds.put(2131362379, 1);
        viewIds.put(2131362246, 2);
    }
    
    public HeaderTextBinding(final View view, final androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }
    
    // Receives the views mapped from the layout
    private HeaderTextBinding(final View view, final androidx.databinding.DataBindingComponent bindingComponent, final Object[] k) {
        // Zero local fields are passed, so nothing is observed and onFieldChange has no work to
        // do.
        super(0, view, bindingComponent);
        // The casts check the slot types at construction. A layout with other view types in these
        // slots fails here with a ClassCastException.
        final AppCompatTextView textView = (AppCompatTextView) k[2];
        final LinearLayoutCompat counterLayout = (LinearLayoutCompat) k[1];
        ((ConstraintLayout) k[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write; clearing the bit makes
            // hasPendingBindings return false.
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
            // One bit is enough, because only a full invalidation can make this binding dirty.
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
