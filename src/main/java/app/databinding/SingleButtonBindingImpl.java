/*
 * Binds a layout whose RelativeLayout root holds one MaterialButton. mapBindings fills a two-slot
 * array, the root at slot 0 and button_view at slot 1; the button goes to ButtonBinding, the
 * root's tag is cleared and the binding is marked dirty for its first rebind. There are no
 * variables or observed fields, so executeBindings only clears the one-bit mask.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;


import com.google.android.material.button.MaterialButton;

import jp.co.valvilio.fashionAndroid.R;

public final class SingleButtonBindingImpl extends ButtonBinding {
    public static final SparseIntArray sViewIds;
    /**
     * -1 reads as every bit dirty until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.button_view, 1);
    }

    public SingleButtonBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }
    private SingleButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables, so any id returns false.
        return false;
    }
}
