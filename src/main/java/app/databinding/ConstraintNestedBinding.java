/*
 * Concrete binding for a constraint layout with three text views, a nested scroll view and an
 * image view, all handed in by the caller and passed straight to the superclass. It binds no
 * variables and reacts to no observable fields, so its only state is a dirty flag: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public final class ConstraintNestedBinding extends ConstraintBase {

   /**
    * Maps seven view IDs to binding indexes 1 through 7.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags;


   static {
      viewsWithIds.put(2131362293, 1);
      viewsWithIds.put(2131362301, 2);
      viewsWithIds.put(2131362298, 3);
      viewsWithIds.put(2131362655, 4);
      viewsWithIds.put(2131362657, 5);
      viewsWithIds.put(2131362656, 6);
      viewsWithIds.put(2131362379, 7);
   }

   public ConstraintNestedBinding(Object component, View view, ConstraintLayout layout, AppCompatTextView firstText, NestedScrollView scrollView, AppCompatImageView imageView, AppCompatTextView secondText, AppCompatTextView thirdText) {
      super(component, view, layout, firstText, scrollView, imageView, secondText, thirdText);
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
