/*
 * Binding for a RelativeLayout with two text views and an image view, all found by id, built on
 * TwoTextBinding2; no variables are bound, so invalidateAll sets a dirty flag and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public final class ThreeTextBinding extends TwoTextBinding2 {

    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        // Three ids map to slots 1 to 3; the root takes slot 0 of the four slots requested.
        idIndexMap.put(2131362889, 1);
        idIndexMap.put(2131362886, 2);
        idIndexMap.put(2131362888, 3);
    }
    
    public long mDirtyFlags = -1L;

    public ThreeTextBinding(@NonNull android.view.View root, @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }

    // Receives the views mapped from the layout before the superclass is set up
    private ThreeTextBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 becomes firstText (and its alias textView) and slot 1 becomes secondText, so slot
        // order and field order are reversed.
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // The cast checks that slot 3 holds an AppCompatImageView when the binding is built.
        AppCompatImageView imageView = (AppCompatImageView) bindings[3];
        RelativeLayout layout0 = (RelativeLayout) bindings[0];
        layout0.setTag(null);
        setRootTag(root);
        // Sets the flags to 2, so a fresh binding reports a pending rebind.
        invalidateAll();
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
            mDirtyFlags = 2L;
        }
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
