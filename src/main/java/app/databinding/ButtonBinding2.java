/*
 * Abstract binding that holds one MaterialButton as a public field and observes no local fields,
 * hence the 0 passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding2 extends ViewDataBinding {
  public final MaterialButton button;

  public ButtonBinding2(Object _bindingComponent, View _root,
      MaterialButton button) {
    super(_bindingComponent, _root, 0);
    this.button = button;
  }
}
