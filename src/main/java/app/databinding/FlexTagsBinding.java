/*
 * Binding for a flexbox layout that holds one text view, built by mapping the inflated view tree
 * into a two-slot array. It binds no variables, so its dirty flag only records that a full rebind
 * was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class FlexTagsBinding extends TitleOnlyBinding {

   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;


   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      // Gives one view ID binding index 1; the flexbox root takes index 0.
      ids.put(2131362847, 1);
   }

   public FlexTagsBinding(View view, androidx.databinding.DataBindingComponent component) {
       this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, viewsWithIds));
   }

   private FlexTagsBinding(View view, androidx.databinding.DataBindingComponent component, Object[] views) {
      super(component, view, ((AppCompatTextView)views[1]));
      AppCompatTextView textView = (AppCompatTextView)views[1];
      // All bits stay set until invalidateAll, at the end of the constructor, replaces them with
      // its single flag.
      this.dirtyFlags = -1L;
      FlexboxLayout flexbox = (FlexboxLayout)views[0];
      // Clears the flexbox's tag after mapping, after which setRootTag attaches this binding to
      // the root.
      flexbox.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
