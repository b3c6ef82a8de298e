/*
 * Abstract binding that keeps a BaseImageView and a title text view as public final fields and
 * observes no local fields, as the 0 passed to ViewDataBinding shows.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public abstract class ImageTitleBinding extends ViewDataBinding {
  public final BaseImageView image;

  public final AppCompatTextView titleText;

  public ImageTitleBinding(Object _bindingComponent, View _root,
      BaseImageView image, AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.titleText = titleText;
  }
}
