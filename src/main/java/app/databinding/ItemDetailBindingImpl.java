/*
 * Builds an ItemDetailBinding2 from an inflated layout. mapBindings fills 17 slots from the root
 * using a table of sixteen view ids. The private constructor casts each slot to its view type and
 * passes them to the base in parameter order. It then clears the root view's tag, sets the root
 * tag and requests a bind. There are no variables, so binding only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public final class ItemDetailBindingImpl extends ItemDetailBinding2 {
    /**
     * Maps each resource id to a slot from 1 through 16; slot 0 is the root ConstraintLayout and
     * has no entry.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131362313, 1);
        VIEW_IDS.put(2131362971, 2);
        VIEW_IDS.put(2131362310, 3);
        VIEW_IDS.put(2131362309, 4);
        VIEW_IDS.put(2131362316, 5);
        VIEW_IDS.put(2131362317, 6);
        VIEW_IDS.put(2131362315, 7);
        VIEW_IDS.put(2131362314, 8);
        VIEW_IDS.put(2131362319, 9);
        VIEW_IDS.put(2131362451, 10);
        VIEW_IDS.put(2131362308, 11);
        VIEW_IDS.put(2131362318, 12);
        VIEW_IDS.put(2131362307, 13);
        VIEW_IDS.put(2131362306, 14);
        VIEW_IDS.put(2131362312, 15);
        VIEW_IDS.put(2131362311, 16);
    }
    /**
     * All bits are set at first, so the binding reports pending work until the constructor's
     * invalidateAll replaces the mask with 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    public ItemDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
    }

    private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the order: slot 14 becomes title, slot 11 subtitle, slot 3 the button and
        // slot 1 the image, and slot 4 is passed as the coupon tag. A failing cast here throws
        // ClassCastException.
        super(bindingComponent, root, (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[11],
                (AppCompatImageButton) bindings[3], (BaseImageView) bindings[1],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
                (LinearLayout) bindings[9], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[2], (View) bindings[4],
                (AppCompatTextView) bindings[12]);
        // views with ids but no fields; the casts still check their types
        Barrier barrier = (Barrier) bindings[13];
        // Slot 4 must also be a LinearLayout, although the base received it only as a View.
        LinearLayout layout = (LinearLayout) bindings[4];
        Guideline guideline = (Guideline) bindings[16];
        Guideline guideline1 = (Guideline) bindings[15];
        AppCompatTextView textView = (AppCompatTextView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
