/*
 * Abstract binding holding one text view under two field names, labelText and textView, both set
 * from the single constructor argument.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding5 extends ViewDataBinding {
	public final AppCompatTextView labelText;

  /** The same view under the name some screens read. */
  public final AppCompatTextView textView;

	public SingleTextBinding5(Object bindingComponent, View view, AppCompatTextView textView) {
		super(bindingComponent, view, 0);
		this.labelText = textView;
    this.textView = this.labelText;
	}
}
