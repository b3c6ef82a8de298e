package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarRecyclerWithPanelBinding extends ToolbarRecyclerBinding {
    /**
     * Include table with five slots. Slot 0 holds includes at slots 1 and 2, which the constructor
     * reads as bottomBar and includedLayout.
     */
    public static final ViewDataBinding.d_2 SPARSE_INCLUDES = new ViewDataBinding.d_2(5);
    public static final SparseIntArray SPARSE_VIEWS;
    public long dirtyFlags;
    public final SingleViewBinding bottomBar;

    static {
        SPARSE_INCLUDES.a(0, new int[]{1, 2}, new int[]{2131558534, 2131558433}, new String[]{"horizontal_line_view", "bottom_clear_apply_view"});
        SPARSE_VIEWS = new SparseIntArray();
        // Keys are view ids. Values are the slots the constructor casts to Toolbar (3) and
        // RecyclerView (4).
        SPARSE_VIEWS.put(2131363031, 3);
        SPARSE_VIEWS.put(2131362830, 4);
    }

    public ToolbarRecyclerWithPanelBinding(final View view, final androidx.databinding.c_2 component) {
        final Object[] bindings = ViewDataBinding.K(component, view, 5, ToolbarRecyclerWithPanelBinding.SPARSE_INCLUDES, ToolbarRecyclerWithPanelBinding.SPARSE_VIEWS);
        super(component, view, (TextPanelLayoutBinding) bindings[2], (LinearLayout) bindings[0], (RecyclerView) bindings[4], (Toolbar) bindings[3]);
        final ViewDataBinding includedLayout = this.includedLayout;
        if (includedLayout != null) {
            includedLayout.k = this;
        }
        this.containerLayout.setTag((Object)null);
        this.bottomBar = (SingleViewBinding) bindings[1];
        if (this.bottomBar != null) {
            this.bottomBar.k = this;
        }
        this.dirtyFlags = -1L;
        this.Q(view);
        this.I();
    }

    @Override
    public final void C() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.bottomBar.D();
        this.includedLayout.D();
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports dirty if this binding or either included child has pending work.
        if (this.bottomBar.G()) {
            return true;
        }
        if (this.includedLayout.G()) {
            return true;
        }
        return false;
    }

    @Override
    public final void I() {
        synchronized (this) {
            // Bit 4 marks a full rebind, L sets bit 1 when the panel changes, and C clears every
            // bit.
            this.dirtyFlags = 4L;
        }
        this.bottomBar.I();
        this.includedLayout.I();
        this.N();
    }

    @Override
    public final boolean L(final int n, final int n2, final Object o) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                // A change of the included panel marks this binding dirty
                boolean changed = false;
                final TextPanelLayoutBinding panel = (TextPanelLayoutBinding) o;
                // Only field id 0 of the panel counts; any other id reports no change.
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }
}
