/*
 * Holds the three views of a chip bar layout, a title, a linear container and a HorizontalChipBar,
 * as final fields that the constructor sets once; it passes zero observed local fields to
 * ViewDataBinding and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.widget.chip.HorizontalChipBar;

public abstract class ChipBarBinding extends ViewDataBinding {
  public final AppCompatTextView title;

  public final LinearLayout chipContainer;

  /**
   * The chips.
   */
  public final HorizontalChipBar chipBar;

  public ChipBarBinding(Object _bindingComponent, View _root,
      AppCompatTextView title, LinearLayout chipContainer, HorizontalChipBar chipBar) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.chipContainer = chipContainer;
    this.chipBar = chipBar;
  }
}
