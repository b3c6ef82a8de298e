/*
 * Binding for a constraint layout with two images and two text views, located by mapBindings into
 * a five-slot array with the root at index 0. It binds no variables, so its state is one dirty
 * flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ImageTextBinding extends BaseViewBinding {

   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set, so the binding reports pending work even before the constructor's
    * invalidateAll narrows it to a single flag.
    */
   public long dirtyFlags = -1L;


   static {
      viewsWithIds.put(2131362321, 1);
      viewsWithIds.put(2131362298, 2);
      viewsWithIds.put(2131362659, 3);
      viewsWithIds.put(2131362658, 4);
   }

   public ImageTextBinding(View view, androidx.databinding.DataBindingComponent component) {
       this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, viewsWithIds));
   }

   private ImageTextBinding(View view, androidx.databinding.DataBindingComponent component, Object[] views) {
      // Passes a local field count of 0 through the base, which reorders the arguments for
      // ViewDataBinding.
      super(0, view, component);
      AppCompatImageView secondImage = (AppCompatImageView)views[2];
      AppCompatImageView firstImage = (AppCompatImageView)views[1];
      AppCompatTextView secondText = (AppCompatTextView)views[4];
      AppCompatTextView firstText = (AppCompatTextView)views[3];
      ConstraintLayout rootLayout = (ConstraintLayout)views[0];
      // Clears the root's tag after mapping; setRootTag then stores this binding on the root view.
      rootLayout.setTag((Object)null);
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
         this.dirtyFlags = 1L;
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
