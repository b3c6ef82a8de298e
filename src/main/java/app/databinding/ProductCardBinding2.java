/*
 * Concrete binding for a product card layout: mapBindings locates the root constraint layout and
 * fifteen views with IDs into a sixteen-slot array, and the constructor hands fourteen of them to
 * the superclass in the order its constructor expects. It binds no variables and observes no
 * fields, so its only state is a dirty flag: invalidateAll sets bit 2 and schedules a rebind,
 * hasPendingBindings reports whether any bit is set, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public final class ProductCardBinding2 extends databinding.SearchResultItemBinding {

   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;


   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      // IDs map to indexes 1 through 15; index 0 stays for the root.
      ids.put(2131362861, 1);
      viewsWithIds.put(2131362862, 2);
      viewsWithIds.put(2131362867, 3);
      viewsWithIds.put(2131362865, 4);
      viewsWithIds.put(2131362860, 5);
      viewsWithIds.put(2131362866, 6);
      viewsWithIds.put(2131362859, 7);
      viewsWithIds.put(2131362864, 8);
      viewsWithIds.put(2131362869, 9);
      viewsWithIds.put(2131362857, 10);
      viewsWithIds.put(2131362248, 11);
      viewsWithIds.put(2131362858, 12);
      viewsWithIds.put(2131362249, 13);
      viewsWithIds.put(2131362852, 14);
      viewsWithIds.put(2131362856, 15);
   }

   public ProductCardBinding2(View view, androidx.databinding.DataBindingComponent component) {
      this(view, component, ViewDataBinding.mapBindings(component, view, 16, null, viewsWithIds));
   }

   private ProductCardBinding2(View view, androidx.databinding.DataBindingComponent component, Object[] views) {
      // Argument order follows the superclass, not the index order: index 11 comes first and index
      // 2, the only BaseImageView, ninth.
      super(component, view, (AppCompatTextView)views[11], (AppCompatTextView)views[13], (AppCompatTextView)views[14],
            (AppCompatTextView)views[15], (AppCompatTextView)views[10], (AppCompatTextView)views[12],
            (AppCompatImageView)views[7], (AppCompatImageView)views[5], (BaseImageView)views[2],
            (AppCompatTextView)views[8], (AppCompatTextView)views[4], (AppCompatTextView)views[6],
            (AppCompatTextView)views[3], (AppCompatTextView)views[9]);
      // Every bit stays set until invalidateAll, called last, replaces the value with 2.
      this.dirtyFlags = -1L;
      ConstraintLayout rootLayout = (ConstraintLayout)views[0];
      rootLayout.setTag((Object)null);
      RelativeLayout relativeLayout = (RelativeLayout)views[1];
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Nothing is bound, so a pass only marks the binding clean.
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
