/*
 * Maps a ConstraintLayout root and one text view found by id into the parent's label field, tags
 * the root, and requests a first pass. There are no variables, so every pass only clears the
 * pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class SingleTextBinding extends SingleLabelBinding
{
    /**
     * One view id fills slot 1. Slot 0 is the root, located by its binding tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    
    static {
        viewIds.put(2131362245, 1);
    }
    
    public SingleTextBinding(final View view, final androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }
    
    // Receives the views mapped from the layout
    private SingleTextBinding(final View view, final androidx.databinding.DataBindingComponent bindingComponent, final Object[] k) {
        // The component goes first to SingleLabelBinding, and the text view is stored there typed
        // only as View.
        super(bindingComponent, view, (AppCompatTextView) k[1]);
        ((ConstraintLayout) k[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write. Clearing the bit ends hasPendingBindings until
            // invalidateAll runs again.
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
