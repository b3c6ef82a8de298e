/*
 * Abstract data binding whose only view is a LinearLayout container, with zero observable local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLinearBinding
extends ViewDataBinding
{

  public final LinearLayout container;

  public SingleLinearBinding(final Object o, final View view, final LinearLayout container) {
    super(o, view, 0);
    this.container = container;
  }
}
