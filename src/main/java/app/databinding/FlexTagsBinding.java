package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Title text inside a flexbox root; there are no bound values, so C() only clears the flags.
 */
public final class FlexTagsBinding extends TitleOnlyBinding {

   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;


   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      // Title view goes to slot 1; slot 0 is the flexbox root.
      ids.put(2131362847, 1);
   }

   public FlexTagsBinding(View view, androidx.databinding.c_2 component) {
      Object[] views = ViewDataBinding.K(component, view, 2, null, viewsWithIds);
      AppCompatTextView textView = (AppCompatTextView)views[1];
      super(component, view, textView);
      // Replaced by I() at the end of the constructor, which sets 2.
      this.dirtyFlags = -1L;
      FlexboxLayout flexbox = (FlexboxLayout)views[0];
      flexbox.setTag((Object)null);
      this.Q(view);
      this.I();
   }

   @Override
   public final void C() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean G() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void I() {
      synchronized(this) {
         // Any nonzero value makes G() report pending; no bit is tested.
         this.dirtyFlags = 2L;
      }

      this.N();
   }

   @Override
   public final boolean L(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
