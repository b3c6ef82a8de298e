/*
 * Binds a two-panel layout by handing its left and right LinearLayouts to TwoPanelBinding, with
 * tab_panel mapped to slot 1. It has no variables and no observed fields, so invalidateAll only
 * sets one dirty bit and requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import jp.co.valvilio.fashionAndroid.R;

public final class LinearPanelBindingImpl extends TwoPanelBinding {
    public static final SparseIntArray sViewIds;
    /**
     * Starts at zero, and the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tab_panel, 1);
    }

    public LinearPanelBindingImpl(Object bindingComponent, View root, LinearLayout leftPanel,
            LinearLayout rightPanel) {
        super(bindingComponent, root, leftPanel, rightPanel);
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
        return false;
    }
}
