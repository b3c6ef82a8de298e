/*
 * Concrete LinearRecyclerBinding with no variables, whose only state is a dirty flag:
 * invalidateAll sets 0x1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.fashionAndroid.R;

public final class LinearListBindingImpl extends LinearRecyclerBinding {
   /**
    * Filled with one id but not read by the constructor, which is handed the container and list
    * directly.
    */
   public final static SparseIntArray viewIds;
   public long mDirtyFlags;
   static {
      viewIds = new SparseIntArray();
      viewIds.put(R.id.linear_list_id, 1);
   }

   /**
    * mDirtyFlags starts at 0 here because invalidateAll is not called, so nothing is pending until
    * a caller invalidates.
    */
   public LinearListBindingImpl(Object bindingComponent, View root, LinearLayout container, RecyclerView list) {
      super(bindingComponent, root
            , container, list
            );
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         mDirtyFlags = 0;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags != 0) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         mDirtyFlags = 0x1L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
