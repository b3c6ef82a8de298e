/*
 * Binds a layout of a RelativeLayout root around one text view, with no variables or observed
 * fields. The library scans the root into two slots, and the text view in slot 1 goes to the base
 * class. The constructor then clears the root's tag, links the root to this binding and marks it
 * dirty; executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public final class SingleTextBinding4 extends TitleBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // The single id maps to slot 1; slot 0 is the root, which is why mapBindings is given a
        // count of 2.
        sViewsWithIds.put(2131362596, 1);
    }

    public SingleTextBinding4(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private SingleTextBinding4(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, ((AppCompatTextView)bindings[1]));
        ((RelativeLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
