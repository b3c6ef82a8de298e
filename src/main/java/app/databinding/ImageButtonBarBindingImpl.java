package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

/**
 * Views arrive ready-made through the constructor, and no slot array is mapped here.
 */
public final class ImageButtonBarBindingImpl extends ImageButtonBarBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131362280, 1);
        VIEW_IDS.put(2131362283, 2);
        VIEW_IDS.put(2131362281, 3);
        VIEW_IDS.put(2131362282, 4);
    }
    /**
     * Starts at 0, and the constructor does not invalidate. So hasPendingBindings stays false
     * until invalidateAll sets bit 0x1.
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

    /**
     * Returns false for every id and object.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    public ImageButtonBarBindingImpl(Object bindingComponent, View root, AppCompatImageView icon,
            MaterialButton label, LinearLayoutCompat row) {
        super(bindingComponent, root, icon, label, row);
    }
    /**
     * Only clears the flags; no view is written.
     */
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
