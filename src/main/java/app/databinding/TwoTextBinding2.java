/*
 * Base binding holding two text views, with the first also reachable as textView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstText;

  /** The same view under the name some screens read. */
  public final androidx.appcompat.widget.AppCompatTextView textView;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondText;
    
    public TwoTextBinding2(Object bindingComponent, View root_, AppCompatTextView textView
        , AppCompatTextView textViewSub
        ) {
        super(bindingComponent, root_, 0);

        this.firstText = textView;
    // textView is assigned from firstText after it is set, so both names point at the
    // constructor's textView argument, while textViewSub becomes secondText.
    this.textView = this.firstText;
        this.secondText = textViewSub;
    }
}
