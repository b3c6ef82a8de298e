/*
 * Abstract binding that keeps a subtitle and a title text view as public final fields, set in that
 * order by the constructor, and observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {
  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public TwoTextBinding3(Object _bindingComponent, View _root,
      AppCompatTextView subtitleText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
