/*
 * Binding for a search result screen: a coordinator layout with toolbar, app bar, tabs, search
 * view, text views, a recycler view and three included layouts, each with a nested binding.
 * mapBindings fills fifteen slots, the included bindings landing at indexes 3, 4 and 5, and the
 * constructor registers each nested binding as contained. A full invalidation sets bit 16, which
 * executeBindings answers by setting up the search view; changes reported by the nested bindings
 * set bits 1, 2 and 4, and every pass also runs the nested bindings.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.search.SearchViewAdapter;

public final class SearchResultBinding2 extends ShopSearchBarBinding {

   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
   public static final SparseIntArray viewsWithIds;
   /**
    * Starts with all bits set; the constructor's invalidateAll then narrows it to 16.
    */
   public long dirtyFlags = -1L;


   static {
      // Layouts included at binding indexes 3, 4 and 5 inside the view at index 1
      String[] layoutNames = new String[]{"lottie_illustration_animation_view", "common_error_view", "empty_result_view"};
      // Each include's layout name pairs by position with its binding index and resource ID.
      includedLayouts.setIncludes(1, layoutNames, new int[]{3, 4, 5}, new int[]{2131558601, 2131558467, 2131558489});
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(2131363031, 6);
      viewsWithIds.put(2131361971, 7);
      viewsWithIds.put(2131362423, 8);
      viewsWithIds.put(2131362871, 9);
      viewsWithIds.put(2131362877, 10);
      viewsWithIds.put(2131362759, 11);
      viewsWithIds.put(2131362881, 12);
      viewsWithIds.put(2131362874, 13);
      viewsWithIds.put(2131362876, 14);
   }

   public SearchResultBinding2(View view, androidx.databinding.DataBindingComponent component) {
      this(view, component, ViewDataBinding.mapBindings(component, view, 15, includedLayouts, viewsWithIds));
   }

   private SearchResultBinding2(View view, androidx.databinding.DataBindingComponent component, Object[] views) {
      // Index 0 is the root linear layout and index 1 the coordinator layout hosting the includes;
      // the nested bindings at indexes 4, 5 and 3 are the final arguments.
      super(view, (HorizontalScrollView)views[8], (LinearLayout)views[0], (RelativeLayout)views[11], (SearchView)views[2], (AppCompatTextView)views[9], (AppCompatTextView)views[13], (AppCompatTextView)views[10], (Toolbar)views[6], (RecyclerView)views[14], (AppBarLayout)views[7], (TabLayout)views[12], component, (CommonErrorBinding)views[4], (CaptionRowBinding)views[5], (LottieIllustrationBinding)views[3]);
      ViewDataBinding child = this.commonErrorView;
      // Each nested binding is registered as contained, so its rebind requests are routed through
      // this binding.
      if(child != null) {
         setContainedBinding(child);
      }

      child = this.emptyResultView;
      if(child != null) {
         setContainedBinding(child);
      }

      this.titleText.setTag((Object)null);
      child = this.lottieAnimationView;
      if(child != null) {
         setContainedBinding(child);
      }

      CoordinatorLayout coordinator = (CoordinatorLayout)views[1];
      coordinator.setTag((Object)null);
      this.relativeLayout.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Flag 16 is only set by a full invalidation
      if((16L & flags) != 0L) {
         SearchViewAdapter.setUp(this.searchView);
      }

      // Nested bindings run on every pass, whatever the flags were.
      executeBindingsOn(this.lottieAnimationView);
      executeBindingsOn(this.commonErrorView);
      executeBindingsOn(this.emptyResultView);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in any nested binding counts as pending here, checked only after this
      // binding's own flags are clean.
      if(this.lottieAnimationView.hasPendingBindings()) {
         return true;
      } else if(this.commonErrorView.hasPendingBindings()) {
         return true;
      } else {
         boolean pending;
         if(this.emptyResultView.hasPendingBindings()) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 16L;
      }

      // Nested bindings are invalidated before this binding requests its own rebind.
      this.lottieAnimationView.invalidateAll();
      this.commonErrorView.invalidateAll();
      this.emptyResultView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the LottieIllustrationBinding, 1 the CaptionRowBinding and 2 the
      // CommonErrorBinding; each reports a change only for field id 0, which ORs in bit 1, 2 or 4
      // respectively and returns true, while any other local field or field id returns false and
      // leaves the flags unchanged.
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            if(localFieldId != 2) {
               return false;
            } else {
               CommonErrorBinding headerBinding = (CommonErrorBinding)object;
               boolean changed = false;
               if(fieldId != 0) {
                  return false;
               } else {
                  synchronized(this) {
                     this.dirtyFlags |= 4L;
                     changed = true;
                  }

                  return changed;
               }
            }
         } else {
            CaptionRowBinding filterBinding = (CaptionRowBinding)object;
            boolean changed = false;
            if(fieldId != 0) {
               return false;
            } else {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
                  changed = true;
               }

               return changed;
            }
         }
      } else {
         LottieIllustrationBinding sortBinding = (LottieIllustrationBinding)object;
         boolean changed = false;
         if(fieldId != 0) {
            return false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }

            return changed;
         }
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
