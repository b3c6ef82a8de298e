/*
 * Abstract ViewDataBinding base whose constructor passes its three arguments to the superclass in
 * reordered form.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

   public BaseViewBinding(int localFieldCount, View view, Object component) {
      super(component, view, localFieldCount);
   }
}
