/*
 * Concrete binding for a results layout with a LinearLayoutCompat root. It looks up thirteen slots
 * by id and hands seven of them to the base. It has no variables, so invalidateAll sets one dirty
 * bit and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.fashionAndroid.R;

public final class ResultListBindingImpl extends ResultListBinding {
   public final static SparseIntArray viewIds;
   public long mDirtyFlags;
   static {
      // Twelve ids fill slots 1 to 12 after the root at slot 0; slots 2, 4, 9, 10 and 11 are
      // looked up but not passed to the base.
      viewIds = new SparseIntArray();
      viewIds.put(R.id.info_label, 1);
      viewIds.put(R.id.product_count, 2);
      viewIds.put(R.id.sku_count, 3);
      viewIds.put(R.id.trace_label, 4);
      viewIds.put(R.id.no_search_result_found, 5);
      viewIds.put(R.id.no_results_explanation, 6);
      viewIds.put(R.id.save_search_button, 7);
      viewIds.put(R.id.bookmark_elements, 8);
      viewIds.put(R.id.stroke, 9);
      viewIds.put(R.id.ranking_title, 10);
      viewIds.put(R.id.select_printer, 11);
      viewIds.put(R.id.range, 12);
   }

   public ResultListBindingImpl(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
   }

   private ResultListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Arguments follow the base constructor's order, not slot order; for example, the first view
      // comes from slot 8 and the fourth from slot 12.
      super(bindingComponent, root
            , (AppCompatTextView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (RecyclerView) bindings[12]
            , (ConstraintLayout) bindings[7]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[3]
            );
      // invalidateAll then replaces this with 0x1, so the binding is pending from construction
      // until the first executeBindings.
      this.mDirtyFlags = -1;
      ((LinearLayoutCompat) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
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
