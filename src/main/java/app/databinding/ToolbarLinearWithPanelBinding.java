package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarLinearWithPanelBinding extends ToolbarLinearListBinding {

    public static final ViewDataBinding.d_2 SPARSE_INCLUDES;
    public static final SparseIntArray SPARSE_VIEWS;

    public final SingleViewBinding bottomBar;

    public long dirtyFlags;

    public ToolbarLinearWithPanelBinding(
            View view,
            androidx.databinding.c_2 dataBindingComponent) {
        // The static block further down has already run by now, because class initialization comes
        // before any constructor, so both tables are filled.
        Object[] objArr =
                ViewDataBinding.K(
                        dataBindingComponent, view, 5, SPARSE_INCLUDES, SPARSE_VIEWS);
        super(
                dataBindingComponent,
                view,
                (TextPanelLayoutBinding) objArr[2],
                (LinearLayoutCompat) objArr[0],
                (RecyclerView) objArr[4],
                (Toolbar) objArr[3]);
        ViewDataBinding viewDataBinding = this.includedLayout;
        if (viewDataBinding != null) {
            viewDataBinding.k = this;
        }
        this.linearContainer.setTag(null);
        SingleViewBinding singleViewBinding = (SingleViewBinding) objArr[1];
        this.bottomBar = singleViewBinding;
        if (singleViewBinding != null) {
            singleViewBinding.k = this;
        }
        this.dirtyFlags = -1L;
        Q(view);
        I();
    }

    static {
        String[] strArr = new String[]{"horizontal_line_view", "bottom_clear_apply_view"};
        SPARSE_INCLUDES = new ViewDataBinding.d_2(5);
        // Slot 0 holds includes at slots 1 and 2. The constructor reads slot 1 as bottomBar and
        // slot 2 as includedLayout.
        SPARSE_INCLUDES.a(0, new int[]{1, 2}, new int[]{2131558534, 2131558433}, strArr);
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(2131363031, 3);
        // Slot 3 is cast to the toolbar and slot 4 to the list; this list id differs from the
        // recycler variant's.
        SPARSE_VIEWS.put(2131362836, 4);
    }

    public final void C() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        bottomBar.D();
        includedLayout.D();
    }

    public final boolean G() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports dirty if this binding or either included child has pending work.
        if (bottomBar.G()) {
            return true;
        }
        if (includedLayout.G()) {
            return true;
        }
        return false;
    }

    public final void I() {
        synchronized (this) {
            // Bit 4 marks a full rebind, L sets bit 1 when the panel changes, and C clears every
            // bit.
            this.dirtyFlags = 4;
        }
        bottomBar.I();
        includedLayout.I();
        N();
    }

    public final boolean L(int i, int i2, Object obj) {
        switch (i) {
            case 0:
                // A change of the included panel marks this binding dirty
                boolean changed = false;
                TextPanelLayoutBinding panel = (TextPanelLayoutBinding) obj;
                // Only field id 0 of the panel counts; any other id reports no change.
                if (i2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void P(androidx.lifecycle.z_2 lifecycleOwner) {
        super.P(lifecycleOwner);
        bottomBar.P(lifecycleOwner);
        includedLayout.P(lifecycleOwner);
    }
}
