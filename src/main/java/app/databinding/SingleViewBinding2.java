package app.databinding;

import android.view.View;

/**
 * A binding with no bound variables: L never reports a change. dirtyFlags starts at 0, so G()
 * stays false until I() sets 0x1.
 */
public final class SingleViewBinding2 extends SingleViewBinding {
    public long dirtyFlags;

    public SingleViewBinding2(Object bindingComponent, View root, View content) {
        super(bindingComponent, root, content);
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
