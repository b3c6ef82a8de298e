/*
 * Connects the views of a detail layout to the fields of ProductInfoBinding. The public
 * constructor maps the root's view tree into a 22-slot array using the static id-to-slot table,
 * and the private constructor casts chosen slots into the superclass view fields. Nothing is bound
 * to variables, so the only state is mDirtyFlags: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DetailSectionBinding extends ProductInfoBinding {

    /**
     * Maps each view id to its slot in the mapped array; slots 1 to 21 come from this table, and
     * slot 0 holds the root, which the constructor reads as a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so every bit reads as dirty before the first pass; any nonzero value counts as
     * pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362524, 1);
        sViewsWithIds.put(2131362537, 2);
        sViewsWithIds.put(2131362522, 3);
        sViewsWithIds.put(2131362540, 4);
        sViewsWithIds.put(2131362541, 5);
        sViewsWithIds.put(2131362539, 6);
        sViewsWithIds.put(2131362538, 7);
        sViewsWithIds.put(2131362521, 8);
        sViewsWithIds.put(2131362536, 9);
        sViewsWithIds.put(2131362525, 10);
        sViewsWithIds.put(2131362526, 11);
        sViewsWithIds.put(2131362531, 12);
        sViewsWithIds.put(2131362528, 13);
        sViewsWithIds.put(2131362529, 14);
        sViewsWithIds.put(2131362530, 15);
        sViewsWithIds.put(2131362523, 16);
        sViewsWithIds.put(2131362532, 17);
        sViewsWithIds.put(2131362535, 18);
        sViewsWithIds.put(2131362534, 19);
        sViewsWithIds.put(2131362527, 20);
        sViewsWithIds.put(2131362533, 21);
    }

    public DetailSectionBinding(View root, DataBindingComponent bindingComponent) {
        // Array size 22 is the root slot plus the 21 table entries; null means the layout has no
        // included layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    // Takes the views already mapped from the layout.
    private DetailSectionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order must follow the superclass constructor's parameter order, because a slot
        // holding a different view type would fail its cast while the view is being inflated.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[1],
                (Group) bindings[10],
                (Group) bindings[20],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[12],
                (Group) bindings[21],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[9],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[7],
                (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5]);

        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only clears the flag and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since no variable is accepted.
        return false;
    }
}
