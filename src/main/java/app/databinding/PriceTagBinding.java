/*
 * Binds a price tag layout of six slots with no bound expressions, so it only maps views and
 * tracks one dirty bit. The constructor maps the views, clears the root's tag, tags the root with
 * this binding and requests a pass, and each pass just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public final class PriceTagBinding extends ImageTextPairBinding {
    /**
     * Keys map view ids to slots 1 to 5; the root in slot 0 has no key.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362951, 1);
        viewIds.put(2131362903, 2);
        viewIds.put(2131362904, 3);
        viewIds.put(2131362952, 4);
        viewIds.put(2131362955, 5);
    }

    public PriceTagBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots, indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private PriceTagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ImageTextPairBinding takes the root first and the binding component last.
        super(root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], bindingComponent);
        AppCompatTextView textView = (AppCompatTextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // setRootTag ties the root to this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object value, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only resets the flags, after which hasPendingBindings turns
        // false.
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x1 and asks for a pass, which only clears it again.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, since the flags start at -1, until the first pass.
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
