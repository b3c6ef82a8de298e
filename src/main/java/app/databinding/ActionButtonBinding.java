package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionButtonBinding extends ButtonRowBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362568, 1);
        sViewsWithIds.put(2131362567, 2);
        sViewsWithIds.put(2131362024, 3);
    }

    public ActionButtonBinding(View view, androidx.databinding.c_2 component) {
        // Slots 0 to 3 are read below; keep 4 one above the highest slot.
        this(view, component, ViewDataBinding.K(component, view, 4, null, sViewsWithIds));
    }

    private ActionButtonBinding(View view, androidx.databinding.c_2 component, Object[] bindings) {
        // The button is slot 3, rightText slot 2 and leftText slot 1, matching the base order
        // primaryButton, rightText, leftText.
        super(component, view, ((MaterialButton)bindings[3]), ((AppCompatTextView)bindings[2]), ((AppCompatTextView)bindings[1]));
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.Q(view);
        // Bit 1 stays set until the first pass clears it.
        this.I();
    }

    @Override
    public final void C() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean G() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean L(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void I() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.N();
    }
}
