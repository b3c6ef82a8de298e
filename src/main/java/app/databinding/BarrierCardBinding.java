/*
 * Binds a card layout of ten view slots. The constructor maps the views, clears their tags, tags
 * the root and calls invalidateAll, which sets a dirty bit and asks the library for a rebind. The
 * next executeBindings copies and clears the bits under the lock, then updates the icon.
 * onFieldChange and setVariable both return false, so invalidateAll is the shown way to mark it
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * A card binding whose only bound effect is the alpha of the favourite icon, set in executeBindings().
 */
public final class BarrierCardBinding extends BarrierCardLayoutBinding {
    /**
     * Keys are the view ids that mapBindings looks for, each mapped to its slot in the bindings
     * array; slots 0 and 1 have no key here.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, so a binding counts as pending from creation until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362879, 2);
        viewIds.put(2131362875, 3);
        viewIds.put(2131362880, 4);
        viewIds.put(2131362878, 5);
        viewIds.put(2131362873, 6);
        viewIds.put(2131362872, 7);
        viewIds.put(2131362425, 8);
        viewIds.put(2131362275, 9);
    }

    public BarrierCardBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten slots, indexes 0 to 9, matching the highest key value 9 in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private BarrierCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4]);
        Barrier barrier = (Barrier) bindings[9];
        Barrier secondBarrier = (Barrier) bindings[8];
        // Tags are cleared once the views are held, and setRootTag then ties the root view to this
        // binding.
        this.favoriteIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so the alpha is set without any
        // caller action.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object value, int index) {
        // No observed fields exist here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyValues = 0L;
        boolean alpha = false;
        float nextValue = 0.0f;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so an invalidateAll that arrives during
            // this pass is kept for the next pass instead of being lost.
            dirtyValues = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        // 0xA covers bits 0x8 and 0x2; after invalidateAll the flags are 0x8, and 0x8 & 0xA = 0x8,
        // so this branch runs.
        if ((dirtyValues & 0xAL) != 0) {
            // safeUnbox turns a null Boolean into false, so alpha is false here and the else
            // branch gives 1.0f.
            alpha = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyValues & 0xAL) != 0) {
                if (alpha) {
                    dirtyValues |= 0x20L;
                } else {
                    dirtyValues |= 0x10L;
                }
            }
            if (alpha) {
                nextValue = 0.15686275f;
            } else {
                nextValue = 1.0f;
            }
        }
        if ((dirtyValues & 0xAL) != 0) {
            // View.setAlpha exists only from API level 11, so builds below that skip the call.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.favoriteIcon.setAlpha(nextValue);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the one the 0xA test in executeBindings looks for.
            this.dirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings through the data binding library rather than
        // running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set, including the initial -1, counts as pending.
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }
}
