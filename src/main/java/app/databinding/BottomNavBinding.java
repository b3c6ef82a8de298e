/*
 * Binds a screen root that holds three included layouts plus two views found by id, and shows no
 * data of its own. Its work is bookkeeping: one dirty bit per included binding, set when that
 * binding reports a change, and a separate bit for a full invalidation. executeBindings clears its
 * own bits and then runs each include's bindings. hasPendingBindings and invalidateAll also reach
 * into all three includes, so the parent and its includes stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.viewbinding.ImageContainerBinding;

public final class BottomNavBinding extends MainBinding {
    /**
     * The size 7 matches the number of binding slots the root is scanned into.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        String[] layouts = {"bottom_clear_apply_view", "search_result_variant_a", "fav_shop_add_more_bottom_view"};
        // The three layout names are included under the root view (slot 0), and their bindings
        // fill slots 3, 4 and 5, in the order of the last array.
        BottomNavBinding.sIncludes.setIncludes(0, layouts, new int[]{3, 4, 5}, new int[]{2131558433, 2131558708, 2131558494});
        sViewsWithIds = new SparseIntArray();
        BottomNavBinding.sViewsWithIds.put(2131362701, 2);
        BottomNavBinding.sViewsWithIds.put(2131362002, 6);
    }

    public BottomNavBinding(Object component, View view, LinearLayoutCompat layoutCompat, BottomNavigationView bottomNavigation, CoordinatorLayout coordinator, SingleLinearBinding singleLinear, ImageContainerBinding holder, TextPanelLayoutBinding textPanel, TwoTextBinding twoText) {
        super(component, view, layoutCompat, bottomNavigation, coordinator, singleLinear, holder, textPanel, twoText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }

        // Every include is run on each pass, whichever bit was set.
        executeBindingsOn(this.footerInclude);
        executeBindingsOn(this.searchBarInclude);
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        // The checks run in the order footer, search bar, toolbar, and the first include with
        // pending work ends the search.
        if(this.footerInclude.hasPendingBindings()) {
            return true;
        }
        else if(this.searchBarInclude.hasPendingBindings()) {
            return true;
        }
        else if(this.toolbarInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the slot of the observed include, and field id 0 means the whole object
        // changed; any other field id returns false. Example: localFieldId 1 with fieldId 0 ORs in
        // 2, so clear flags become 2.
        switch(localFieldId) {
            case 0: {
                TextPanelLayoutBinding textPanel = (TextPanelLayoutBinding) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1;
                        changed = true;
                    }
                }

                return changed;
            }
            case 1: {
                SingleLinearBinding singleLinear = (SingleLinearBinding) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2;
                        changed = true;
                    }
                }

                return changed;
            }
            case 2: {
                TwoTextBinding twoText = (TwoTextBinding) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4;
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
            // Bit 8 sits above the per-include bits 1, 2 and 4, so a full invalidation can be told
            // apart from a single include change; it replaces the flags rather than ORing into
            // them.
            this.mDirtyFlags = 8;
        }

        this.footerInclude.invalidateAll();
        this.searchBarInclude.invalidateAll();
        this.toolbarInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are declared, so every variable id is refused.
        return false;
    }
}
