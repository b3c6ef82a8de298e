/*
 * Binds a layout of one LinearLayout, two image views and four text views, with no variables or
 * observed fields. All views come in through the constructor and go unchanged to the base class.
 * The binding keeps a single dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ImageTextBinding2 extends ImageBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 and the constructor does not call invalidateAll, so hasPendingBindings reports
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362732, 1);
        sViewsWithIds.put(2131363083, 2);
        sViewsWithIds.put(2131363084, 3);
        sViewsWithIds.put(2131362706, 4);
        sViewsWithIds.put(2131362710, 5);
        sViewsWithIds.put(2131362709, 6);
    }

    public ImageTextBinding2(Object component, View view, LinearLayout layout, AppCompatImageView firstImage, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatImageView secondImage, AppCompatTextView thirdText, AppCompatTextView fourthText) {
        super(component, view, layout, firstImage, firstText, secondText, secondImage, thirdText, fourthText);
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
            // 1 is the only bit this binding uses, and executeBindings just clears it, so a rebind
            // changes no view.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
