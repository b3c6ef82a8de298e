/*
 * Binds a product card of thirteen slots with no bound expressions. The constructor hands ten
 * mapped views to ProductCardLayoutBinding, clears the root's tag, tags the root and requests a
 * pass. Each pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public final class ProductCardBinding3 extends ProductCardLayoutBinding {
    /**
     * Keys map view ids to slots 1 to 12; the RelativeLayout root in slot 0 has none.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362899, 1);
        viewIds.put(2131362900, 2);
        viewIds.put(2131362703, 3);
        viewIds.put(2131362707, 4);
        viewIds.put(2131362708, 5);
        viewIds.put(2131362704, 6);
        viewIds.put(2131362901, 7);
        viewIds.put(2131362285, 8);
        viewIds.put(2131362229, 9);
        viewIds.put(2131362384, 10);
        viewIds.put(2131362902, 11);
        viewIds.put(2131362969, 12);
    }

    public ProductCardBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Thirteen slots, indexes 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private ProductCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: for example,
        // slot 9 becomes titleText and slot 8 becomes imageView.
        super(bindingComponent, root, (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[8],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
                (ConstraintLayout) bindings[1], (BaseImageView) bindings[2], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[11], (BaseImageView) bindings[12]);
        Barrier barrier = (Barrier) bindings[6];
        AppCompatTextView brandText = (AppCompatTextView) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass; since nothing is bound, that pass only clears the flags.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object value, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions, clearing the flags is all a pass does.
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is enough to keep hasPendingBindings true until the next pass.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 counts as pending until the first pass.
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false.
        return false;
    }
}
