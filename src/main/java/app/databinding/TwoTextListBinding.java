/*
 * Binding for a linear layout with two text views, all passed in by the caller and forwarded to
 * the base. Its dirty flag starts at zero, so nothing is pending until invalidateAll sets bit 1
 * and requests a rebind; executeBindings only clears the flag, and every variable is rejected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class TwoTextListBinding extends TwoTextBinding {

   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags;


   static {
      // Two view IDs take binding indexes 1 and 2.
      viewsWithIds.put(2131362882, 1);
      viewsWithIds.put(2131362827, 2);
   }

   public TwoTextListBinding(View view, LinearLayout container, AppCompatTextView firstText, AppCompatTextView secondText, Object component) {
      super(view, container, firstText, secondText, component);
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
