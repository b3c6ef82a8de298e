package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Has no bound variables. C() only clears pending bits, and L() always returns false.
 */
public final class ShopHeaderBinding extends ListRowBinding
{
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        viewIds.put(2131362755, 1);
        viewIds.put(2131362756, 2);
    }
    
    /**
     * Does not call I(), so dirtyFlags stays 0 and G() reports false until I() runs.
     */
    public ShopHeaderBinding(final View view, final LinearLayout linearLayout, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2, final Object bindingComponent) {
        super(view, linearLayout, appCompatTextView, appCompatTextView2, bindingComponent);
    }
    
    @Override
    public final void C() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean G() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.N();
    }
    
    @Override
    public final boolean L(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
