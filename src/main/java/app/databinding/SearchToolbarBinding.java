/*
 * Binds a screen made of an app bar, a coordinator layout, a search view, tabs, a toolbar and a
 * ViewPager2, plus one included binding. Its only binding work is keeping that include in step. A
 * change the include reports sets bit 1. invalidateAll sets bit 4 and invalidates the include too.
 * executeBindings clears the flags and runs the include, and hasPendingBindings checks its own
 * flags first and then the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class SearchToolbarBinding extends SearchBindingBase {
    /**
     * The size 7 matches the slot count of the scanned root: the root, the include and five views
     * with ids.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        String[] layouts = {"gender_select_view"};
        // The named layout is included under the root (slot 0) and its binding fills slot 1, which
        // leaves slots 2 to 6 for the views mapped by id below.
        SearchToolbarBinding.sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{2131558526});
        sViewsWithIds = new SparseIntArray();
        SearchToolbarBinding.sViewsWithIds.put(2131361971, 2);
        SearchToolbarBinding.sViewsWithIds.put(2131363031, 3);
        SearchToolbarBinding.sViewsWithIds.put(2131362890, 4);
        SearchToolbarBinding.sViewsWithIds.put(2131362981, 5);
        SearchToolbarBinding.sViewsWithIds.put(2131363088, 6);
    }

    public SearchToolbarBinding(Object component, View view, AppBarLayout appBar, CoordinatorLayout coordinator, ButtonBaseBinding genderSelect, SearchView searchView, TabLayout tabs, Toolbar toolbar, ViewPager2 pager) {
        super(component, view, appBar, coordinator, genderSelect, searchView, tabs, toolbar, pager);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }

        // The include is run on every pass, after the parent's flags are cleared.
        executeBindingsOn(this.genderSelectView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        if(this.genderSelectView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
            // Only field id 0, a whole-object change of the include, sets bit 1 and returns true;
            // any other field id returns false and sets nothing.
            case 0: {
                ButtonBaseBinding genderSelect = (ButtonBaseBinding) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1;
                        changed = true;
                    }
                }

                return changed;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 replaces all flags, which marks a full invalidation separately from the
            // include-change bit 1.
            this.mDirtyFlags = 4;
        }

        this.genderSelectView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
