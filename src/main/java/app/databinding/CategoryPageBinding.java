/*
 * Binds a category page layout of fifteen view slots. Three of the slots come from included
 * layouts: the illustration, the error view and the empty result view. mapBindings fills the slot
 * array from the tagged views, the include table and the id table, and the private constructor
 * casts each slot into a base class field. One dirty-flag word tracks pending work. invalidateAll
 * sets the bit that makes executeBindings set up the search view, and a change in any include sets
 * that include's own bit. executeBindings runs the three includes on every pass, after its own
 * step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchViewAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class CategoryPageBinding extends CategoryPageBaseBinding {
    /**
     * Declares the includes that sit under the view at slot 1. The three layouts listed by name
     * fill slots 3, 4 and 5, which match the constructor's casts to the illustration, error and
     * caption-row bindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 6 to 14. For example, the id put first lands in slot 6, which the
     * constructor casts to the Toolbar.
     */
    public static final SparseIntArray VIEW_IDS;
    
    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(15)).setIncludes(1, new String[] { "lottie_illustration_animation_view", "common_error_view", "empty_result_view" }, new int[] { 3, 4, 5 }, new int[] { 2131558601, 2131558467, 2131558489 });
        (VIEW_IDS = new SparseIntArray()).put(2131363031, 6);
        CategoryPageBinding.VIEW_IDS.put(2131361971, 7);
        CategoryPageBinding.VIEW_IDS.put(2131362802, 8);
        CategoryPageBinding.VIEW_IDS.put(2131362801, 9);
        CategoryPageBinding.VIEW_IDS.put(2131362808, 10);
        CategoryPageBinding.VIEW_IDS.put(2131362759, 11);
        CategoryPageBinding.VIEW_IDS.put(2131362804, 12);
        CategoryPageBinding.VIEW_IDS.put(2131362813, 13);
        CategoryPageBinding.VIEW_IDS.put(2131362807, 14);
    }
    
    /**
     * Bits 1, 2 and 4 mark a change in the illustration, caption-row and error includes, and bit
     * 16 marks a full invalidation. The constructor sets every bit before invalidateAll replaces
     * the value with 16.
     */
    public long mDirtyFlags;
    
    public CategoryPageBinding(final View objects, final DataBindingComponent bindingComponent) {
        this(objects, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, objects, 15, CategoryPageBinding.INCLUDES, CategoryPageBinding.VIEW_IDS));
    }

    private CategoryPageBinding(final View objects, final DataBindingComponent bindingComponent, final Object[] objects2) {
        // Slot 0 is the root LinearLayout, slot 1 the CoordinatorLayout and slot 2 the SearchView.
        // Slots 9, 12 and 10 become the title, subtitle and count texts, in the order the base
        // expects.
        super(objects, (HorizontalScrollView)objects2[8], (LinearLayout)objects2[0], (RelativeLayout)objects2[11], (SearchView)objects2[2], (AppCompatTextView)objects2[9], (AppCompatTextView)objects2[12], (AppCompatTextView)objects2[10], (Toolbar) objects2[6], (RecyclerView)objects2[14], (AppBarLayout) objects2[7], (TabLayout)objects2[13], bindingComponent, (CommonErrorBinding) objects2[4], (CaptionRowBinding) objects2[5], (LottieIllustrationBinding) objects2[3]);
        this.mDirtyFlags = -1L;

        if (this.commonErrorView != null) {
            setContainedBinding(this.commonErrorView);
        }
        if (this.captionRow != null) {
            setContainedBinding(this.captionRow);
        }
        
        // Clears the tags that mapBindings used to find the tagged views in slots 0, 1 and 2, so
        // these views carry no binding markers afterwards.
        this.linearLayout.setTag((Object)null);
        if (this.includedC != null) {
            setContainedBinding(this.includedC);
        }
        ((CoordinatorLayout)objects2[1]).setTag((Object)null);
        this.searchView.setTag((Object)null);
        this.setRootTag(objects);
        // Replaces the all-ones value with 16 and marks each include invalid, so the first
        // executeBindings sets up the search view.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are read and cleared under one lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 16 triggers setup, and only invalidateAll sets it. For example, after the
        // illustration changes the flags read 1, and 1 & 16 is 0, so setUp is skipped but the
        // includes below still execute.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            SearchViewAdapter.setUp(this.searchView);
        }
        executeBindingsOn(this.includedC);
        executeBindingsOn(this.commonErrorView);
        executeBindingsOn(this.captionRow);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The includes are consulted only after the page's own flags are found clear. Any one
        // pending include makes the whole page pending.
        if (this.includedC.hasPendingBindings()) {
            return true;
        }
        if (this.commonErrorView.hasPendingBindings()) {
            return true;
        }
        if (this.captionRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.includedC.invalidateAll();
        this.commonErrorView.invalidateAll();
        this.captionRow.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Each local field id matches an observed-field slot: 0 is the illustration, 1 the caption
        // row and 2 the error view. Any other id returns false.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onCommonErrorChange((CommonErrorBinding)o, n2);
            }
            case 1: {
                return this.onCaptionRowChange((CaptionRowBinding)o, n2);
            }
            case 0: {
                return this.onLottieIllustrationChange((LottieIllustrationBinding)o, n2);
            }
        }
    }
    
    private boolean onCommonErrorChange(final CommonErrorBinding commonErrorBinding, final int n2) {
        boolean handled = true;
        // Only n2 equal to 0 is recorded. Any other value returns false and leaves the flags
        // unchanged.
        if (n2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
            return handled;
        }
    }
    
    private boolean onCaptionRowChange(final CaptionRowBinding captionRowBinding, final int n2) {
        boolean handled = true;
        if (n2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return handled;
        }
    }
    
    private boolean onLottieIllustrationChange(final LottieIllustrationBinding lottieIllustrationBinding, final int n2) {
        boolean handled = true;
        if (n2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return handled;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The page declares no variables, so every id returns false.
        return false;
    }
}
