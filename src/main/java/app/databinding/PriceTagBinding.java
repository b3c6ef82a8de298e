package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

/**
 * A binding with no bound variables. dirtyFlags starts at -1, with every bit set, so G() is true
 * even before I() narrows it to 0x1.
 */
public final class PriceTagBinding extends ImageTextPairBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362951, 1);
        viewIds.put(2131362903, 2);
        viewIds.put(2131362904, 3);
        viewIds.put(2131362952, 4);
        viewIds.put(2131362955, 5);
    }

    public PriceTagBinding(View root, c_2 bindingComponent) {
        // 6 is the array size: slot 0 is the root RelativeLayout and slots 1 to 5 come from
        // viewIds. Adding a view means raising this count too.
        this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 6, null, viewIds));
    }

    private PriceTagBinding(c_2 bindingComponent, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], bindingComponent);
        AppCompatTextView textView = (AppCompatTextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        Q(root);
        I();
    }

    @Override
    public final boolean L(int variableId, int index, Object value) {
        return false;
    }

    @Override
    public final void C() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        N();
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }
}
