/*
 * Concrete ChipBarBinding that receives its views ready-made and binds nothing to them.
 * invalidateAll sets the dirty mask and executeBindings clears it, so hasPendingBindings is true
 * while the mask is nonzero; every variable is refused.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import jp.co.valvilio.fashionAndroid.widget.chip.HorizontalChipBar;

public final class ChipBarBindingImpl extends ChipBarBinding {
    /**
     * Maps each of four resource view ids to a slot from 1 to 4.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131362192, 1);
        VIEW_IDS.put(2131362188, 2);
        VIEW_IDS.put(2131362329, 3);
        VIEW_IDS.put(2131362190, 4);
    }
    /**
     * Starts at 0, so a fresh instance reports no pending bindings until invalidateAll runs; reads
     * and writes of the mask take the instance lock.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    public ChipBarBindingImpl(Object bindingComponent, View root, AppCompatTextView title,
            LinearLayout chipContainer, HorizontalChipBar chipBar) {
        super(bindingComponent, root, title, chipContainer, chipBar);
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
