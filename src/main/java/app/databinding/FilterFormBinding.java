/*
 * Binds a filter screen layout and its two included layouts to the fields of FilterScreenBinding.
 * The public constructor maps a 53-slot array, using INCLUDES for the includes and sViewsWithIds
 * for views with ids. The private constructor hands most slots to the superclass, fills further
 * fields one by one, and registers the two child bindings. invalidateAll, executeBindings and
 * hasPendingBindings each act on this binding's mDirtyFlags and then pass on to mboundView1 and
 * header, so a rebind or a pending check also covers the children. Of all the fields, only the
 * header binding is observed, and a change to it sets bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

import jp.co.valvilio.fashionAndroid.widget.slider.PriceSlider;

public final class FilterFormBinding extends FilterScreenBinding {

    /**
     * Holds the include data for the root, sized to match the 53 slots of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(53);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * Child binding of the include at slot 1, which this binding's invalidate, execute and pending
     * checks also drive.
     */
    public final SingleViewBinding mboundView1;

    static {
        // Records two includes under the root (slot 0): the names, the slots 1 and 2, and the
        // layout ids pair up index by index, so all three arrays must stay in the same order.
        String[] layouts = {"horizontal_line_view", "bottom_clear_apply_view"};
        INCLUDES.setIncludes(0, layouts, new int[] {1, 2}, new int[] {2131558534, 2131558433});
        // Views with ids take slots 3 to 52, which come after the root and the two include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363031, 3);
        sViewsWithIds.put(2131362392, 4);
        sViewsWithIds.put(2131362401, 5);
        sViewsWithIds.put(2131362402, 6);
        sViewsWithIds.put(2131363022, 7);
        sViewsWithIds.put(2131363054, 8);
        sViewsWithIds.put(2131362333, 9);
        sViewsWithIds.put(2131362336, 10);
        sViewsWithIds.put(2131362334, 11);
        sViewsWithIds.put(2131362335, 12);
        sViewsWithIds.put(2131362349, 13);
        sViewsWithIds.put(2131362352, 14);
        sViewsWithIds.put(2131362350, 15);
        sViewsWithIds.put(2131362351, 16);
        sViewsWithIds.put(2131362359, 17);
        sViewsWithIds.put(2131362362, 18);
        sViewsWithIds.put(2131362360, 19);
        sViewsWithIds.put(2131362361, 20);
        sViewsWithIds.put(2131362330, 21);
        sViewsWithIds.put(2131362332, 22);
        sViewsWithIds.put(2131362331, 23);
        sViewsWithIds.put(2131362363, 24);
        sViewsWithIds.put(2131362365, 25);
        sViewsWithIds.put(2131362364, 26);
        sViewsWithIds.put(2131362356, 27);
        sViewsWithIds.put(2131362832, 28);
        sViewsWithIds.put(2131362854, 29);
        sViewsWithIds.put(2131362853, 30);
        sViewsWithIds.put(2131362855, 31);
        sViewsWithIds.put(2131362337, 32);
        sViewsWithIds.put(2131362339, 33);
        sViewsWithIds.put(2131362338, 34);
        sViewsWithIds.put(2131362357, 35);
        sViewsWithIds.put(2131362787, 36);
        sViewsWithIds.put(2131362358, 37);
        sViewsWithIds.put(2131362347, 38);
        sViewsWithIds.put(2131362348, 39);
        sViewsWithIds.put(2131362343, 40);
        sViewsWithIds.put(2131362345, 41);
        sViewsWithIds.put(2131362344, 42);
        sViewsWithIds.put(2131362346, 43);
        sViewsWithIds.put(2131362353, 44);
        sViewsWithIds.put(2131362355, 45);
        sViewsWithIds.put(2131362354, 46);
        sViewsWithIds.put(2131362340, 47);
        sViewsWithIds.put(2131362342, 48);
        sViewsWithIds.put(2131362341, 49);
        sViewsWithIds.put(2131362366, 50);
        sViewsWithIds.put(2131362368, 51);
        sViewsWithIds.put(2131362367, 52);
    }

    public FilterFormBinding(View root, DataBindingComponent bindingComponent) {
        // 53 slots is the root, the two includes and the 50 id entries (3 through 52).
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 53, INCLUDES, sViewsWithIds));
    }

    // Takes the views already mapped from the layout.
    private FilterFormBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is the second include, passed as a TextPanelLayoutBinding; the header field that
        // the later lines use and observe holds this child binding.
        super(bindingComponent, root,
                (TextPanelLayoutBinding) bindings[2],
                (ConstraintLayout) bindings[21],
                (AppCompatTextView) bindings[23],
                (ConstraintLayout) bindings[9],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12],
                (ConstraintLayout) bindings[32],
                (AppCompatTextView) bindings[34],
                (SwitchMaterial) bindings[49],
                (AppCompatTextView) bindings[48],
                (AppCompatEditText) bindings[42],
                (AppCompatEditText) bindings[41],
                (ConstraintLayout) bindings[13],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[16],
                (SwitchMaterial) bindings[46],
                (AppCompatTextView) bindings[45],
                (ConstraintLayout) bindings[35],
                (AppCompatTextView) bindings[37],
                (ConstraintLayout) bindings[17],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[20],
                (ConstraintLayout) bindings[24],
                (AppCompatTextView) bindings[26],
                (SwitchMaterial) bindings[52],
                (AppCompatTextView) bindings[51],
                (TabLayout) bindings[4],
                (RelativeLayout) bindings[0],
                (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[29],
                (PriceSlider) bindings[31],
                (AppCompatImageView) bindings[7],
                (Toolbar) bindings[3],
                (AppCompatImageView) bindings[8]);

        // These fields are filled directly after the super call instead of through its parameters.
        sortValue = (AppCompatTextView) bindings[22];
        sortProgress = (View) bindings[5];
        brandProgress = (View) bindings[10];
        cybeZaRow = (View) bindings[38];
        cybeZaValue = (AppCompatTextView) bindings[39];
        cybeZaProgress = (View) bindings[6];
        // The column buttons show the column icons: backIcon (two columns, FilterActionClickListener 0)
        // the two-column icon of threeColumnIcon, closeIcon (three columns, ShopListClickListener 0)
        // the three-column icon of twoColumnIcon.
        threeGridIcon = (AppCompatImageView) bindings[8];
        twoGridIcon = (AppCompatImageView) bindings[7];
        priceValue = (AppCompatTextView) bindings[25];
        sexValue = (AppCompatTextView) bindings[27];
        keywordValue = (AppCompatTextView) bindings[44];
        titleLabel = (AppCompatTextView) bindings[47];
        // Links the header child binding to this binding as its container; header has to be set by
        // the super call before this line runs.
        setContainedBinding(header);
        mboundView1 = (SingleViewBinding) bindings[1];
        setContainedBinding(mboundView1);
        toolbar.setTag(null);

        setRootTag(root);
        // Schedules the first pass, with both children marked dirty as well.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        // This layout binds nothing of its own, so the pass clears the flags and then runs any
        // pending bindings of the two children.
        executeBindingsOn(mboundView1);
        executeBindingsOn(header);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing them, so a pending 0x1 from a header
                // change is replaced; any nonzero value still counts as pending.
                mDirtyFlags = 4L;
        }

        // Marks both children dirty, so the next pass rebinds them too.
        mboundView1.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Returns true if this binding or either child has pending work; the children are checked
        // only when this binding's own flags are zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field id 0 is the header binding; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTxtPnlHeader((TextPanelLayoutBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means any property of the header changed; the OR keeps other pending bits, and
     * returning true reports that a rebind is needed.
     */
    private boolean onChangeTxtPnlHeader(TextPanelLayoutBinding TxtPnlHeader, int fieldId) {
        switch (fieldId) {
            // change of all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so every call returns false.
        return false;
    }
}
