/*
 * Binds an empty-state layout with a logo view and a message view, passing a container and two
 * text views to TextPairBinding. It observes nothing and accepts no variables, so its only state
 * is a one-bit dirty mask: invalidateAll sets it and requests a rebind, executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import jp.co.valvilio.fashionAndroid.R;

public final class EmptyStateBindingImpl extends TextPairBinding {
    public static final SparseIntArray sViewIds;
    /**
     * Starts at zero, and the constructor does not call invalidateAll, so no rebind is pending
     * until a caller invalidates.
     */
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.logo_view, 1);
        sViewIds.put(R.id.empty_message, 2);
    }

    public EmptyStateBindingImpl(View root, LinearLayout container, AppCompatTextView firstTextView,
            AppCompatTextView secondTextView, Object bindingComponent) {
        super(root, container, firstTextView, secondTextView, bindingComponent);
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
