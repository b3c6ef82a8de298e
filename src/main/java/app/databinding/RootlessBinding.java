/*
 * Abstract binding that takes the local field count first and forwards it, with the root and
 * component, to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootlessBinding extends ViewDataBinding {
  public RootlessBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
