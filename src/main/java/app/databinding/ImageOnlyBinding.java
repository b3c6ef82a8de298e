/*
 * Holds a single BaseImageView as a final field set by the constructor; the binding declares no
 * variables and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public abstract class ImageOnlyBinding extends ViewDataBinding {
  /**
   * Base image view
   */
  public final BaseImageView image;

  public ImageOnlyBinding(Object _bindingComponent, View _root,
      BaseImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }
}
