/*
 * Holds a single image button as a final field set once by the constructor; the layout has no
 * variables and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding2 extends ViewDataBinding {
  public static final int NONE;

  public final AppCompatImageButton button;

  static {
    NONE = 0;
  }

  public ImageButtonBinding2(Object _bindingComponent, View _root,
      AppCompatImageButton button) {
    super(_bindingComponent, _root, 0);
    this.button = button;
  }
}
