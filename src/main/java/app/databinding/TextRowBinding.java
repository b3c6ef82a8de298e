/*
 * Extends CaptionRowBinding with a constructor that takes an already-built text view and layout.
 * No variables are bound, so the only state is mDirtyFlags: invalidateAll sets 0x1 and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.valvilio.fashionAndroid.R;

public final class TextRowBinding extends CaptionRowBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Defaults to 0, and the constructor never calls invalidateAll, so hasPendingBindings returns
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
         sViewsWithIds.put(R.id.ctrlCaptionText, 1);
         sViewsWithIds.put(R.id.ctrlCaptionTextTips, 2);
         sViewsWithIds.put(R.id.ctrlCaptionTextLayout, 3);
    }

    public TextRowBinding(View root, AppCompatTextView textView, ConstraintLayout layout, Object bindingComponent) {
        // Passes the views and the component through unchanged.
        super(root, textView, layout, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observed fields, so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }
}
