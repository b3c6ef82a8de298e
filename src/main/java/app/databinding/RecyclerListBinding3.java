/*
 * Binds a layout holding a RecyclerView, linear layouts, a text view and an image view, all handed
 * in through the constructor and forwarded unchanged to the base class. It declares no variables
 * and observes no fields, so its binding work is one dirty flag. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding3 extends RecyclerBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 and the constructor does not invalidate, so no rebind is pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        // Maps view ids to slots 1 to 7; slot 0 is the root.
        sViewsWithIds.put(2131362490, 1);
        sViewsWithIds.put(2131362202, 2);
        sViewsWithIds.put(2131362201, 3);
        sViewsWithIds.put(2131362203, 4);
        sViewsWithIds.put(2131362197, 5);
        sViewsWithIds.put(2131362200, 6);
        sViewsWithIds.put(2131362199, 7);
    }

    public RecyclerListBinding3(Object component, View view, RecyclerView recyclerView, LinearLayout layout, LinearLayoutCompat layoutCompat, AppCompatTextView textView, LinearLayoutCompat secondLayoutCompat, ImageView imageView) {
        super(component, view, recyclerView, layout, layoutCompat, textView, secondLayoutCompat, imageView);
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
