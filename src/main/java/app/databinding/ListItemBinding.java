/*
 * Binds a card-style list item with no variables. The library scans the inflated root into fifteen
 * slots. The private constructor passes eleven of them to the card base class and casts three more
 * without storing them, and then invalidateAll marks the binding dirty. A rebind only clears the
 * flag, so the views keep whatever values the layout or the caller gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public final class ListItemBinding extends CardLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 14 in table order; slot 0 is the ConstraintLayout root, found
        // without an id.
        sViewsWithIds.put(2131362899, 1);
        sViewsWithIds.put(2131362951, 2);
        sViewsWithIds.put(2131361998, 3);
        sViewsWithIds.put(2131363035, 4);
        sViewsWithIds.put(2131362900, 5);
        sViewsWithIds.put(2131362703, 6);
        sViewsWithIds.put(2131362687, 7);
        sViewsWithIds.put(2131362707, 8);
        sViewsWithIds.put(2131362708, 9);
        sViewsWithIds.put(2131362901, 10);
        sViewsWithIds.put(2131361989, 11);
        sViewsWithIds.put(2131361988, 12);
        sViewsWithIds.put(2131361986, 13);
        sViewsWithIds.put(2131362969, 14);
    }

    public ListItemBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 15, null, sViewsWithIds));
    }

    private ListItemBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. For
        // example, slot 13 becomes titleText, slot 12 becomes image and slot 1 becomes cardLayout.
        super(component, view, ((AppCompatTextView)bindings[13]), ((BaseImageView)bindings[12]), ((LinearLayout)bindings[11]), ((AppCompatTextView)bindings[3]), ((AppCompatTextView)bindings[6]), ((AppCompatTextView)bindings[8]), ((ConstraintLayout)bindings[1]), ((BaseImageView)bindings[5]), ((AppCompatTextView)bindings[10]), ((AppCompatImageView)bindings[2]), ((BaseImageView)bindings[14]));
        // These casts keep no reference, but each one throws ClassCastException if the view in
        // that slot has another type.
        View view7 = (View) bindings[7];
        AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
        Barrier barrier = (Barrier) bindings[4];
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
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
