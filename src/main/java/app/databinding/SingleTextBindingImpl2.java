package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

/**
 * Two slots: 0 is the root RelativeLayout and 1 the text view found by id. No data is bound, so C
 * only clears the flags.
 */
public final class SingleTextBindingImpl2 extends SingleTextBinding5 {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(2131361960, 1);
   }

   public SingleTextBindingImpl2(View root, c_2 bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.K(bindingComponent, root, 2, null, viewsWithIds));
   }

   private SingleTextBindingImpl2(View root, c_2 bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (AppCompatTextView) bindings[1]);
      ((RelativeLayout) bindings[0]).setTag(null);
      this.Q(root);
      this.I();
   }

   @Override
   public final void C() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean G() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void I() {
      synchronized (this) {
         // Bit 2 is the only flag ever set here, and G turns false after the next C.
         this.dirtyFlags = 2L;
      }
      this.N();
   }

   @Override
   public final boolean L(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
