/*
 * Abstract binding that keeps a left and a right LinearLayout as public final fields and observes
 * no local fields, as the 0 passed to ViewDataBinding shows.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoPanelBinding extends ViewDataBinding {
  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public TwoPanelBinding(Object _bindingComponent, View _root,
      LinearLayout leftPanel, LinearLayout rightPanel) {
    super(_bindingComponent, _root, 0);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }
}
