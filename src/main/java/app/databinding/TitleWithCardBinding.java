package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class TitleWithCardBinding extends TitleBinding {

    public static final SparseIntArray SPARSE_VIEWS;

    static {
        SPARSE_VIEWS = new SparseIntArray();
        // The mapped view id goes to slot 1, which the constructor casts to the title text.
        SPARSE_VIEWS.put(2131362295, 1);
    }

    public long dirtyFlags;

    public TitleWithCardBinding(View view, androidx.databinding.c_2 dataBindingComponent) {
        Object[] objArr = ViewDataBinding.K(dataBindingComponent, view, 2, null, SPARSE_VIEWS);
        super(dataBindingComponent, view, (AppCompatTextView) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.dirtyFlags = -1;
        Q(view);
        I();
    }

    public final void C() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public final boolean G() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        N();
    }

    public final boolean L(int i, int i2, Object obj) {
        return false;
    }
}
