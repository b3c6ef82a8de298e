/*
 * Binds the search page views, which are passed in through the constructor, and sets up the search
 * box whenever the binding is invalidated. invalidateAll sets bit 2 and schedules a pass.
 * executeBindings takes and clears the flags under the lock and calls SearchViewAdapter.setUp only
 * when bit 2 was set. There are no variables or observed fields, so nothing else marks the binding
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchViewAdapter;

import com.google.android.material.tabs.TabLayout;

public final class SearchPageBinding extends SearchPageBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(2131363031, 2);
        SearchPageBinding.VIEW_IDS.put(2131362392, 3);
        SearchPageBinding.VIEW_IDS.put(2131362821, 4);
        SearchPageBinding.VIEW_IDS.put(2131362815, 5);
        SearchPageBinding.VIEW_IDS.put(2131362826, 6);
        SearchPageBinding.VIEW_IDS.put(2131362870, 7);
        SearchPageBinding.VIEW_IDS.put(2131362800, 8);
        SearchPageBinding.VIEW_IDS.put(2131362847, 9);
        SearchPageBinding.VIEW_IDS.put(2131362849, 10);
        SearchPageBinding.VIEW_IDS.put(2131362848, 11);
        SearchPageBinding.VIEW_IDS.put(2131362840, 12);
        SearchPageBinding.VIEW_IDS.put(2131362845, 13);
        SearchPageBinding.VIEW_IDS.put(2131362844, 14);
        SearchPageBinding.VIEW_IDS.put(2131362887, 15);
    }
    
    public long mDirtyFlags;
    
    /**
     * The arguments go to the base unchanged and in the same order. The flags stay at zero, so
     * setUp waits for the first invalidateAll.
     */
    public SearchPageBinding(final Object o, final View view,
                             final TabLayout tabLayout, final LinearLayout linearLayout, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2, final LinearLayout linearLayout2, final AppCompatTextView appCompatTextView3, final LinearLayout linearLayout3, final RecyclerView recyclerView, final AppCompatTextView appCompatTextView4, final LinearLayout linearLayout4, final RecyclerView recyclerView2, final AppCompatTextView appCompatTextView5, final RecyclerView recyclerView3, final SearchView searchView, final Toolbar toolbar) {
        super(o, view, tabLayout, linearLayout, appCompatTextView, appCompatTextView2, linearLayout2, appCompatTextView3, linearLayout3, recyclerView, appCompatTextView4, linearLayout4, recyclerView2, appCompatTextView5, recyclerView3, searchView, toolbar);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and clearing the flags inside one lock means a request made during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // For example, right after invalidateAll the flags read 2, so 2 & 2 is nonzero and setUp
        // runs. A second pass with no new invalidation reads 0 and skips it.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            SearchViewAdapter.setUp(this.searchView);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observed fields are registered, so every change notification returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
