/*
 * Concrete binding that forwards its LinearLayout and two text views to its parent and binds no
 * data. Its constructor neither maps views nor invalidates, so the dirty bits start at zero and a
 * pass is pending only after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class ShopHeaderBinding extends ListRowBinding
{
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        // Two view ids are assigned to slots 1 and 2.
        viewIds.put(2131362755, 1);
        viewIds.put(2131362756, 2);
    }
    
    public ShopHeaderBinding(final View view, final LinearLayout linearLayout, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2, final Object bindingComponent) {
        super(view, linearLayout, appCompatTextView, appCompatTextView2, bindingComponent);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables, a pass only clears the pending bit.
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
            // Bit 1 is the only bit this binding uses.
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
