/*
 * Concrete summary binding that forwards its title, container, subtitle and icon straight to its
 * parent and binds no data. Its constructor neither maps views nor invalidates, so the dirty bits
 * stay zero and no pass is pending until invalidateAll sets bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class SummaryCardBinding extends CoordinateSummaryBinding
{
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        // Three view ids are assigned to slots 1 to 3.
        viewIds.put(2131362843, 1);
        viewIds.put(2131362841, 2);
        viewIds.put(2131362846, 3);
    }
    
    public SummaryCardBinding(final Object o, final View view, final AppCompatTextView appCompatTextView, final RelativeLayout relativeLayout, final AppCompatTextView appCompatTextView2, final AppCompatImageView appCompatImageView) {
        super(o, view, appCompatTextView, relativeLayout, appCompatTextView2, appCompatImageView);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // A pass has no variables to apply, so it only clears the pending bits.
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
            // Bit 2 is the only bit this binding sets.
            this.dirtyFlags = 2L;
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
